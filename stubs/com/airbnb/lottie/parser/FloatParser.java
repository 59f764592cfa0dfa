// Stands in for Lottie's FloatParser: a number, or the first number of an array, times the scale.
package com.airbnb.lottie.parser;

import org.json.JSONArray;

import json.JsonParseException;

public class FloatParser implements ValueParser<Float> {
    public static final FloatParser INSTANCE = new FloatParser();

    @Override
    public Float parse(Object json, float scale) throws JsonParseException {
        Object value = json instanceof JSONArray ? ((JSONArray) json).opt(0) : json;
        return KeyframesParser.number(value) * scale;
    }
}
