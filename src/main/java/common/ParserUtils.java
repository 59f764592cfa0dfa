package common;

import java.util.List;

import parser.ColorParser;
import parser.KeyframesParser;
import parser.PointParser;
import parser.ScalarParser;
import parser.ShapeParser;
import parser.ValueParser;

import json.JsonParseException;
import json.JsonReader;

import composition.Composition;

import animatable.FloatKeyframes;
import animatable.ColorKeyframes;
import animatable.PointKeyframes;
import animatable.ShapeKeyframes;

import keyframe.Keyframe;

import utils.Utils;

public class ParserUtils {
   /**
    * When scale is true, values are multiplied by Utils.dpScale(). When it is false, they are kept
    * as parsed (factor 1.0).
    */
   public static FloatKeyframes parseScaled(JsonReader reader, Composition composition, boolean scale) throws JsonParseException {
      return new FloatKeyframes(KeyframesParser.parse(reader, composition, scale ? Utils.dpScale() : 1.0F, ScalarParser.INSTANCE, false));
   }

   /**
    * Values parsed this way are never scaled.
    */
   public static <T> List<Keyframe<T>> parseList(JsonReader reader, Composition composition, ValueParser<T> valueParser) throws JsonParseException {
      return KeyframesParser.parse(reader, composition, 1.0F, valueParser, false);
   }

   /**
    * Color keyframes are parsed unscaled.
    */
   public static ColorKeyframes parseSimple(JsonReader reader, Composition composition) throws JsonParseException {
      return new ColorKeyframes(parseList(reader, composition, ColorParser.INSTANCE));
   }

   /**
    * Same as parseScaled with scaling enabled.
    */
   public static FloatKeyframes parseDefault(JsonReader reader, Composition composition) throws JsonParseException {
      return parseScaled(reader, composition, true);
   }

   public static PointKeyframes parseTyped(JsonReader reader, Composition composition) throws JsonParseException {
      return new PointKeyframes(parseList(reader, composition, PointParser.INSTANCE));
   }

   public static ShapeKeyframes parseWithFlag(JsonReader reader, Composition composition) throws JsonParseException {
      // Shapes are scaled, and this is the only parser here that passes true as the final
      // argument.
      return new ShapeKeyframes(KeyframesParser.parse(reader, composition, Utils.dpScale(), ShapeParser.INSTANCE, true));
   }

   /**
    * Returns true for every method other than {@code GET} and {@code HEAD}.
    */
   public static boolean isUnsafeMethod(String method) {
      // The comparison is case-sensitive, so "get" counts as unsafe. A null method throws
      // NullPointerException.
      return !method.equals("GET") && !method.equals("HEAD");
   }

}
