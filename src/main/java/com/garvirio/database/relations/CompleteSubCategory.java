/*
 * Pairs a sub-category entity with its constants; it is ordered by title when placed in a sorted
 * list, and it returns its constants sorted by name.
 */
package com.garvirio.database.relations;

import com.garvirio.database.SubCategoryRoomEntity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class CompleteSubCategory implements Serializable, Comparable<CompleteSubCategory> {

    private SubCategoryRoomEntity subCategory;
    private List<CompleteConstant> constants;

    public SubCategoryRoomEntity getSubCategory() {
        return subCategory;
    }

    public void setSubCategory(SubCategoryRoomEntity subCategory) {
        this.subCategory = subCategory;
    }

    public void setConstants(List<CompleteConstant> constants) {
        this.constants = constants;
    }

    /**
     * Sorts the stored list in place with CompleteConstant.compareTo on every call, so the held
     * list is reordered too. The list must be non-null first, because sorting null throws.
     */
    public List<CompleteConstant> getConstants() {
        Collections.sort(constants);
        return constants;
    }

    /**
     * Orders sub-categories by title ignoring case, so "b" sorts before "C".
     * CompleteCategory.getSubCategories relies on this order.
     */
    @Override
    public int compareTo(CompleteSubCategory completeSubCategory) {
        return String.CASE_INSENSITIVE_ORDER.compare(this.subCategory.getTitle(), completeSubCategory.subCategory.getTitle());
    }
}
