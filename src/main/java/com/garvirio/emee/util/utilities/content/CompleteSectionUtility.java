/*
 * Renders a list of complete sections as views appended to a LinearLayout, and pulls assets or
 * cross-reference links out of the same section tree. setSurvivingContent converts each section's
 * style string to a SectionStyles value. Title styles get one inflated TextView each, BULLET gets
 * a view pager, and text-like styles go through setParagrapheSurviving, which joins the styled
 * paragraph content into one HTML string for setTextContentSurviving. The asset getters walk
 * section, then item or paragraph, then content, keeping only assets whose content style matches
 * the requested TextStyles. Views are appended in section order, so the screen order follows the
 * list order.
 */
package com.garvirio.emee.util.utilities.content;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.garvirio.core.entities.Asset;
import com.garvirio.core.entities.fromrelations.CompleteContent;
import com.garvirio.core.entities.fromrelations.CompleteItem;
import com.garvirio.core.entities.fromrelations.CompleteParagraphe;
import com.garvirio.core.entities.fromrelations.CompleteSection;
import com.garvirio.core.enums.SectionStyles;
import com.garvirio.core.enums.TextStyles;
import com.garvirio.core.util.StringUtility;
import com.garvirio.emee.R;
import com.garvirio.articlesmodule.ui.misc.CustomTextViewClickMovement;
import com.garvirio.articlesmodule.ui.misc.WrapContentHeightViewPager;
import com.garvirio.emee.ui.survive.BulletItemAdapter;
import com.garvirio.articlesmodule.util.interfaces.OnTextViewClickMovementListener;
import com.garvirio.emee.util.utilities.ViewUtility;

import java.util.ArrayList;
import java.util.List;

/**
 * Stateless helper reached through a lazily created shared instance; getInstance builds it on
 * first call without any locking.
 */
public class CompleteSectionUtility {

    private static CompleteSectionUtility ourInstance;

    public static CompleteSectionUtility getInstance() {
        if(ourInstance == null){
            ourInstance = new CompleteSectionUtility();
        }
        return ourInstance;

    }

    /**
     * return the asset list from the complete section
     * @param section: the complete section that we want to get assets
     * @param textStyle: the asset style
     * @return asset list from the section
     */
    public List<Asset> getAssetsFromSection(CompleteSection section, TextStyles textStyle){
        // A null section gives an empty list rather than null, so callers can iterate the result
        // directly. Item assets are added before paragraph assets; e.g. one item with matching
        // assets a and b plus one paragraph with matching asset c gives [a, b, c].
        List<Asset> assetList = new ArrayList<>();
        if(section == null){
            return assetList;
        }
        if(section.getCompleteItemList() != null){
            for(CompleteItem item: section.getCompleteItemList()){
                assetList.addAll(getAssetsFromItem(item, textStyle));
            }
        }
        if(section.getCompleteParagrapheList() != null){
            for(CompleteParagraphe completeParagraphe: section.getCompleteParagrapheList()){
                assetList.addAll(getAssetsFromParagraph(completeParagraphe, textStyle));
            }
        }
        return assetList;
    }

    /**
     * return the asset list from the complete paragraph
     * @param paragraphe: the complete paragraph that we want to get assets
     * @param textStyle: the asset style
     * @return asset list from the paragraph
     */
    public List<Asset> getAssetsFromParagraph(CompleteParagraphe paragraphe, TextStyles textStyle){
        // A null paragraph or a null content list gives an empty list; each content is filtered by
        // style in getAssetsFromContent, and content order is kept.
        List<Asset> assetList = new ArrayList<>();
        if(paragraphe == null){
            return assetList;
        }

        if(paragraphe.getCompleteContentList() != null){
            for(CompleteContent completeContent: paragraphe.getCompleteContentList()){
                assetList.addAll(getAssetsFromContent(completeContent, textStyle));
            }
        }
        return assetList;

    }


    /**
     * return the asset list from the complete item
     * @param item: the complete item that we want to get assets
     * @param textStyle: the asset style
     * @return asset list from the complete item
     */
    public List<Asset> getAssetsFromItem(CompleteItem item, TextStyles textStyle){
        // Same walk as for paragraphs: a null item or null content list yields an empty list,
        // otherwise matching assets in content order.
        List<Asset> assetList = new ArrayList<>();
        if(item == null){
            return assetList;
        }
        if(item.getCompleteContentList() != null){
            for(CompleteContent completeContent: item.getCompleteContentList()){
                assetList.addAll(getAssetsFromContent(completeContent, textStyle));
            }
        }
        return assetList;

    }

