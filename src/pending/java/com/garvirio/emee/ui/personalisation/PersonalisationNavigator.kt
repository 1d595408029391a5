package com.garvirio.emee.ui.personalisation

import com.garvirio.emee.R
import com.garvirio.emee.ui.authentification.OptinFragment
import com.garvirio.emee.util.utilities.TransactionUtilities

/**
 * OptinFragment goes into frame_personalisation as the last step, replacing the current fragment.
 */
fun goToLastPersonalisationScreen(activity: PersonalisationActivity) {
    TransactionUtilities.getInstance()
        .replaceFragmentWithBack(
            activity.supportFragmentManager,
            R.id.frame_personalisation,
            OptinFragment.newInstance()
        )
}
