/*
 * Wraps fragment transactions on a lazily created singleton: replace with or without a back-stack
 * entry, or add on top of what the container holds. Each method tags the fragment with its class's
 * simple name, so it can later be found by that tag, and each commit is scheduled rather than run
 * at once.
 */
package com.garvirio.labvaluesmodule.utility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class TransactionUtilities {

    private static TransactionUtilities ourInstance = null;

    public static TransactionUtilities getInstance() {
        if (ourInstance == null)
            ourInstance = new TransactionUtilities();
        return ourInstance;
    }

    public void replaceFragmentWithBack(FragmentManager fragmentManager,
                                        int containerId, Fragment fragment) {
        // The back-stack entry is also named after the class, so pressing back undoes this replace
        // and brings back the previous fragment.
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commit();
    }

    public void replaceFragment(FragmentManager fragmentManager,
                                int containerId, Fragment fragment) {
        fragmentManager.beginTransaction()
                .replace(containerId, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    public void addFragment(FragmentManager fragmentManager,
                            int containerId, Fragment fragment) {
        fragmentManager.beginTransaction()
                .add(containerId, fragment, fragment.getClass().getSimpleName())
                .commit();
    }
}
