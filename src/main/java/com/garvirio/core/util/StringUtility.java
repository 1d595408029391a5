/*
 * Turns stored content and glossary fragments into small HTML snippets, and maps raw strings and
 * integer ids from the data to enums. fromStringToTextStyle parses a Style into a TextStyles
 * value, getStyledString wraps text in the matching tags, and generateStyledParagraph joins those
 * fragments for a list of Content. The other methods are independent lookups that fall back to
 * UNKNOWN, plus helpers for a display name and whitespace cleanup. No method reads instance state,
 * so the shared instance from getInstance simply gives callers one object to call through.
 */
package com.garvirio.core.util;

import com.garvirio.core.entities.Content;
import com.garvirio.core.entities.CrossRef;
import com.garvirio.core.entities.Style;
import com.garvirio.core.entities.UserInformation;
import com.garvirio.core.entities.fromrelations.CompleteContent;
import com.garvirio.core.entities.fromrelations.CompleteGlossaryText;
import com.garvirio.core.enums.PersonalizationItemType;
import com.garvirio.core.enums.PersonalizationQuizType;
import com.garvirio.core.enums.SectionStyles;
import com.garvirio.core.enums.TextStyles;
import com.garvirio.core.util.constants.ItemHomeType;
import com.garvirio.core.util.constants.SubItemTypes;

public class StringUtility {

    //region # Members
    private static StringUtility ourInstance;
    //endregion

    public static StringUtility getInstance() {
        // The first call creates the instance, and later calls return that same object.
        if (ourInstance == null ){
            ourInstance = new StringUtility();
            return ourInstance;
        }
        return ourInstance;
    }

    //region # Methods
    public String getStyledString(TextStyles textStyle, String newText, CrossRef crossRef){
        // Bold, italic, bold-italic and link styles add a trailing space, and sup and sub add
        // none, so "x" followed by SUP "2" gives x<sup>2</sup>. Styles with no case here, such as
        // FIGURE or UNKNOWN, return the text as is. crossRef is read only for CROSS_REF, and
        // textStyle must not be null because a switch on a null enum throws NullPointerException.
        switch (textStyle) {
            case BOLD:
                return "<b>" + newText + "</b> ";
            case ITALIC:
                return "<i>" + newText + "</i> ";
            case BOLD_ITALIC:
                return "<i><b>" + newText + "</b> </i> ";
            case SUP:
                return "<sup>" + newText + "</sup>";
            case SUB:
                return "<sub>" + newText + "</sub>";
            case CROSS_REF:
                // Cross references whose section ref starts with "f" or "t" are left out
                if (crossRef.getSectionRef().startsWith("f") ||
                        crossRef.getSectionRef().startsWith("t")){
                    // The prefix check is case-sensitive, so a ref such as "f12" drops the
                    // fragment while "F12" still becomes a link; crossRef and its section ref must
                    // be non-null here.
                    return "";
                }
                return "<a href=''>" + newText + "</a> ";
            case INTRA_REF:
                return "<a href=''>" + newText + "</a> ";
            case ITEM:
                return "<br>" + newText;
            default:
                return newText;
        }
    }

