// Stands in for the Kotlin standard library's IntProgression, with unit steps only.
package ranges;

public class NumberProgression {
    public final int last;
    public final int step;

    public NumberProgression(int last, int step) {
        this.last = last;
        this.step = step;
    }
}
