/*
 * Turns a section's parsed content into views appended to a LinearLayout, in this order: paragraph
 * text, list items, then image assets. The content pieces of each paragraph or item are joined
 * into one styled string, rendered as HTML in a newly inflated layout and added as a new child.
 * Nothing is ever removed, so callers must clear the container before rebuilding it. Image assets
 * are loaded through the decrypting image service and open full screen when tapped. One shared
 * instance is created on first use, and it has no instance fields.
 */
package com.garvirio.emee.util;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garvirio.core.entities.Asset;
import com.garvirio.core.entities.fromrelations.CompleteContent;
import com.garvirio.core.entities.fromrelations.CompleteItem;
import com.garvirio.core.entities.fromrelations.CompleteParagraphe;
import com.garvirio.core.entities.fromrelations.CompleteSection;
import com.garvirio.core.util.StringUtility;
import com.garvirio.emee.R;
import com.garvirio.emee.ui.misc.views.customtextview.method.CustomTextViewClickMovement;
import com.garvirio.emee.util.interfaces.OnTextViewClickMovementListener;
import com.garvirio.emee.util.services.CompositeDisposableDecryptImages;
import com.garvirio.emee.util.utilities.TransactionUtilities;
import com.garvirio.emee.util.utilities.ViewUtility;

import java.util.ArrayList;
import java.util.List;

public class SectionContentUtility {
    private static SectionContentUtility ourInstance;

    public static SectionContentUtility getInstance() {
        if (ourInstance == null)
            ourInstance = new SectionContentUtility();
        return ourInstance;
    }

    public void setSectionLayout(Activity activity, CompleteSection completeSection,
                                 List<Asset> assetList,
                                 OnTextViewClickMovementListener onTextViewClickMovementListener,
                                 LayoutInflater inflater,
                                 LinearLayout linearLayout) {

        // Null or empty lists are skipped, so a section may supply any mix of paragraphs, items
        // and images. Each paragraph's own items come right after its text.
        if (completeSection.getCompleteParagrapheList() != null && !completeSection.getCompleteParagrapheList().isEmpty()) {
            for (CompleteParagraphe completeParagraphe : completeSection.getCompleteParagrapheList()) {
                // Only the application context reaches the click movement. The activity itself is
                // kept for the image step below.
                setParagraphLayout(completeParagraphe, onTextViewClickMovementListener, inflater, linearLayout, activity.getApplicationContext());
            }
        }

        if (completeSection.getCompleteItemList() != null && !completeSection.getCompleteItemList().isEmpty()) {
            for (CompleteItem completeItem : completeSection.getCompleteItemList()) {
                // Section-level items are drawn at level 0, which selects the parent layouts in
                // setItemContent.
                setItemLayout(completeItem, 0, inflater, linearLayout);
            }
        }

        if (assetList != null && !assetList.isEmpty()) {
            for (Asset asset : assetList) {
                setOneTableContent(asset, inflater, linearLayout, activity);
            }
        }
    }

    /* SET SECTION COMPLETE PARAGRAPH LAYOUT */
    public void setParagraphLayout(CompleteParagraphe completeParagraphe,
                                   OnTextViewClickMovementListener onTextViewClickMovementListener,
                                   LayoutInflater inflater, LinearLayout linearLayout, Context context) {
        // All content pieces of a paragraph are joined into one string, so a paragraph with three
        // contents yields a single TextView, not three.
        if (completeParagraphe.getCompleteContentList() != null && !completeParagraphe.getCompleteContentList().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (CompleteContent completeContent : completeParagraphe.getCompleteContentList()) {
                builder.append(StringUtility.getInstance().getContentWithStyle(completeContent));
            }

            setParagraphContent(builder.toString(), onTextViewClickMovementListener, inflater,
                    linearLayout, context);
        }

        // The paragraph's items follow its text and are also drawn at level 0.
        if (completeParagraphe.getCompleteItemList() != null && !completeParagraphe.getCompleteItemList().isEmpty()) {
            for (CompleteItem completeItem : completeParagraphe.getCompleteItemList()) {
                setItemLayout(completeItem, 0, inflater, linearLayout);
            }
        }
    }

    /* SET COMPLETE ITEM LAYOUT */
    public void setItemLayout(CompleteItem completeItem,
                              int level,
                              LayoutInflater inflater,
                              LinearLayout linearLayout) {

        // An item with no content adds no view, even if it carries an annotation.
        if (completeItem.getCompleteContentList() != null
                && !completeItem.getCompleteContentList().isEmpty()) {
            StringBuilder builder = new StringBuilder();
            for (CompleteContent completeContent : completeItem.getCompleteContentList()) {
                builder.append(StringUtility.getInstance().getContentWithStyle(completeContent));
            }
            setItemContent(builder.toString(), level, completeItem.getItem().getAnnotation(),
                    inflater, linearLayout);
        }
    }

