// Adapter: a source of randomness over java.util.Random; f returns the platform generator.
package unnamed;

import java.util.Random;

public class Randomizer {
    private final Random random;

    public Randomizer(Random random) {
        this.random = random;
    }

    public Random f() {
        return random;
    }
}
