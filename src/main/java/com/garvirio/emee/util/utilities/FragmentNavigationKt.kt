/*
 * Replaces whatever fragment fills main_frame with the given fragment, passes bundle as its
 * arguments, and can record the swap on the back stack.
 */
@file:JvmName("FragmentNavigationKt")

package com.garvirio.emee.util.utilities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.elsevier.enfermeria.R

fun replaceFragment(
    fragmentManager: FragmentManager,
    fragment: Fragment,
    addToBackstack: Boolean,
    bundle: Bundle?
) {
    // A null bundle leaves the fragment with no arguments.
    fragment.arguments = bundle
    val fragmentTransaction = fragmentManager.beginTransaction()
    fragmentTransaction.replace(R.id.main_frame, fragment)
    if (addToBackstack) {
        // A fragment that has not yet been added has a null tag, so this back-stack entry is
        // unnamed.
        fragmentTransaction.addToBackStack(fragment.tag)
    }
    // commit() runs later on the main thread, and throws if the host's state has already been
    // saved.
    fragmentTransaction.commit()
}
