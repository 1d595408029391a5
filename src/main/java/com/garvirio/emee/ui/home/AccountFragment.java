/*
 * Shows the signed-in user's name and email on the account screen and offers two actions: deleting
 * the account and returning to settings. onCreateView inflates the layout, binds the views and
 * wires the click handlers. onViewCreated then gets the activity's AuthViewModel and renders each
 * user-information update into the bound text views. The observer is registered after the views
 * are bound, so showUserInfo always has views to write into. Deleting the account opens an
 * external web page rather than acting in-app.
 */
package com.garvirio.emee.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.UserInformation;
import com.garvirio.emee.util.utilities.AppLinks;
import com.garvirio.labvaluesmodule.utility.BrowserLauncher;
import com.garvirio.emee.util.utilities.ViewUtility;

import com.garvirio.core.util.StringUtility;

import androidx.navigation.Navigation;

import auth.AuthViewModel;

public class AccountFragment extends Fragment {

    private TextView titleText;
    private TextView emailText;
    private AuthViewModel userViewModel;
    private ConstraintLayout deleteLayout;
    private View registerLayout;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_account, container, false);
        ViewUtility.getInstance().setupView(getActivity(), root);
        deleteLayout = root.findViewById(R.id.layout_delete);
        ImageView toolbarBtn = root.findViewById(R.id.toolbar_btn);
        emailText = root.findViewById(R.id.text_email);
        titleText = root.findViewById(R.id.title_user);
        registerLayout = root.findViewById(R.id.register_layout);
        deleteLayout.setOnClickListener(this::onDeleteClicked);
        toolbarBtn.setOnClickListener(this::openSettings);

        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to the hosting activity, not this fragment, so the
        // user-information LiveData lives as long as the activity.
        userViewModel = ViewModelProviders.of(getActivity())
                .get(AuthViewModel.class);

        // Tying the observer to the view lifecycle stops updates once the view is destroyed, and
        // avoids stacking observers when the view is re-created.
        userViewModel.getUserInformationLiveData().observe(getViewLifecycleOwner(), this::showUserInfo);

    }

    /**
     * The title comes from StringUtility's name formatting, and the email is shown as stored;
     * information is dereferenced directly for the email.
     */
    private void showUserInfo(UserInformation information) {
        String title = StringUtility.getInstance().getNameFromUserInformation(information);
        titleText.setText(title);
        emailText.setText(information.getEmail());
    }

    private void onDeleteClicked(View view) {
        // The delete page's address comes from AppLinks and is opened by BrowserLauncher, outside
        // the app.
        BrowserLauncher.getInstance().openUrl(getContext(), AppLinks.getInstance().getDeleteAccountUrl());
    }

    private void openSettings(View view) {
        // Pops back to the previous destination of the settings navigation host.
        Navigation.findNavController(getActivity(), R.id.settings_frag).navigateUp();
    }
}