    /**
     * Switches on the content's style value directly, with no string parsing. Unlike
     * getStyledString, cross and intra refs get a real href when the asset or intra ref is
     * present, and any style outside these five cases becomes plain text.
     */
    public String getContentWithStyle(CompleteContent completeContent) {
        String textWithStyle;
        switch (completeContent.getStyle()) {
            case BOLD:
                textWithStyle = "<b>" + completeContent.getContent().getText() + "</b> ";
                break;
            case ITALIC:
                textWithStyle = "<i>" + completeContent.getContent().getText() + "</i> ";
                break;
            case BOLD_ITALIC:
                textWithStyle = "<i><b>" + completeContent.getContent().getText() + "</b> </i> ";
                break;
            case CROSS_REF:
                // Without an asset the anchor is still built, with an empty href.
                if (completeContent.getAsset() != null) {
                    textWithStyle = "<a href='" + completeContent.getAsset().getLink() + "'>" + completeContent.getContent().getText() + "</a> ";
                } else {
                    textWithStyle = "<a href=''>" + completeContent.getContent().getText() + "</a> ";
                }
                break;
            case INTRA_REF:
                // Both the intra ref and its id are checked, so a ref with a null id also gets an
                // empty href.
                if (completeContent.getIntraRef() != null && completeContent.getIntraRef().getIntraRefId() != null) {
                    textWithStyle = "<a href='" + completeContent.getIntraRef().getIntraRefId() + "'>" + completeContent.getContent().getText() + "</a> ";
                } else {
                    textWithStyle = "<a href=''>" + completeContent.getContent().getText() + "</a> ";
                }
                break;
            default:
                // Plain text gets a trailing space unless it already ends with a period: "Heart"
                // gives "Heart ", "Heart." stays "Heart.", and null gives "".
                textWithStyle = completeContent.getContent().getText() != null && !completeContent.getContent().getText().endsWith(".") ?
                        completeContent.getContent().getText() + " "
                        : completeContent.getContent().getText() != null ? completeContent.getContent().getText() : "";
        }
        return textWithStyle;
    }


    /**
     * Parses the Style first. Cross, intra and item styles get no markup and fall to the default,
     * which returns the raw text, or "" when it is null.
     */
    public String getGlossaryTextWithoutRefStyle(CompleteGlossaryText completeGlossaryText) {
        String styledText;
        TextStyles textStyle = fromStringToTextStyle(completeGlossaryText.getStyles());
        switch (textStyle) {
            case BOLD:
                styledText = "<b>" + completeGlossaryText.getGlossaryText().getText() + "</b> ";
                break;
            case ITALIC:
                styledText = "<i>" + completeGlossaryText.getGlossaryText().getText() + "</i> ";
                break;
            case BOLD_ITALIC:
                styledText = "<i><b>" + completeGlossaryText.getGlossaryText().getText() + "</b> </i> ";
                break;
            case SUP:
                styledText = "<sup>" + completeGlossaryText.getGlossaryText().getText() + "</sup>";
                break;
            case SUB:
                styledText = "<sub>" + completeGlossaryText.getGlossaryText().getText() + "</sub>";
                break;
            default:
                styledText = completeGlossaryText.getGlossaryText().getText() != null ? completeGlossaryText.getGlossaryText().getText() : "";
        }
        return styledText;
    }

    /**
     * Joins each Content's fragment in iteration order, with no separator beyond the spaces the
     * styles add; an empty iterable yields "".
     */
    public String generateStyledParagraph(Iterable<Content> contentIterable) {
        StringBuilder paragraph = new StringBuilder();
        for(Content content : contentIterable) {
            // getInstance() creates the shared instance if needed, and no method reads its state,
            // so the result equals calling on this.
            String styledString = getInstance().getStyledString(
                    getInstance().fromStringToTextStyle(
                            content.getStyle()), content.getText(), content.getCrossRef());
            paragraph.append(styledString != null ? styledString : "");
        }
        return paragraph.toString();
    }

