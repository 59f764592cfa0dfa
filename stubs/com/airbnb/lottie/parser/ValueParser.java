// Stands in for Lottie's ValueParser: turns one JSON value into a property value, scaling lengths.
package com.airbnb.lottie.parser;

import json.JsonParseException;

public interface ValueParser<T> {
    T parse(Object json, float scale) throws JsonParseException;
}
