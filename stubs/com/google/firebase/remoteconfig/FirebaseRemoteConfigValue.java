// Stand-in for the Firebase remote config library's value: one key's string, read as text, number or flag.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigValue {
    private final String value;

    public FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    /** The value as a number; throws IllegalArgumentException when it is not one. */
    public double asDouble() {
        return Double.parseDouble(value.trim());
    }

    /** The value as a flag; throws IllegalArgumentException when it is neither true nor false. */
    public boolean asBoolean() {
        String text = value.trim();
        if (text.equalsIgnoreCase("true")) {
            return true;
        }
        if (text.equalsIgnoreCase("false")) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
