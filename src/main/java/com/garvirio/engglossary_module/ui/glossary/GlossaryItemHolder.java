/*
 * Caches the views of one glossary row, looked up once by id when the holder is created so each
 * bind can reuse them.
 */
package com.garvirio.engglossary_module.ui.glossary;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.garvirio.engglossary_module.R;

public class GlossaryItemHolder extends RecyclerView.ViewHolder {

    public final TextView mTitleGlossary;
    public final TextView mTitleItemGlossary;
    public final ConstraintLayout mGlossaryItemLayout;
    /**
     * The container the adapter empties and refills with content views on every bind.
     */
    public final LinearLayout mGlossaryParentContent;
    public final LinearLayout mPaddingBottom;

    public GlossaryItemHolder(@NonNull View itemView) {
        super(itemView);
        // findViewById returns null when the inflated row lacks an id, so each field is non-null
        // only if the row layout contains that id.
        mTitleGlossary = itemView.findViewById(R.id.txt_dictionary_entries);
        mTitleItemGlossary = itemView.findViewById(R.id.title_item_emglossary);
        mGlossaryItemLayout = itemView.findViewById(R.id.glossary_item_layout);
        mGlossaryParentContent = itemView.findViewById(R.id.glossary_parent_content);
        mPaddingBottom = itemView.findViewById(R.id.padding_bottom);

    }

}
