/*
 * Shows one page of a bullet-item pager: the item's annotation as a title, its first content text,
 * and a current-of-total indicator. Its arrows move the hosting ViewPager one page back or
 * forward. newInstance stores all inputs in the arguments bundle, and onCreate reads them back, so
 * a fragment recreated by the system gets the same data.
 */
package com.garvirio.emee.ui.survive;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsevier.enfermeria.R;
import com.garvirio.core.entities.fromrelations.CompleteItem;

public class BulletItemSurvivingFragment extends Fragment {

    private CompleteItem item;
    private int position;
    private String maxText;

    /**
     * The system recreates the fragment through this constructor, so all state must come from the
     * arguments.
     */
    public BulletItemSurvivingFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment
     *
     * @param item     Parameter set of surviving items item to show.
     * @param position Parameter set of the current position of a page.
     * @return A new instance of fragment BulletItemSurvivingFragment.
     */
    public static BulletItemSurvivingFragment newInstance(CompleteItem item, int position, String maxText) {
        BulletItemSurvivingFragment fragment = new BulletItemSurvivingFragment();
        Bundle args = new Bundle();
        // These keys must match the ones read in onCreate character for character.
        args.putSerializable("Current complete content for bullet items type", item);
        args.putInt("Current position items type", position);
        args.putString("Max text that will be dispmayed in bullet items type", maxText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            item = (CompleteItem) getArguments().getSerializable("Current complete content for bullet items type");
            position = getArguments().getInt("Current position items type");
            maxText = getArguments().getString("Max text that will be dispmayed in bullet items type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_bullet_item_surviving, container, false);

        TextView txtCurrent = view.findViewById(R.id.text_current_item);
        TextView txtTest = view.findViewById(R.id.text_test_height_item);
        TextView txtCurrentTitle = view.findViewById(R.id.text_current_item_number);
        TextView txtCurrentPosition = view.findViewById(R.id.text_page_indicator);

        ImageView imgPrevious = view.findViewById(R.id.image_previous_item);
        ImageView imgNext = view.findViewById(R.id.image_next_item);

        // The container must be the ViewPager itself, or the cast throws ClassCastException. Its
        // adapter supplies the total page count.
        ViewPager itemPager = (ViewPager) container;

        // maxText goes into the separate txtTest view, apart from the visible item text.
        txtTest.setText(maxText);
        txtCurrentTitle.setText(item.getItem().getAnnotation());
        txtCurrent.setText(item.getFirstCompleteContent().getContent().getText());

        Resources res = getResources();
        // The position is zero-based but shown one-based. For example, page 0 of a 5-item adapter
        // passes 1 and 5 to the format string.
        txtCurrentPosition.setText(res.getString(R.string.texte_current_to_total_item, position + 1, itemPager.getAdapter().getCount()));

        imgPrevious.setOnClickListener(v -> goToPrevious(itemPager, v));
        imgNext.setOnClickListener(v -> goToNext(itemPager, v));

        return view;
    }

    private void goToPrevious(ViewPager viewPager, View v) {
        // ViewPager clamps out-of-range indexes, so on the first page position - 1 = -1 keeps the
        // pager at page 0, and likewise past the last page.
        viewPager.setCurrentItem(position - 1, true);
    }

    private void goToNext(ViewPager viewPager, View v) {
        viewPager.setCurrentItem(position + 1, true);
    }

}