    /**
     * Matching is exact and case-sensitive. A null Style or an empty type gives UNKNOWN, but the
     * type itself must not be null, as isEmpty would then throw.
     */
    public TextStyles fromStringToTextStyle(Style  style) {
        TextStyles textStyles;
        if (style == null || style.getStyleType().isEmpty()) {
            return TextStyles.UNKNOWN;
        }
        switch (style.getStyleType()) {
            case "bold":
                textStyles = TextStyles.BOLD;
                break;
            case "italic":
                textStyles = TextStyles.ITALIC;
                break;
            case "sup":
                textStyles = TextStyles.SUP;
                break;
            case "sub":
                textStyles = TextStyles.SUB;
                break;
            // "inf" is a second spelling for subscript, so both render with <sub>.
            case "inf":
                textStyles = TextStyles.SUB;
                break;
            // "bold_italic" uses an underscore while "cross-ref" and "intra-ref" use hyphens, so
            // "cross_ref" gives UNKNOWN.
            case "bold_italic":
                textStyles = TextStyles.BOLD_ITALIC;
                break;
            case "cross-ref":
                textStyles = TextStyles.CROSS_REF;
                break;
            case "figure":
                textStyles = TextStyles.FIGURE;
                break;
            case "intra-ref":
                textStyles = TextStyles.INTRA_REF;
                break;
            case "attached":
                textStyles = TextStyles.ATTACHED;
                break;
            default:
                textStyles = TextStyles.UNKNOWN;
        }

        return textStyles;
    }

    /**
     * Names carry an sv prefix except "crossRef" and must match exactly, so a lower-case
     * "svsubtitle" gives UNKNOWN, as do null and empty input; "svSubTitle1" is a separate style
     * from "svSubTitle".
     */
    public SectionStyles fromStringToSectionStyle(String componentType) {
        if (componentType == null || componentType.isEmpty()) {
            return SectionStyles.UNKNOWN;
        }
        switch (componentType) {
            case "crossRef":
                return SectionStyles.CROSS_REF;
            case "svTitle":
                return SectionStyles.TITLE;
            case "svReference":
                return SectionStyles.REFERENCE;
            case "svReferenceWithBackground":
                return SectionStyles.REFERENCE_WITH_BACKGROUND;
            case "svText":
                return SectionStyles.TEXT;
            case "svTextWithBackground":
                return SectionStyles.TEXT_WITH_BACKGROUND;
            case "svTextHighlight":
                return SectionStyles.TEXT_HIGHLIGHT;
            case "svSubTitle":
                return SectionStyles.SUB_TITLE;
            case "svSubTitle1":
                return SectionStyles.SUB_TITLE_1;
            case "svSubTitleWithBackground":
                return SectionStyles.SUB_TITLE_WITH_BACKGROUND;
            case "svItem":
                return SectionStyles.ITEM;
            case "svSubItem":
                return SectionStyles.SUB_ITEM;
            case "svBullet":
                return SectionStyles.BULLET;
            case "svReview":
                return SectionStyles.REVIEW;
            default:
                return SectionStyles.UNKNOWN;
        }
    }

    /**
     * Unlike the section mapper there is no null guard: a null quizType makes the string switch
     * throw NullPointerException.
     */
    public PersonalizationQuizType fromStringToPersoQuiz(String quizType) {
        switch (quizType) {
            case "single_choice":
                return PersonalizationQuizType.SINGLE_CHOICE;
            case "picker":
                return PersonalizationQuizType.PICKER;
            default:
                return PersonalizationQuizType.UNKNOWN;
        }
    }

    /**
     * Keys mix capitalised names such as "School" with snake_case ones such as "user_roles", all
     * matched exactly, so "school" gives UNKNOWN; a null itemType throws NullPointerException.
     */
    public PersonalizationItemType fromStringToPersoItemType(String itemType) {
        switch (itemType) {
            case "School":
                return PersonalizationItemType.SCHOOL;
            case "user_roles":
                return PersonalizationItemType.USER_ROLE;
            case "Country":
                return PersonalizationItemType.COUNTRY;
            case "year_of_study":
                return PersonalizationItemType.YEAR_OF_STUDY;
            case "month_of_study":
                return PersonalizationItemType.MONTH_OF_STUDY;
            default:
                return PersonalizationItemType.UNKNOWN;
        }
    }

