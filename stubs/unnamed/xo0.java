// Adapter: the default random source (kotlin.random.Random.Default's platform generator).
package unnamed;

import java.util.Random;

public final class xo0 {
    public static final Randomizer d = new Randomizer(new Random());
}
