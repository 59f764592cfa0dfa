/*
 * Serializable record of a category name, a name, a URL and a long date, all held in public
 * fields; date and url have getters but no setters.
 */
package com.tellelia.effect.wallpaper.model;

import java.io.Serializable;

public class MainCatData implements Serializable {

    public String CatName, name, url;
    public long date;

    public String getCatName() {
        return CatName;
    }

    public long getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setCatName(String catName) {
        this.CatName = catName;
    }

    public void setName(String name) {
        this.name = name;
    }
}