    /**
     * Ids 10 and 11 both give CHECKLIST and 18 gives LABVALUES, while 16, 17, zero, negatives and
     * anything above 18 give UNKNOWN.
     */
    public ItemHomeType fromIntToItemType(int itemId) {
        ItemHomeType itemHomeType;
        switch (itemId) {
            case 1:
                itemHomeType = ItemHomeType.GLOSSARY;
                break;
            case 2:
                itemHomeType = ItemHomeType.DICTIONARY;
                break;
            case 3:
                itemHomeType = ItemHomeType.LATIN;
                break;
            case 4:
                itemHomeType = ItemHomeType.INTERACTIVE;
                break;
            case 5:
                itemHomeType = ItemHomeType.INTRODUCTION;
                break;
            case 6:
                itemHomeType = ItemHomeType.VIDEO;
                break;
            case 7:
                itemHomeType = ItemHomeType.SURVIVING;
                break;
            case 8:
                itemHomeType = ItemHomeType.BLOG;
                break;
            case 9:
                itemHomeType = ItemHomeType.FACH;
                break;
            case 18:
                itemHomeType = ItemHomeType.LABVALUES;
                break;
            case 10:
            case 11:
                itemHomeType = ItemHomeType.CHECKLIST;
                break;
            case 12:
                itemHomeType = ItemHomeType.FP_AND_CC;
                break;
            case 13:
                itemHomeType = ItemHomeType.MARKETING;
                break;
            case 14:
                itemHomeType = ItemHomeType.YEAR_OF_NURSE;
                break;
            case 15:
                itemHomeType = ItemHomeType.REVISION_CARDS;
                break;
            default:
                itemHomeType = ItemHomeType.UNKNOWN;
        }
        return itemHomeType;
    }

    /**
     * The same number means something else here than in fromIntToItemType: 10 is CHECKLIST there
     * but ANATOMY_GLOSSARY here. Ids 30 and 31 both give SIMPLE_SURVIVING, and gaps such as 18 or
     * 21 give UNKNOWN.
     */
    public SubItemTypes fromIntToSubItemType(int itemId) {
        switch (itemId) {
            case 10:
                return SubItemTypes.ANATOMY_GLOSSARY;
            case 11:
                return SubItemTypes.GASTROINTESTINAL_GLOSSARY;
            case 12:
                return SubItemTypes.RENAL_SYSTEM_GLOSSARY;
            case 13:
                return SubItemTypes.CELL_BIOLOGY_GENETICS_GLOSSARY;
            case 14:
                return SubItemTypes.METAB_NUTRITION_GLOSSARY;
            case 15:
                return SubItemTypes.NERVOUS_SYSTEM_GLOSSARY;
            case 16:
                return SubItemTypes.RESP_SYSTEM_GLOSSARY;
            case 17:
                return SubItemTypes.CARDIOLOGY_GLOSSARY;
            case 20:
                return SubItemTypes.SIMPLE_DICTIONARY;
            case 40:
                return SubItemTypes.INTRODUCTION_ANATOMY;
            case 41:
                return SubItemTypes.INTRODUCTION_ANATOMY_INTERACTIVE;
            case 30:
            case 31:
                return SubItemTypes.SIMPLE_SURVIVING;
            default:
                return SubItemTypes.UNKNOWN;
        }
    }

    /**
     * Prefers the given name, then the user name, and otherwise returns "", so the result is never
     * null. An empty given name is returned as is and does not fall through to the user name.
     */
    public String getNameFromUserInformation(UserInformation userInformation) {
        if (userInformation != null && userInformation.getGivenName() != null) {
            return userInformation.getGivenName();
        } else if (userInformation != null && userInformation.getUserName() != null) {
            return userInformation.getUserName();
        }
        return "";
    }

    /**
     * Collapses each run of whitespace, tabs and line breaks included, into one space, then trims:
     * "  a\n\t b  " becomes " a b " and then "a b". Null or empty input gives "".
     */
    public String removeWhiteSpaceFromString(String string) {
        if (string != null && !string.isEmpty()) {
            return string
                    .replaceAll("\\s+", " ")
                    .trim();
        }
        return "";
    }
    //endregion


}
