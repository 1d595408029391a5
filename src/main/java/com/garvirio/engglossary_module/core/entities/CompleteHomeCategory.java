package com.garvirio.engglossary_module.core.entities;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable pair of a home category and the home sections that belong to it, with getters,
 * setters and a no-argument constructor that leaves both fields null.
 */
public class CompleteHomeCategory implements Serializable {

    private HomeCategory homeCategory;
    private List<HomeSection> homeSectionList;

    public CompleteHomeCategory() {
    }

    /**
     * Keeps the given list reference, so later changes by the caller show through here.
     */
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
