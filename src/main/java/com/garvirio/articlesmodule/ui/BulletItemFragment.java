/*
 * Renders one bullet item as a pager page, with its annotation as the heading, its first content's
 * text as the body and a position-of-total label. The previous and next icons move the enclosing
 * ViewPager relative to this page's own position. newInstance and onCreate must use identical
 * argument keys.
 */
package com.garvirio.articlesmodule.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.garvirio.articlesmodule.data.model.CompleteItem;
import com.elsevier.enfermeria.R;


public class BulletItemFragment extends Fragment {
    private CompleteItem bullet;
    private int position;
    private int totalCount;
    private String maxText;

    /**
     * Values travel in the arguments Bundle rather than constructor fields, so they come back when
     * the fragment is recreated from saved state.
     */
    public static BulletItemFragment newInstance(CompleteItem bullet, int position, int totalCount, String maxText) {
        BulletItemFragment fragment = new BulletItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Current complete content for bullet items type", bullet);
        bundle.putInt("Current position items type", position);
        bundle.putString("Max text that will be dispmayed in bullet items type", maxText);
        bundle.putInt("Total number of bullet items", totalCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bullet = (CompleteItem) getArguments().getSerializable("Current complete content for bullet items type");
            position = getArguments().getInt("Current position items type");
            totalCount = getArguments().getInt("Total number of bullet items");
            maxText = getArguments().getString("Max text that will be dispmayed in bullet items type");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bullet_item_surviving, container, false);

        TextView heading = view.findViewById(R.id.text_current_item_number);
        TextView maxTextView = view.findViewById(R.id.text_test_height_item);
        TextView body = view.findViewById(R.id.text_current_item);
        TextView pageCount = view.findViewById(R.id.text_page_indicator);
        ImageView previous = view.findViewById(R.id.image_previous_item);
        ImageView next = view.findViewById(R.id.image_next_item);

        // The container is cast to ViewPager, so this fragment must be hosted as a pager page, as
        // BulletItemAdapter does.
        ViewPager pager = (ViewPager) container;

        // Every page puts the same maxText in this view.
        maxTextView.setText(maxText);
        body.setText(bullet.getFirstCompleteContent().getContent().getText());
        heading.setText(bullet.getItem().getAnnotation());
        // Position is zero-based, so the first of five pages formats with 1 and 5.
        pageCount.setText(getResources().getString(R.string.texte_current_to_total_item, position + 1, totalCount));

        previous.setOnClickListener(v -> goToPrevious(pager,v));
        next.setOnClickListener(v -> goToNext(pager,v));

        return view;
    }

    /**
     * Uses the page's stored position rather than the pager's current item, and scrolls smoothly.
     */
    private void goToPrevious(ViewPager pager, View v){
        pager.setCurrentItem(position - 1, true);
    }

    private void goToNext(ViewPager pager, View v){
        pager.setCurrentItem(position + 1, true);
    }
}
