/*
 * Swaps the fragment shown in the main frame, optionally recording the change on the back stack.
 */
package com.garvirio.emee.util.utilities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garvirio.emee.R

//Replaces the content of the main frame with the given fragment
fun replaceFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    addToBackStack: Boolean,
    bundle: Bundle?
) {
    // The bundle, null included, is assigned as is, before the transaction starts.
    fragment.arguments = bundle
    val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(R.id.main_frame, fragment)
    if (addToBackStack) {
        // The back-stack entry is named by the fragment's current tag, which may be null.
        fragmentTransaction.addToBackStack(fragment.tag)
    }
    // commit() schedules the change rather than running it at once.
    fragmentTransaction.commit()
}
