package com.garvirio.emee.ui.home;

import androidx.fragment.app.Fragment;

import com.elsevier.enfermeria.R;

/**
 * The page that the home's marketing card opens.
 */
public class MarketingFragment extends Fragment {

    public MarketingFragment() {
        super(R.layout.fragment_marketing);
    }
}
