// Stands in for Lottie's PointFParser: [x, y] times the scale.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import org.json.JSONArray;

import json.JsonParseException;

public class PointFParser implements ValueParser<PointF> {
    public static final PointFParser INSTANCE = new PointFParser();

    @Override
    public PointF parse(Object json, float scale) throws JsonParseException {
        JSONArray array = KeyframesParser.array(json);
        // Arrays only here; Lottie's parser also takes objects and numbers.
        return new PointF(KeyframesParser.number(array.opt(0)) * scale,
                KeyframesParser.number(array.opt(1)) * scale);
    }
}
