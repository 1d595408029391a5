/*
 * Serializable holder pairing one HomeCategory with its list of HomeSection entries. The
 * no-argument constructor leaves both fields null until the setters fill them. The list is stored
 * as given, not copied. Serializing it fails at runtime unless the objects it holds are
 * serializable too.
 */
package com.garvirio.favoritemodule.data.model;

import java.io.Serializable;
import java.util.List;

public class CompleteHomeCategory implements Serializable {


    private HomeCategory homeCategory;
    private List<HomeSection> homeSectionList;


    public CompleteHomeCategory(){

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

    public void setHomeSectionList(java.util.List<HomeSection> homeSectionList) {
        this.homeSectionList = homeSectionList;
    }


}
