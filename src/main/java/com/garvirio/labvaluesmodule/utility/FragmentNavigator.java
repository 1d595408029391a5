package com.garvirio.labvaluesmodule.utility;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class FragmentNavigator {
    private static FragmentNavigator instance;

    /**
     * Created on the first call and reused after that.
     */
    public static FragmentNavigator getInstance() {
        if (instance == null) {
            instance = new FragmentNavigator();
        }
        return instance;
    }
    public void replaceFragment(FragmentManager fragmentManager, int containerId, Fragment addingFragment) {
        // The fragment's simple class name is passed both as the tag to replace and to
        // addToBackStack, so two fragments of the same class share one name.
        String addingFragmentName = addingFragment.getClass().getSimpleName();
        fragmentManager.beginTransaction()
                .replace(containerId, addingFragment, addingFragmentName)
                .addToBackStack(addingFragmentName)
                .commit();
    }
}