    /**
     * return the asset list from the complete content
     * @param completeContent: the complete content that we want to get assets
     * @param textStyle: the asset style
     * @return asset list from the complete content
     */
    public List<Asset> getAssetsFromContent(CompleteContent completeContent, TextStyles textStyle){
        List<Asset> assetList = new ArrayList<>();
        // The explicit null check on the style means content without a style never matches, even
        // when textStyle itself is null; a null textStyle therefore always yields an empty list.
        if(completeContent != null && completeContent.getAssetList() != null
                && completeContent.getStyle() != null && completeContent.getStyle() == textStyle){
            for(Asset asset: completeContent.getAssetList()){
                assetList.add(asset);
            }
        }
        return assetList;
    }

    /**
     * parse complete section list, to diplay each section content
     */
    public void setSurvivingContent(List<CompleteSection> completeSectionList, LayoutInflater inflater, LinearLayout surviveLinearLayout, FragmentManager fragmentManager, OnTextViewClickMovementListener listener, Context context){
        // Nothing is added when the list is null or empty or the inflater or target layout is
        // null; fragmentManager, listener and context are not checked here and are passed on as
        // given.
        if(completeSectionList == null || completeSectionList.isEmpty() || inflater == null || surviveLinearLayout == null){
            return;
        }
        SectionStyles sectionStyles;
        for (CompleteSection completeSection: completeSectionList){
            if(completeSection == null || completeSection.getSection() == null){
                continue;
            }
            // Styles not listed in the switch, such as CROSS_REF, add no view here; CROSS_REF
            // sections are read only by getAssetsLinkFromListSection.
            sectionStyles = StringUtility.getInstance().fromStringToSectionStyle(completeSection.getSection().getStyleType());
            switch (sectionStyles){
                case TITLE:
                    setTitleSectionSurviving(completeSection.getSection().getTitle(), inflater, surviveLinearLayout);
                    break;
                case SUB_TITLE:
                    setSubTitleSectionSurviving(completeSection.getSection().getTitle(), inflater, surviveLinearLayout);
                    break;
                case SUB_TITLE_WITH_BACKGROUND:
                    setSubTitleSectionSurvivingWithBackground(completeSection.getSection().getTitle(), inflater, surviveLinearLayout);
                    break;

                case SUB_TITLE_1:
                    setSubTitle1SectionSurviving(completeSection.getSection().getTitle(), inflater, surviveLinearLayout);
                    break;
                // BULLET sections are built from their item list, not from their paragraphs.
                case BULLET:
                    setItemSurviving(completeSection.getCompleteItemList(), inflater, surviveLinearLayout, fragmentManager);
                    break;

                // All text-like styles share the paragraph path; the style is passed along so
                // setTextContentSurviving can pick the layout.
                case TEXT:
                case TEXT_HIGHLIGHT:
                case REFERENCE:
                case REVIEW:
                case TEXT_WITH_BACKGROUND:
                case REFERENCE_WITH_BACKGROUND:
                    setParagrapheSurviving(sectionStyles, completeSection.getCompleteParagrapheList(), inflater, surviveLinearLayout, listener, context);
                    break;
                case ITEM:
                    setParagrapheSurviving(sectionStyles, completeSection.getCompleteParagrapheList(), inflater, surviveLinearLayout, listener, context);
                    break;
                case SUB_ITEM:
                    setParagrapheSurviving(sectionStyles, completeSection.getCompleteParagrapheList(), inflater, surviveLinearLayout, listener, context);
                    break;
            }
        }
    }

