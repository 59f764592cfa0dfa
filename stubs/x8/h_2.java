// Stand-in for the Firebase remote config library's value: one key's string, read as text, number or flag.
package x8;

public class h_2 {
    private final String value;

    public h_2(String value) {
        this.value = value;
    }

    public String a() {
        return value;
    }

    /** The value as a number; throws IllegalArgumentException when it is not one. */
    public double b() {
        return Double.parseDouble(value.trim());
    }

    /** The value as a flag; throws IllegalArgumentException when it is neither true nor false. */
    public boolean c() {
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
