// Stands in for Lottie's ShapeDataParser: {"c": closed, "v": vertices, "i"/"o": tangents}, points times the scale.
package com.airbnb.lottie.parser;

import android.graphics.PointF;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import json.JsonParseException;

public class ShapeDataParser implements ValueParser<ShapeDataParser.Shape> {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();

    public static class Shape {
        public boolean closed;
        public final List<PointF> vertices = new ArrayList<>();
        public final List<PointF> inTangents = new ArrayList<>();
        public final List<PointF> outTangents = new ArrayList<>();
    }

    // A shape may come wrapped in a one-element array, as keyframe values do.
    @Override
    public Shape parse(Object json, float scale) throws JsonParseException {
        if (json instanceof JSONArray) {
            json = ((JSONArray) json).opt(0);
        }
        if (!(json instanceof JSONObject)) {
            throw new JsonParseException("Expected a shape object: " + json, null);
        }
        JSONObject object = (JSONObject) json;
        Shape shape = new Shape();
        shape.closed = object.optBoolean("c");
        points(object.opt("v"), scale, shape.vertices);
        // Tangents stay relative here; Lottie adds them to their vertices to form curve control
        // points.
        points(object.opt("i"), scale, shape.inTangents);
        points(object.opt("o"), scale, shape.outTangents);
        return shape;
    }

    private static void points(Object json, float scale, List<PointF> out) throws JsonParseException {
        // Missing lists stay empty here; Lottie throws when vertices or tangents are missing.
        if (json == null) {
            return;
        }
        JSONArray array = KeyframesParser.array(json);
        for (int i = 0; i < array.length(); i++) {
            out.add(PointFParser.INSTANCE.parse(array.opt(i), scale));
        }
    }
}
