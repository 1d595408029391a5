/*
 * Pairs a home category with the list of home sections under it, stored and returned by reference
 * with no null checks or copying. Because the class is Serializable, serialising it also
 * serialises the category and the sections, which must themselves be serializable.
 */
package com.garvirio.articlesmodule.data.model;

import java.io.Serializable;
import java.util.List;

public class CompleteHomeCategory implements Serializable {

    private HomeCategory homeCategory;

    private List<HomeSection> homeSectionList;

    public CompleteHomeCategory() {
    }

    public CompleteHomeCategory(HomeCategory homeCategory, List<HomeSection> homeSectionList) {
        this.homeCategory = homeCategory;
        this.homeSectionList = homeSectionList;
    }

    public HomeCategory getHomeCategory() {
        return homeCategory;
    }

    public void setHomeCategory(HomeCategory homeCategory) {
        this.homeCategory = homeCategory;
    }

    public List<HomeSection> getHomeSectionList() {
        return homeSectionList;
    }

    public void setHomeSectionList(List<HomeSection> homeSectionList) {
        this.homeSectionList = homeSectionList;
    }
}
