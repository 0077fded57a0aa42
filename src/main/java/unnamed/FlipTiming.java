/*
 * Timing of a flip from the flip speed setting: one disc turns in duration() ms, 500 for 350.
 */
package unnamed;

public final class FlipTiming {
    public final int flipMs;

    public FlipTiming(int flipMs) {
        this.flipMs = flipMs;
    }

    public int duration() {
        return flipMs + 150;
    }
}
