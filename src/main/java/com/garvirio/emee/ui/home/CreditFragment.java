/*
 * Shows the credits page and wires its toolbar button to step back up the navigation stack.
 */
package com.garvirio.emee.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.elsevier.enfermeria.R;

/**
 * The credits page that the settings open; its toolbar button goes back to the settings.
 */
public class CreditFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_credit, container, false);
        root.findViewById(R.id.toolbar_btn).setOnClickListener(this::openSettings);
        return root;
    }

    private void openSettings(View view) {
        // Uses the controller of the settings_frag host view, and navigateUp pops to the previous
        // destination.
        Navigation.findNavController(getActivity(), R.id.settings_frag).navigateUp();
    }
}
