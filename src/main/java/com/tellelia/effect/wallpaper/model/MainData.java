/*
 * Serializable pairing of a category name with a map from string keys to MainCatData entries. The
 * empty constructor lets an instance be created first and filled later through the setters or
 * public fields. The map is stored as given, not copied.
 */
package com.tellelia.effect.wallpaper.model;

import java.io.Serializable;
import java.util.Map;

public class MainData implements Serializable {

    public String CatName;
    public Map<String, MainCatData> mSubData;

    public MainData() {
    }

    public MainData(String catName, Map<String, MainCatData> subData) {
        CatName = catName;
        mSubData = subData;
    }

    public String getCatName() {
        return CatName;
    }

    public Map<String, MainCatData> getmSubData() {
        return mSubData;
    }

    public void setCatName(String catName) {
        this.CatName = catName;
    }

    public void setmSubData(Map<String, MainCatData> mSubData) {
        this.mSubData = mSubData;
    }
}
