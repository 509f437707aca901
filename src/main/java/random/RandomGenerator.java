package random;

import kotlin.random.Random;

/** Kotlin's default random source under the name the turntable draws its spins from. */
public final class RandomGenerator {

    public static final Random Default = Random.Default;

    private RandomGenerator() {
    }
}
