package com.garvirio.engwheelcomponent_module;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.elsevier.enfermeria.R;

import java.util.List;

/**
 * Backs a wheel that looks endless: positions run far past the list and wrap back onto it by
 * modulo.
 */
public class AlphabetWheelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    // region Fields
    private final List<String> alphabet;
    private final Context context;

    private final AlphabetWheelRecyclerView alphabetWheelRecyclerView;

    // endregion

    // region Constructor
    public AlphabetWheelAdapter(Context context, List<String> alphabet, AlphabetWheelRecyclerView alphabetWheelRecyclerView) {
        this.context = context;
        this.alphabet = alphabet;
        this.alphabetWheelRecyclerView = alphabetWheelRecyclerView;
    }
    // endregion

    // region Override Methods
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Create a LinearLayout holding a single TextView
        LinearLayout linearLayout = new LinearLayout(parent.getContext());
        TextView textView = new TextView(parent.getContext());
        // ItemViewHolder finds the text by child index 0, not by this id, so the TextView must
        // stay the first child added to the layout.
        textView.setId(R.id.item_text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 45);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.roboto_thin));
        linearLayout.addView(textView);

        // Return the ViewHolder with this newly created LinearLayout in mind
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setGravity(Gravity.CENTER);
        return new ItemViewHolder(linearLayout);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        // Set text inside TextView
        itemViewHolder.textView.setText(alphabet.get(position % (alphabet.size())));

        // Make sure the text color is correct
        updateColorAtPosition(itemViewHolder.textView,position);
    }

    /**
     * Compares the raw adapter position, not the wrapped index, so only the row at the selected
     * position is highlighted, not every repeat of the same letter.
     */
    public void updateColorAtPosition(TextView textView,int position) {
        if (alphabetWheelRecyclerView.getSelectedPosition() == position) {
            textView.setTextColor(context.getResources().getColor(R.color.colorPrimaryWheel));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.colorAccentWheel));
        }
    }

    @Override
    public int getItemCount() {

        // Return the largest possible size to give illusion of infinity
        return Integer.MAX_VALUE;
    }
    // endregion

    // region ViewHolder
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {

        protected TextView textView;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // Cast Item View to ViewGroup
            ViewGroup viewGroup = (ViewGroup) itemView;

            // Get Text View from View Group
            textView = (TextView) viewGroup.getChildAt(0);

        }
    }
    // endregion
}
