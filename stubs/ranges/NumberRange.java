// Stands in for the Kotlin standard library's IntRange: start..endInclusive, step 1.
package ranges;

public class NumberRange extends NumberProgression {
    public NumberRange(int start, int endInclusive) {
        super(endInclusive, 1);
    }
}
