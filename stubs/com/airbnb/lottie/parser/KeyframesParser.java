// Stands in for Lottie's KeyframesParser: reads an animated property {"k": ...} as a static value or a keyframe list.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieComposition;
import json.JsonParseException;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;

public class KeyframesParser {
    /**
     * "k" holding objects with "t" is a keyframe list: "t" start frame, "s" start value, "e" end
     * value (else the next keyframe's start), "o"/"i" easing handles {"x", "y"}. With
     * multiDimensional the handles give one x/y per dimension as arrays; else one handle, the
     * first of any array. Anything else in "k" is one static value.
     */
    public static <T> List<Keyframe<T>> parse(JsonReader reader, LottieComposition composition, float scale,
                                              ValueParser<T> valueParser, boolean multiDimensional)
            throws JsonParseException {
        Object json = reader.nextValue();
        if (!(json instanceof JSONObject) || !((JSONObject) json).has("k")) {
            throw new JsonParseException("Expected a property object with \"k\": " + json, null);
        }
        Object k = ((JSONObject) json).opt("k");
        List<Keyframe<T>> keyframes = new ArrayList<>();
        JSONArray list = k instanceof JSONArray ? (JSONArray) k : null;
        if (list == null || list.length() == 0 || !(list.opt(0) instanceof JSONObject)
                || !((JSONObject) list.opt(0)).has("t")) {
            T value = valueParser.parse(k, scale);
            keyframes.add(new Keyframe<>(composition, value, value, 0f, null, null));
            return keyframes;
        }
        for (int i = 0; i < list.length(); i++) {
            JSONObject frame = (JSONObject) list.opt(i);
            T start = frame.has("s") ? valueParser.parse(frame.opt("s"), scale) : null;
            T end = frame.has("e") ? valueParser.parse(frame.opt("e"), scale) : null;
            Keyframe<T> keyframe = new Keyframe<>(composition, start, end, number(frame.opt("t")),
                    handles(frame.optJSONObject("o"), multiDimensional),
                    handles(frame.optJSONObject("i"), multiDimensional));
            if (i > 0) {
                Keyframe<T> previous = keyframes.get(i - 1);
                previous.endFrame = keyframe.startFrame;
                if (previous.endValue == null) {
                    previous.endValue = start;
                }
            }
            keyframes.add(keyframe);
        }
        return keyframes;
    }

    private static List<PointF> handles(JSONObject handle, boolean multiDimensional) throws JsonParseException {
        List<PointF> points = new ArrayList<>();
        if (handle == null) {
            return points;
        }
        Object x = handle.opt("x");
        Object y = handle.opt("y");
        int count = multiDimensional && x instanceof JSONArray ? ((JSONArray) x).length() : 1;
        for (int i = 0; i < count; i++) {
            points.add(new PointF(number(element(x, i)), number(element(y, i))));
        }
        return points;
    }

    private static Object element(Object json, int index) {
        return json instanceof JSONArray ? ((JSONArray) json).opt(index) : json;
    }

    static float number(Object json) throws JsonParseException {
        if (!(json instanceof Number)) {
            throw new JsonParseException("Expected a number: " + json, null);
        }
        return ((Number) json).floatValue();
    }

    static JSONArray array(Object json) throws JsonParseException {
        if (!(json instanceof JSONArray)) {
            throw new JsonParseException("Expected an array: " + json, null);
        }
        return (JSONArray) json;
    }
}