    /**
     * get the paragraph content from complete paragraph list to set text
     */
    public void setParagrapheSurviving(SectionStyles sectionStyles, List<CompleteParagraphe> completeParagrapheList, LayoutInflater inflater, LinearLayout surviveLinearLayout, OnTextViewClickMovementListener listener, Context context){

        // All paragraphs of one section are joined into a single string, so the whole section ends
        // up in one TextView. Paragraphs whose getParagraphe is null are skipped even if they
        // carry content. If the list is non-empty but every paragraph is skipped, an empty string
        // is still passed on and a view is still added.
        StringBuilder paragrapheContent = new StringBuilder();
        if(completeParagrapheList != null && !completeParagrapheList.isEmpty()) {
            for (CompleteParagraphe paragraphe : completeParagrapheList) {
                if(paragraphe != null && paragraphe.getParagraphe() != null) {
                    paragrapheContent.append(getCompleteContentText(paragraphe.getCompleteContentList()));
                }
            }
            setTextContentSurviving(sectionStyles, paragrapheContent.toString(), inflater, surviveLinearLayout, listener, context);
        }
    }

    /**
     * Concatenates the styled text that StringUtility.getContentWithStyle builds for each content,
     * skipping null entries and entries with null text; a null or empty list gives "".
     */
    public String getCompleteContentText(List<CompleteContent> completeContentList){
       StringBuilder contentText = new StringBuilder();
       if(completeContentList != null && !completeContentList.isEmpty()){
           for(CompleteContent content: completeContentList){
               if(content != null && content.getContent() != null) {
                   contentText.append(StringUtility.getInstance().getContentWithStyle(content));
               }
           }
       }
        return contentText.toString();
    }

    /**
     * The view is inflated with no parent, so the root's layout parameters from XML are not
     * applied and addView gives it the LinearLayout's defaults. A null title adds nothing.
     */
    public void setTitleSectionSurviving(String title, LayoutInflater inflater, LinearLayout surviveLinearLayout){
        if(title != null) {
            View titleViewContent = inflater.inflate(R.layout.title_surviving_text_view, null, false);
            TextView titleTextContent = titleViewContent.findViewById(R.id.text_view_title_surviving_content);
            titleTextContent.setText(title);
            surviveLinearLayout.addView(titleViewContent);
        }
    }

    /**
     * Same pattern as the title, using the sub-title layout; a null title adds nothing.
     */
    public void setSubTitleSectionSurviving(String title, LayoutInflater inflater, LinearLayout surviveLinearLayout){
        if(title != null) {
            View subTitleViewContent = inflater.inflate(R.layout.sub_title_surviving_text_view, null, false);
            TextView subTitleTextContent = subTitleViewContent.findViewById(R.id.text_view_sub_title_surviving_content);
            subTitleTextContent.setText(title);
            surviveLinearLayout.addView(subTitleViewContent);
        }
    }

    /**
     * Same as the plain sub-title, but inflates the layout with a background; both layouts must
     * contain text_view_sub_title_surviving_content.
     */
    public void setSubTitleSectionSurvivingWithBackground(String title, LayoutInflater inflater, LinearLayout surviveLinearLayout){
        if(title != null) {
            View subTitleViewContent = inflater.inflate(R.layout.sub_title_surviving_with_background_text_view, null, false);
            TextView subTitleTextContent = subTitleViewContent.findViewById(R.id.text_view_sub_title_surviving_content);
            subTitleTextContent.setText(title);
            surviveLinearLayout.addView(subTitleViewContent);
        }
    }

    /**
     * Same pattern, using the sub_title1 layout and its own TextView id; a null title adds
     * nothing.
     */
    public void setSubTitle1SectionSurviving(String title, LayoutInflater inflater, LinearLayout surviveLinearLayout){
        if(title != null) {
            View subTitle1ViewContent = inflater.inflate(R.layout.sub_title1_surviving_text_view, null, false);
            TextView subTitle1TextContent = subTitle1ViewContent.findViewById(R.id.text_view_sub_title1_surviving_content);
            subTitle1TextContent.setText(title);
            surviveLinearLayout.addView(subTitle1ViewContent);
        }
    }

    /**
     * The whole item list goes into one view pager, with one adapter built from the given
     * fragmentManager and items; a null or empty list adds nothing.
     */
    public void setItemSurviving(List<CompleteItem> completeItemList, LayoutInflater inflater, LinearLayout surviveLinearLayout, FragmentManager fragmentManager){
        if(completeItemList != null && !completeItemList.isEmpty()) {
            View itemViewContent = inflater.inflate(R.layout.bullet_item_surviving_view_pager, null, false);
            WrapContentHeightViewPager bulletItemViewPager = itemViewContent.findViewById(R.id.view_pager_surviving_bullet_item);
            bulletItemViewPager.setAdapter(new BulletItemAdapter(fragmentManager, completeItemList));
            surviveLinearLayout.addView(itemViewContent);
        }
    }

