/*
 * Groups one category entity with its sub-category and constant lists. Each list getter sorts the
 * stored list in place before returning it, so callers always see sorted order and the held list
 * itself stays reordered afterwards.
 */
package com.garvirio.database.relations;

import com.garvirio.database.CategoryRoomEntity;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class CompleteCategory implements Serializable {

    private CategoryRoomEntity category;
    private List<CompleteSubCategory> subCategories;
    private List<CompleteConstant> constants;

    public CategoryRoomEntity getCategory() {
        return category;
    }

    public void setCategory(CategoryRoomEntity category) {
        this.category = category;
    }

    /**
     * Sorts with CompleteSubCategory.compareTo, which compares titles ignoring case. The list must
     * be set and non-null first, because sorting null throws.
     */
    public List<CompleteSubCategory> getSubCategories() {
        Collections.sort(subCategories);
        return subCategories;
    }

    public void setSubCategories(List<CompleteSubCategory> subCategories) {
        this.subCategories = subCategories;
    }

    public List<CompleteConstant> getConstants() {
        Collections.sort(constants);
        return constants;
    }

    public void setConstants(List<CompleteConstant> constants) {
        this.constants = constants;
    }
}
