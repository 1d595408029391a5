/*
 * Shows the opt-in screen in the personalisation frame, replacing the current fragment and adding
 * the change to the back stack.
 */
package com.garvirio.emee.ui.personalisation

import com.garvirio.emee.R
import com.garvirio.labvaluesmodule.utility.TransactionUtilities
import com.garvirio.personalizationmodule.ui.OptinFragment

fun goToLastPersonalisationScreen(activity: PersonalisationActivity) {
    TransactionUtilities.getInstance()
        .replaceFragmentWithBack(
            activity.supportFragmentManager,
            R.id.frame_personalisation,
            OptinFragment()
        )
}
