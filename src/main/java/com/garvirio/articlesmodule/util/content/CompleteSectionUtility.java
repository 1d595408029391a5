/*
 * Builds an article body by turning a list of sections into inflated views, appended in list order
 * to one LinearLayout. setSurvivingContent maps each section's style string to a SectionStyles
 * value and dispatches on it. Heading styles add one text view for the title, and BULLET adds a
 * view pager of items. The text-like styles merge all paragraph HTML of a section into one styled
 * text view through setTextContentSurviving. The shared singleton remembers the style of the last
 * text block rendered, which decides whether a highlighted block gets extra top spacing.
 * getAssetsLinkFromListSection separately scans CROSS_REF sections for an asset link.
 */
package com.garvirio.articlesmodule.util.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.elsevier.enfermeria.R;
import com.garvirio.articlesmodule.data.enums.SectionStyles;
import com.garvirio.articlesmodule.data.model.CompleteContent;
import com.garvirio.articlesmodule.data.model.CompleteItem;
import com.garvirio.articlesmodule.data.model.CompleteParagraphe;
import com.garvirio.articlesmodule.data.model.CompleteSection;
import com.garvirio.articlesmodule.ui.BulletItemAdapter;
import com.garvirio.articlesmodule.ui.misc.CustomTextViewClickMovement;
import com.garvirio.articlesmodule.ui.misc.WrapContentHeightViewPager;
import com.garvirio.articlesmodule.util.StringUtilityKt;
import com.garvirio.articlesmodule.util.ViewUtility;
import com.garvirio.articlesmodule.util.interfaces.OnTextViewClickMovementListener;

import java.util.List;

public class CompleteSectionUtility {
    /**
     * Created lazily by getInstance on its first call and not reassigned afterwards.
     */
    private static CompleteSectionUtility ourInstance = null;
    /**
     * Style of the most recent block passed to setTextContentSurviving; only that method reads or
     * writes it, so titles, bullets and skipped sections leave it unchanged. Because it lives on
     * the singleton, it carries over from one setSurvivingContent call to the next.
     */
    private SectionStyles lastSectionStyle;

