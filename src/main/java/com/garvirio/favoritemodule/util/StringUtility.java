/*
 * Maps integer codes to ItemHomeType and SubItemTypes values through plain switch statements, with
 * UNKNOWN for any code that has no case. The mapping methods keep no state. The class is reached
 * through a shared instance that is created on first use.
 */
package com.garvirio.favoritemodule.util;

import com.garvirio.favoritemodule.util.constants.ItemHomeType;
import com.garvirio.favoritemodule.util.constants.SubItemTypes;

public class StringUtility {

    private static StringUtility ourInstance;
    /**
     * Creates the instance on the first call and returns that same one on every later call.
     */
    public static StringUtility getInstance() {
        if(ourInstance==null){
            ourInstance = new StringUtility();
        }
        return ourInstance;
    }


    /**
     * Converts type from int to ItemType
     *
     * @return Type matching the given integer, UNKNOWN otherwise
     */
    public ItemHomeType fromIntToItemType(int type){
        ItemHomeType itemHomeType;

        // Codes 1 to 15 each have a case; any other value, for example 0, -3 or 16, falls to
        // UNKNOWN.
        switch (type){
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
            // Both 10 and 11 give CHECKLIST, so CHECKLIST alone cannot tell which code produced
            // it.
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
                break;
        }

        return itemHomeType;

    }

    public SubItemTypes fromIntToSubItemType(int subItemType){
        SubItemTypes subItemTypes;

        // The accepted codes are sparse: 10 to 17, 20, 30 and 31, 40 and 41, so a code such as 18
        // or 21 yields UNKNOWN.
        switch (subItemType){
            case 10:
                subItemTypes = SubItemTypes.ANATOMY_GLOSSARY;
                break;
            case 11:
                subItemTypes = SubItemTypes.GASTROINTESTINAL_GLOSSARY;
                break;
            case 12:
                subItemTypes = SubItemTypes.RENAL_SYSTEM_GLOSSARY;
                break;
            case 13:
                subItemTypes = SubItemTypes.CELL_BIOLOGY_GENETICS_GLOSSARY;
                break;
            case 14:
                subItemTypes = SubItemTypes.METAB_NUTRITION_GLOSSARY;
                break;
            case 15:
                subItemTypes = SubItemTypes.NERVOUS_SYSTEM_GLOSSARY;
                break;
            case 16:
                subItemTypes = SubItemTypes.RESP_SYSTEM_GLOSSARY;
                break;
            case 17:
                subItemTypes = SubItemTypes.CARDIOLOGY_GLOSSARY;
                break;
            case 20:
                subItemTypes = SubItemTypes.SIMPLE_DICTIONARY;
                break;
            // 30 and 31 both map to SIMPLE_SURVIVING.
            case 30:
            case 31:
                subItemTypes = SubItemTypes.SIMPLE_SURVIVING;
                break;
            case 40:
                subItemTypes = SubItemTypes.INTRODUCTION_ANATOMY;
                break;
            case 41:
                subItemTypes = SubItemTypes.INTRODUCTION_ANATOMY_INTERACTIVE;
                break;
            // Every unmatched code, negatives included, yields UNKNOWN rather than throwing.
            default:
                subItemTypes = SubItemTypes.UNKNOWN;
                break;
        }
        return subItemTypes;
    }
}
