// Stands in for Lottie's ColorParser: [r, g, b] or [r, g, b, a], in 0..1 or 0..255, to an ARGB int.
package com.airbnb.lottie.parser;

import org.json.JSONArray;

import json.JsonParseException;

public class ColorParser implements ValueParser<Integer> {
    public static final ColorParser INSTANCE = new ColorParser();

    // Colours are never scaled.
    @Override
    public Integer parse(Object json, float scale) throws JsonParseException {
        JSONArray array = KeyframesParser.array(json);
        double[] rgba = {0, 0, 0, 1};
        boolean unit = true;
        for (int i = 0; i < array.length() && i < 4; i++) {
            rgba[i] = KeyframesParser.number(array.opt(i));
            unit &= rgba[i] <= 1;
        }
        int color = 0;
        for (int i : new int[] {3, 0, 1, 2}) {
            color = (color << 8) | (int) Math.round(unit ? rgba[i] * 255 : rgba[i]);
        }
        return color;
    }
}