    /**
     * Lazily creates the shared instance on the first call and returns that same instance
     * afterwards.
     */
    public static CompleteSectionUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new CompleteSectionUtility();
        }
        return ourInstance;
    }

    /**
     * Renders the sections in list order. Nothing happens when the list is null or empty, or when
     * inflater or linearLayout is null, and null sections or sections without a section header are
     * skipped. fm is used only for bullet pagers; the listener and context are used only for link
     * handling in TEXT blocks.
     */
    public void setSurvivingContent(List<CompleteSection> completeSectionList, LayoutInflater inflater, LinearLayout linearLayout, FragmentManager fm, OnTextViewClickMovementListener onTextViewClickLinkListener, Context context) {
        if (completeSectionList != null && !completeSectionList.isEmpty() && inflater != null && linearLayout != null) {
            for (CompleteSection completeSection : completeSectionList) {
                if (completeSection != null && completeSection.getSection() != null) {
                    SectionStyles sectionStyle = StringUtilityKt.fromStringToSectionStyle(completeSection.getSection().getStyleType());
                    // Styles with no case here, such as CROSS_REF, add no view; CROSS_REF content
                    // is read by getAssetsLinkFromListSection instead.
                    switch (sectionStyle) {
                        case TITLE:
                            setTitleSectionSurviving(completeSection.getSection().getTitle(), inflater, linearLayout);
                            break;
                        case SUB_TITLE:
                            setSubTitleSectionSurviving(completeSection.getSection().getTitle(), inflater, linearLayout);
                            break;
                        case SUB_TITLE_WITH_BACKGROUND:
                            setSubTitleSectionSurvivingWithBackground(completeSection.getSection().getTitle(), inflater, linearLayout);
                            break;
                        case SUB_TITLE_1:
                            setSubTitle1SectionSurviving(completeSection.getSection().getTitle(), inflater, linearLayout);
                            break;
                        case BULLET:
                            // Bullet sections read the item list rather than the title or the
                            // paragraphs.
                            setItemSurviving(completeSection.getCompleteItemList(), inflater, linearLayout, fm);
                            break;
                        case TEXT:
                        case TEXT_HIGHLIGHT:
                        case REFERENCE:
                        case REVIEW:
                        case TEXT_WITH_BACKGROUND:
                        case REFERENCE_WITH_BACKGROUND:
                        case ITEM:
                        case SUB_ITEM:
                            // These eight text-like styles share one path and differ only in the
                            // layout chosen inside setTextContentSurviving.
                            setParagrapheSurviving(sectionStyle, completeSection.getCompleteParagrapheList(), inflater, linearLayout, onTextViewClickLinkListener, context);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Concatenates the HTML of every usable paragraph into one string, so a section yields a
     * single text view however many paragraphs it holds. A null or empty paragraph list renders
     * nothing and leaves lastSectionStyle untouched.
     */
    private void setParagrapheSurviving(SectionStyles sectionStyle, List<CompleteParagraphe> paragrapheList, LayoutInflater inflater, final LinearLayout linearLayout, OnTextViewClickMovementListener onTextViewClickLinkListener, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        if (paragrapheList != null && !paragrapheList.isEmpty()) {
            for (CompleteParagraphe completeParagraphe : paragrapheList) {
                // A paragraph is skipped when it has no paragraph header, even if its content list
                // is filled.
                if (completeParagraphe != null && completeParagraphe.getParagraphe() != null) {
                    stringBuilder.append(getCompleteContentText(completeParagraphe.getCompleteContentList()));
                }
            }

            // Called even when every paragraph was skipped; the resulting empty string is then
            // dropped by the empty-text check in setTextContentSurviving.
            setTextContentSurviving(sectionStyle, stringBuilder.toString(), inflater, linearLayout, onTextViewClickLinkListener, context);
        }
    }

    /**
     * Appends the styled HTML of each content entry that has content, in list order, and returns
     * an empty string for a null or empty list.
     */
    String getCompleteContentText(List<CompleteContent> contentList) {
        StringBuilder htmlText = new StringBuilder();

        if (contentList != null && !contentList.isEmpty()) {
            for (CompleteContent completeContent : contentList) {
                if (completeContent != null && completeContent.getContent() != null) {
                    htmlText.append(StringUtilityKt.getContentWithStyle(completeContent));
                }
            }
        }
        return htmlText.toString();
    }

    /**
     * A null title adds nothing, while an empty title still adds an empty view.
     */
    void setTitleSectionSurviving(String contentString, LayoutInflater inflater, final LinearLayout linearLayout) {
        if (contentString != null) {
            // Inflated with no parent, so the layout root's own layout parameters are not applied;
            // the view is then appended at the end of linearLayout.
            View v = inflater.inflate(R.layout.title_surviving_text_view, null, false);

            final TextView textViewTitle = v.findViewById(R.id.text_view_title_surviving_content);
            textViewTitle.setText(contentString);

            linearLayout.addView(v);
        }
    }


    public void setSubTitleSectionSurviving(String contentString, LayoutInflater inflater, final LinearLayout linearLayout) {
        if (contentString != null) {

            View v = inflater.inflate(R.layout.sub_title_surviving_text_view, null, false);
            final TextView textViewSubTitle = v.findViewById(R.id.text_view_sub_title_surviving_content);
            textViewSubTitle.setText(contentString);

            linearLayout.addView(v);
        }
    }

    public void setSubTitleSectionSurvivingWithBackground(String contentString, LayoutInflater inflater, final LinearLayout linearLayout) {
        if (contentString != null) {
            View v = inflater.inflate(R.layout.sub_title_surviving_with_background_text_view, null, false);
            final TextView textViewSubTitle = v.findViewById(R.id.text_view_sub_title_surviving_content);
            textViewSubTitle.setText(contentString);
            linearLayout.addView(v);
        }
    }

    public void setSubTitle1SectionSurviving(String contentString, LayoutInflater inflater, final LinearLayout linearLayout) {
        if (contentString != null) {
            View v = inflater.inflate(R.layout.sub_title1_surviving_text_view, null, false);
            final TextView textViewSubTitle1 = v.findViewById(R.id.text_view_sub_title1_surviving_content);
            textViewSubTitle1.setText(contentString);
            linearLayout.addView(v);
        }
    }

    /**
     * Places all items of the section in one WrapContentHeightViewPager, whose BulletItemAdapter
     * receives fm and the list; a null or empty list adds nothing.
     */
    public void setItemSurviving(List<CompleteItem> completeItemList, LayoutInflater inflater, final LinearLayout linearLayout, FragmentManager fm) {
        if (completeItemList != null && !completeItemList.isEmpty()) {
            View v = inflater.inflate(R.layout.bullet_item_surviving_view_pager, null, false);

            final WrapContentHeightViewPager vpItemPager = v.findViewById(R.id.view_pager_surviving_bullet_item);
            vpItemPager.setAdapter(new BulletItemAdapter(fm, completeItemList));
            linearLayout.addView(v);
        }
    }


    /**
     * Picks a layout for the style, fills its text_view_generic_content with the HTML through
     * ViewUtility, and appends it to linearLayout unless the rendered text is empty. Styles
     * outside the eight text cases leave v null, so nothing is added, but lastSectionStyle is
     * still updated.
     */
    public void setTextContentSurviving(SectionStyles sectionStyle, String htmlContent, LayoutInflater inflater, LinearLayout linearLayout, OnTextViewClickMovementListener onTextViewClickLinkListener, Context context) {
        if (htmlContent != null) {
            View v = null;
            // Becomes true only for a TEXT_HIGHLIGHT block whose predecessor in this method was
            // not highlighted, that is, the first block of a highlighted run.
            Boolean bool = false;
            switch (sectionStyle) {

                case TEXT:
                    v = inflater.inflate(R.layout.texte_surviving_view, null, false);
                    break;

                case TEXT_HIGHLIGHT:
                    v = inflater.inflate(R.layout.texte_surviving_view_highlighted, null, false);
                    if (lastSectionStyle != SectionStyles.TEXT_HIGHLIGHT) {
                        bool = true;
                    }
                    break;

                case REFERENCE:
                    v = inflater.inflate(R.layout.texte_reference_surviving_view, null, false);
                    break;

                case REVIEW:
                    v = inflater.inflate(R.layout.texte_review_surviving_view, null, false);
                    break;

                case TEXT_WITH_BACKGROUND:
                    v = inflater.inflate(R.layout.texte_surviving_view_with_background, null, false);
                    break;

                case REFERENCE_WITH_BACKGROUND:
                    v = inflater.inflate(R.layout.texte_reference_surviving_view_with_background, null, false);
                    break;

                case ITEM:
                    v = inflater.inflate(R.layout.content_item_parent_view2, null, false);
                    break;

                case SUB_ITEM:
                    v = inflater.inflate(R.layout.content_item_child1_view, null, false);
                    break;
            }

            // Recorded before the emptiness check, so a block that is later dropped for empty text
            // still counts as the previous style.
            lastSectionStyle = sectionStyle;
            if (v != null) {
                final TextView textViewContent = v.findViewById(R.id.text_view_generic_content);
                ViewUtility.getInstance().setHtmlTextView(textViewContent, htmlContent);
                // Only plain TEXT blocks get the custom movement method that forwards to the
                // listener, and it is skipped when the listener or context is null.
                if(sectionStyle == SectionStyles.TEXT && onTextViewClickLinkListener !=null && context != null){
                        textViewContent.setMovementMethod(new CustomTextViewClickMovement(onTextViewClickLinkListener,context));
                }

                // Only the first of consecutive highlighted blocks gets the extra top margin
                if (sectionStyle == SectionStyles.TEXT_HIGHLIGHT && bool) {

                    // Example: TEXT, TEXT_HIGHLIGHT, TEXT_HIGHLIGHT gives the margin only to the
                    // first highlighted block. A TITLE between two highlighted blocks does not
                    // break the run, since titles never update lastSectionStyle.
                    View margeTop = v.findViewById(R.id.margin_top);
                    margeTop.setVisibility(View.VISIBLE);

                    ViewGroup.MarginLayoutParams marginLayoutParams =
                            new ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            );

                    // 40 dp is converted to pixels for the current screen density, and the new
                    // parameters replace any the view already had.
                    marginLayoutParams.setMargins(0, (int) ViewUtility.getInstance().convertDpToPixel(40), 0, 0);

                    v.setLayoutParams(marginLayoutParams);
                }
                // Checks the text after HTML rendering, so content that renders to nothing is not
                // added.
                if(!textViewContent.getText().toString().isEmpty()) {
                    linearLayout.addView(v);
                }
            }
        }
    }

    /**
     * Returns the asset link found in the first paragraph of each CROSS_REF section, or an empty
     * string when there is none. Every matching section overwrites the result, so the last
     * CROSS_REF section with a non-empty paragraph list wins even if it has no link. For example,
     * two such sections holding the link "a" and no link give "".
     */
    public String getAssetsLinkFromListSection(List<CompleteSection> completeSectionList) {
        String assetsLink = "";
        if (completeSectionList != null && !completeSectionList.isEmpty()) {
            for (CompleteSection completeSection : completeSectionList) {

                    if (completeSection != null && completeSection.getSection() != null && StringUtilityKt.fromStringToSectionStyle(completeSection.getSection().getStyleType()) == SectionStyles.CROSS_REF
                            && completeSection.getCompleteParagrapheList() != null && !completeSection.getCompleteParagrapheList().isEmpty()) {
                        CompleteParagraphe completeParagraphe = completeSection.getCompleteParagrapheList().get(0);
                        assetsLink = getAssetsLinkFromListContent(completeParagraphe.getCompleteContentList());
                    }

            }
        }
        return assetsLink;
    }

    /**
     * Returns the link of the last content entry whose asset has a non-empty link, or an empty
     * string when no entry has one.
     */
    private String getAssetsLinkFromListContent(List<CompleteContent> contentList) {
        String linkString = "";
        if (contentList != null && !contentList.isEmpty()) {
            for (CompleteContent completeContent : contentList) {
                if (completeContent != null && completeContent.getAsset() != null && completeContent.getAsset().getLink() != null && !completeContent.getAsset().getLink().isEmpty()) {
                    linkString = completeContent.getAsset().getLink();
                }
            }
        }

        return linkString;
    }
}
