package randombase;

import java.util.Random;

/**
 * Stand-in for the Kotlin runtime's platform random base.
 */
public abstract class RandomSource {
    public abstract Random impl();
}
