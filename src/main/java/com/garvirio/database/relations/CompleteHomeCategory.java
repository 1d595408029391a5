/*
 * Pairs one home category entity with the home section entities listed under it. The getters and
 * setters store and return the list reference as given, so changes a caller makes to the returned
 * list also show up here.
 */
package com.garvirio.database.relations;

import com.garvirio.database.HomeCategoryRoomEntity;
import com.garvirio.database.HomeSectionRoomEntity;

import java.io.Serializable;
import java.util.List;

public class CompleteHomeCategory implements Serializable {

    private HomeCategoryRoomEntity homeCategory;
    private List<HomeSectionRoomEntity> homeSectionList;

    public HomeCategoryRoomEntity getHomeCategory() {
        return homeCategory;
    }

    public void setHomeCategory(HomeCategoryRoomEntity homeCategory) {
        this.homeCategory = homeCategory;
    }

    public List<HomeSectionRoomEntity> getHomeSectionList() {
        return homeSectionList;
    }

    public void setHomeSectionList(List<HomeSectionRoomEntity> homeSectionList) {
        this.homeSectionList = homeSectionList;
    }
}
