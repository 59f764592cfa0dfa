// Stands in for Lottie's JsonReader: reads the JSON values of a text one after another.
package com.airbnb.lottie.parser.moshi;

import org.json.JSONException;
import org.json.JSONTokener;

import json.JsonParseException;

public class JsonReader {
    private final JSONTokener tokener;

    public JsonReader(String json) {
        this.tokener = new JSONTokener(json);
    }

    // The next value: a JSONObject, JSONArray, String, Number, Boolean or JSONObject.NULL.
    public Object nextValue() throws JsonParseException {
        try {
            return tokener.nextValue();
        } catch (JSONException e) {
            throw new JsonParseException(e.getMessage(), e);
        }
    }
}
