// Façade: kotlin.ranges.IntProgression under the name IntProgression.
package unnamed;

public final class IntProgression {
    public final kotlin.ranges.IntProgression progression;

    public IntProgression(kotlin.ranges.IntProgression progression) {
        this.progression = progression;
    }

    public int getFirst() {
        return progression.getFirst();
    }

    /**
     * Kotlin's last is the final value actually reached, not the bound it was built with; for
     * example, 1..10 step 4 has last 9.
     */
    public int getLast() {
        return progression.getLast();
    }

    public int getStep() {
        return progression.getStep();
    }
}
