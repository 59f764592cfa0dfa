/*
 * Thin wrappers over Lottie's KeyframesParser that read keyframes from a JsonReader into
 * animatable float, color, point and shape values, plus an unrelated HTTP method check.
 * parseDefault, parseWithFlag and parseScaled with scale true pass Utils.dpScale() as the scale;
 * parseList, parseSimple and parseTyped pass 1.
 */
package common;

import java.util.List;

import com.airbnb.lottie.parser.ColorParser;
import com.airbnb.lottie.parser.KeyframesParser;
import com.airbnb.lottie.parser.PointFParser;
import com.airbnb.lottie.parser.FloatParser;
import com.airbnb.lottie.parser.ShapeDataParser;
import com.airbnb.lottie.parser.ValueParser;

import json.JsonParseException;
import com.airbnb.lottie.parser.moshi.JsonReader;

import com.airbnb.lottie.LottieComposition;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;

import com.airbnb.lottie.value.Keyframe;

import com.airbnb.lottie.utils.Utils;

public class ParserUtils {
   public static AnimatableFloatValue parseScaled(JsonReader reader, LottieComposition composition, boolean scale) throws JsonParseException {
      // With scale false the values are parsed at 1.0; parseDefault is the same call with dpScale
      // applied.
      return new AnimatableFloatValue(KeyframesParser.parse(reader, composition, scale ? Utils.dpScale() : 1.0F, FloatParser.INSTANCE, false));
   }

   public static <T> List<Keyframe<T>> parseList(JsonReader reader, LottieComposition composition, ValueParser<T> valueParser) throws JsonParseException {
      // Uses a scale of 1.0 and a false final flag, so colors and points parsed through here are
      // not dp scaled.
      return KeyframesParser.parse(reader, composition, 1.0F, valueParser, false);
   }

   public static AnimatableColorValue parseSimple(JsonReader reader, LottieComposition composition) throws JsonParseException {
      return new AnimatableColorValue(parseList(reader, composition, ColorParser.INSTANCE));
   }

   public static AnimatableFloatValue parseDefault(JsonReader reader, LottieComposition composition) throws JsonParseException {
      return parseScaled(reader, composition, true);
   }

   public static AnimatablePointValue parseTyped(JsonReader reader, LottieComposition composition) throws JsonParseException {
      return new AnimatablePointValue(parseList(reader, composition, PointFParser.INSTANCE));
   }

   public static AnimatableShapeValue parseWithFlag(JsonReader reader, LottieComposition composition) throws JsonParseException {
      // The only helper that passes true as the final KeyframesParser argument; the shape data is
      // scaled by dpScale.
      return new AnimatableShapeValue(KeyframesParser.parse(reader, composition, Utils.dpScale(), ShapeDataParser.INSTANCE, true));
   }

   /**
    * Returns true for every method other than {@code GET} and {@code HEAD}.
    */
   public static boolean isUnsafeMethod(String method) {
      // The comparison is case-sensitive, so lowercase get or head count as unsafe, and a null
      // method throws NullPointerException.
      return !method.equals("GET") && !method.equals("HEAD");
   }

}
