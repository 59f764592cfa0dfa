/*
 * Mutable pair of the catid and thumb strings, each read and replaced through its own getter and
 * setter.
 */
package com.tellelia.effect.wallpaper.model;

public class SubCatData {
    private String catid, thumb;

    public SubCatData(String catid, String thumb) {
        this.catid = catid;
        this.thumb = thumb;
    }

    public String getCatid() {
        return catid;
    }

    public String getThumb() {
        return thumb;
    }

    public void setCatid(String catid) {
        this.catid = catid;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
