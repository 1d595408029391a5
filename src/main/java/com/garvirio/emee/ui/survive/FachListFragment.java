/*
 * Lists the sections of one home category passed in as a serializable argument. It shows the
 * category's title resolved from a string resource name, with one row per section. Tapping a row
 * navigates, through the Navigation component, to the content screen and passes the section's id
 * under the key FachContentFragment reads. Locked-content taps do nothing, and the back icon
 * delegates to the activity.
 */
package com.garvirio.emee.ui.survive;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.emee.util.interfaces.OnListItemClick;

import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.fromrelations.CompleteHomeCategory;
import com.garvirio.emee.ui.misc.BaseFragment;
import com.garvirio.emee.util.utilities.ViewUtility;

import androidx.navigation.Navigation;

public class FachListFragment extends BaseFragment {

    /**
     * Read from the arguments in onCreate and used by onCreateView for the title, the rows and the
     * click targets.
     */
    private CompleteHomeCategory category;

    public FachListFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            category = (CompleteHomeCategory) getArguments().getSerializable("Argument intent home");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_fach_list, container, false);

        ImageView backIcon = view.findViewById(R.id.icon_back_anatomy);
        TextView title = view.findViewById(R.id.title_anatomy);
        RecyclerView fachListRecycler = view.findViewById(R.id.recycle_view_fach);

        // The category stores a string resource name rather than text, so the title is looked up
        // by that name at runtime.
        title.setText(ViewUtility.getInstance().getStringResourceByName(getContext(), category.getHomeCategory().getTitle()));
        fachListRecycler.setLayoutManager(new LinearLayoutManager(getActivity().getApplicationContext()));

        // The adapter receives the same section list the click handler later indexes, so a row's
        // position maps directly to its section.
        FachListAdapter listFragmentAdapter = new FachListAdapter(getContext(), category.getHomeSectionList());
        fachListRecycler.setAdapter(listFragmentAdapter);
        listFragmentAdapter.setOnClickHomeSectionListener(new OnListItemClick() {
            @Override
            public void onClick(View view, int position) {
                // The guard skips navigation when the section list is null or empty.
                if (category.getHomeSectionList() != null && !category.getHomeSectionList().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("section id key type", category.getHomeSectionList().get(position).getId());
                    // The navigation host is the main_frag container in the activity. The bundle
                    // key "section id key type" is what FachContentFragment reads.
                    Navigation.findNavController(getActivity(), R.id.main_frag)
                            .navigate(R.id.action_fachListFragment_to_fachContentFragment, bundle);
                }
            }

            // Locked-content taps are left without any action on this screen.
            @Override
            public void onLockedContentClick(View v, int position) {
            }
        });

        backIcon.setOnClickListener(this::onBackClicked);

        return view;
    }

    private void onBackClicked(View view) {
        getActivity().onBackPressed();
    }

}