    /* SET PARAGRAPH CONTENT */
    public void setParagraphContent(String content,
                                    OnTextViewClickMovementListener onTextViewClickMovementListener,
                                    LayoutInflater inflater, LinearLayout linearLayout, Context context) {
        // A null or empty string adds nothing, which also covers contents that style to empty
        // text.
        if (content != null && !content.isEmpty()) {
            // Inflated without a parent, so the layout root's own layout parameters are dropped
            // and addView applies the LinearLayout defaults.
            View viewContentParagraph = inflater.inflate(R.layout.content_paragraph, null, false);
            TextView txtContentParagraph = viewContentParagraph.findViewById(R.id.text_content_paragraph);
            ViewUtility.getInstance().setHtmlTextView(txtContentParagraph, content);
            // The custom movement method, which routes taps to the listener, is installed only
            // when a listener is given.
            if (onTextViewClickMovementListener != null)
                txtContentParagraph.setMovementMethod(
                        new CustomTextViewClickMovement(onTextViewClickMovementListener, context));
            linearLayout.addView(viewContentParagraph);
        }
    }

    /* SET ITEM CONTENT */
    public void setItemContent(String content, int level, String annotation,
                               LayoutInflater inflater, LinearLayout linearLayout) {
        if (content != null && !content.isEmpty()) {
            View viewContentItem;
            // Levels above 0 use the child layouts and need a non-empty annotation to get the
            // annotated variant. Level 0 only needs a non-null annotation, so a non-null but empty
            // one still gets the annotated parent layout with blank annotation text.
            if (level > 0) {
                if (annotation != null && !annotation.isEmpty()) {
                    viewContentItem = inflater.inflate(
                            R.layout.content_item_child1_without_bullet_view, null, false);
                    TextView txtAnnotationItem = viewContentItem.findViewById(R.id.txt_annotation_item_with_parent_indicator);
                    txtAnnotationItem.setText(annotation);
                } else {
                    viewContentItem = inflater.inflate(R.layout.content_item_child1_view, null, false);
                }
            } else {
                if (annotation != null) {
                    viewContentItem = inflater.inflate(
                            R.layout.content_item_parent_without_bullet_view, null, false);
                    TextView textAnnotation = viewContentItem.findViewById(R.id.txt_annotation_item_with_parent_indicator);
                    textAnnotation.setText(annotation);
                } else {
                    viewContentItem = inflater.inflate(R.layout.content_item_parent_view2, null, false);
                }
            }
            // Every layout variant must contain text_view_generic_content, because the content
            // goes there whichever layout was chosen.
            TextView txtContentItem = viewContentItem.findViewById(R.id.text_view_generic_content);
            ViewUtility.getInstance().setHtmlTextView(txtContentItem, content);

            linearLayout.addView(viewContentItem);
        }
    }

    /* SET UNIQUE TABLE VIEW */
    public void setOneTableContent(Asset table, LayoutInflater inflater,
                                   LinearLayout linearLayout, Activity activity) {
        // Adds nothing when the asset, activity, inflater or container is null, or when the link
        // is empty.
        if (table != null && !table.getLink().isEmpty()
                && activity != null && inflater != null && linearLayout != null) {
            View viewImageContent = inflater.inflate(R.layout.image_content_view,
                    null, false);
            ImageView imageViewImageContent = viewImageContent.findViewById(R.id.generic_image_content);
            ProgressBar progressBarImageItem = viewImageContent.findViewById(R.id.progress_bar_image_content);
            // The link, image view and progress bar are all handed to the decrypting loader, which
            // fills the image.
            new CompositeDisposableDecryptImages().initialiseImageView(activity,
                    table.getLink(), imageViewImageContent, progressBarImageItem);
            // The full-screen screen takes a list, so the single asset is wrapped in a one-element
            // list.
            ArrayList<Asset> imageList = new ArrayList<>();
            imageList.add(table);
            imageViewImageContent.setOnClickListener(view -> {
                // Checked again at tap time, because the activity may be finishing by then. The
                // full-screen request uses only the application context.
                if (activity != null && !activity.isFinishing()) {
                    TransactionUtilities.getInstance().startImageFullScreen(
                            activity.getApplicationContext(), imageList);
                }
            });
            linearLayout.addView(viewImageContent);
        }
    }
}
