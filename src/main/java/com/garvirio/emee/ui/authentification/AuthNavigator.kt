/*
 * Shows the sign-in fragment in the given container by replacing whatever fragment it holds, using
 * the no-content screen type.
 */
package com.garvirio.emee.ui.authentification

import androidx.fragment.app.FragmentActivity

import com.garvirio.core.enums.UniversalLoginScreenType
import com.garvirio.labvaluesmodule.utility.TransactionUtilities

fun goToAuthenticationScreen(activity: FragmentActivity, frameLayoutId: Int) {
    TransactionUtilities.getInstance().replaceFragment(
        activity.supportFragmentManager,
        frameLayoutId,
        SignInULFragment.newInstance(UniversalLoginScreenType.NO_CONTENT_UL)
    )
}
