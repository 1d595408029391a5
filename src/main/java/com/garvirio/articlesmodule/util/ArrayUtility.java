/*
 * Lazily created singleton that sorts home sections in ascending order of getOrdre. The list
 * passed in is sorted in place and the same list is returned, while a null list gives a new empty
 * list.
 */
package com.garvirio.articlesmodule.util;

import com.garvirio.articlesmodule.data.model.HomeSection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ArrayUtility {

    private static ArrayUtility ourInstance;

    public static ArrayUtility getInstance() {
        if (ourInstance == null) {
            ourInstance = new ArrayUtility();
        }
        return ourInstance;
    }

    /**
     * sort EMHomeSection in the list by Order
     *
     * @param homeSectionList list of all Home Section
     */
    public List<HomeSection> sortListHomeSectionByOrdre(List<HomeSection> homeSectionList) {
        if (homeSectionList == null) {
            return new ArrayList<>();
        }
        // Collections.sort is stable, so for orders 3, 1, 3 the result is 1, 3, 3 with the two 3s
        // in their input order.
        Collections.sort(homeSectionList, new EMHomeSectionComparator());
        return homeSectionList;
    }

    //------------------------------------------------------------
    //  EMHomeSectionComparator
    //------------------------------------------------------------

    class EMHomeSectionComparator implements Comparator<HomeSection> {
        @Override
        public int compare(HomeSection emHomeSection, HomeSection other) {
            // Boxing one side lets Integer.compareTo decide the order, which cannot overflow the
            // way subtracting two ints can.
            return Integer.valueOf(emHomeSection.getOrdre()).compareTo(other.getOrdre());
        }

    }
}