    public void setTextContentSurviving(SectionStyles styles, String content, LayoutInflater inflater, LinearLayout surviveLinearLayout, OnTextViewClickMovementListener listener, Context context){
        if(content != null) {
            // Stays null for any style not listed below (for instance a title style), and then
            // nothing is added.
            View viewContent = null;
            switch (styles){
                case TEXT:
                    viewContent = inflater.inflate(R.layout.texte_surviving_view, null, false);
                    break;
                case TEXT_HIGHLIGHT:
                    viewContent = inflater.inflate(R.layout.texte_surviving_view_highlighted, null, false);
                    break;
                case REFERENCE:
                    viewContent = inflater.inflate(R.layout.texte_reference_surviving_view, null, false);
                    break;
                    case REVIEW:
                    viewContent = inflater.inflate(R.layout.texte_review_surviving_view, null, false);
                    break;
                case TEXT_WITH_BACKGROUND:
                    viewContent = inflater.inflate(R.layout.texte_surviving_view_with_background, null, false);
                    break;
                case REFERENCE_WITH_BACKGROUND:
                    viewContent = inflater.inflate(R.layout.texte_reference_surviving_view_with_background, null, false);
                    break;
                case ITEM:
                    viewContent = inflater.inflate(R.layout.content_item_parent_view2, null, false);
                    break;
                case SUB_ITEM:
                    viewContent = inflater.inflate(R.layout.content_item_child1_view, null, false);
                    break;
            }
            if(viewContent != null) {
                // Every layout chosen above must contain a TextView with id
                // text_view_generic_content, or this lookup returns null.
                TextView textContent = viewContent.findViewById(R.id.text_view_generic_content);
                // The joined content is treated as HTML, so markup produced by getContentWithStyle
                // is rendered rather than shown as text.
                ViewUtility.getInstance().setHtmlTextView(textContent, content);
                // Only TEXT sections get the custom click movement, and only when both listener
                // and context are non-null; every other style is shown without it.
                if(styles == SectionStyles.TEXT) {
                    if (listener != null && context != null)
                        textContent.setMovementMethod(new CustomTextViewClickMovement(listener, context));
                }
                surviveLinearLayout.addView(viewContent);
            }

        }
    }

    /**
     * Every CROSS_REF section overwrites the result, so the last one wins, and only its first
     * paragraph is read. Example: sections [CROSS_REF A, TEXT, CROSS_REF B] return B's link; if
     * B's first paragraph has no usable link, the result is "" even when A had one.
     */
    public String getAssetsLinkFromListSection(List<CompleteSection> completeSectionList){
        String link = "";
        if(completeSectionList == null || completeSectionList.isEmpty()){
            return link;
        }
        SectionStyles sectionStyles;
        for(CompleteSection completeSection: completeSectionList){
            if(completeSection == null || completeSection.getSection() == null){
                continue;
            }
            sectionStyles = StringUtility.getInstance().fromStringToSectionStyle(completeSection.getSection().getStyleType());
            // Sections of any other style are ignored here, and a CROSS_REF section with a null or
            // empty paragraph list leaves the previous link in place.
            if(sectionStyles == SectionStyles.CROSS_REF) {
                if (completeSection.getCompleteParagrapheList() != null && !completeSection.getCompleteParagrapheList().isEmpty()) {
                    link = getAssetsLinkFromListContent(completeSection.getCompleteParagrapheList().get(0).getCompleteContentList());
                }
            }
        }
        return link;
    }

    /**
     * Returns the link of the last content whose asset has a non-empty link, skipping null
     * contents, null assets and null or empty links; returns "" when none qualifies or the list is
     * null or empty.
     */
    public String getAssetsLinkFromListContent(List<CompleteContent> contentList){
        String link = "";
        if(contentList == null || contentList.isEmpty()){
            return link;
        }
        for(CompleteContent content: contentList){
            if(content == null || content.getAsset() == null || content.getAsset().getLink() == null || content.getAsset().getLink().isEmpty()){
                continue;
            }
            link = content.getAsset().getLink();
        }

        return link;
    }

}
