/*
 * Pairs a constant entity with its detail entities and defines the order used when
 * CompleteCategory and CompleteSubCategory sort their constant lists.
 */
package com.garvirio.database.relations;

import com.garvirio.database.ConstantDetailsRoomEntity;
import com.garvirio.database.ConstantRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteConstant implements Serializable, Comparable<CompleteConstant> {

    private ConstantRoomEntity constant;
    private List<ConstantDetailsRoomEntity> details;

    public ConstantRoomEntity getConstant() {
        return constant;
    }

    public void setConstant(ConstantRoomEntity constant) {
        this.constant = constant;
    }

    public void setDetails(List<ConstantDetailsRoomEntity> details) {
        this.details = details;
    }

    public List<ConstantDetailsRoomEntity> getDetails() {
        return details;
    }

    /**
     * Compares constant names ignoring case, so "alpha" sorts before "Beta" and "ALPHA" ties with
     * "alpha". Both constants must be set.
     */
    @Override
    public int compareTo(CompleteConstant completeConstant) {
        return String.CASE_INSENSITIVE_ORDER.compare(this.constant.getName(), completeConstant.constant.getName());
    }
}
