/*
 * Holds two lists of ProjectItemRec, newsalelist and recommendlist, which the getters return as
 * stored, with no copying or null checks.
 */
package com.tormezo.shangangjinfu.module.home.dataModel;

import java.util.List;

public class ProjectListRec {

    List<ProjectItemRec> newsalelist;
    List<ProjectItemRec> recommendlist;

    public List<ProjectItemRec> getNewsalelist() {
        return newsalelist;
    }

    public List<ProjectItemRec> getRecommendlist() {
        return recommendlist;
    }
}
