// Adapter: a source of randomness over java.util.Random (kotlin.random.Random's platform
// generator); DEFAULT is the default source.
package unnamed;

import java.util.Random;

public class Randomizer {
    public static final Randomizer DEFAULT = new Randomizer(new Random());

    private final Random random;

    public Randomizer(Random random) {
        this.random = random;
    }

    public Random asJavaRandom() {
        return random;
    }
}
