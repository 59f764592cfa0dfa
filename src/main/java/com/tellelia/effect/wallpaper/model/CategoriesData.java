/*
 * Holds a category name, a thumbnail string and a list of SubCatData entries.
 */
package com.tellelia.effect.wallpaper.model;

import java.util.ArrayList;

public class CategoriesData {
    private String catname, cathumb;
    private ArrayList<SubCatData> catdata = null;

    public CategoriesData(String catname, String cathumb, ArrayList<SubCatData> catdata) {
        this.catname = catname;
        this.cathumb = cathumb;
        // The constructor copies the given list, so later changes to the caller's list do not
        // reach this object; a null list throws from addAll.
        this.catdata = new ArrayList<SubCatData>();
        this.catdata.addAll(catdata);
    }

    public String getCatname() {
        return catname;
    }

    public String getCatThumb() {
        return cathumb;
    }

    public ArrayList<SubCatData> getCatdata() {
        return catdata;
    }

    public void setCatname(String catname) {
        this.catname = catname;
    }

    public void setCatThumb(String cathumb) {
        this.cathumb = cathumb;
    }

    /**
     * Unlike the constructor, the setter keeps the caller's own list, and getCatdata hands out
     * that same list.
     */
    public void setCatdata(ArrayList<SubCatData> catdata) {
        this.catdata = catdata;
    }
}
