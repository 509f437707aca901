/*
 * Stand-in for Kotlin's error() in the shrunk form the app names ahE.b5 (analytics.params.SizeUtils
 * follows it with the KotlinNothingValueException the compiler adds after a Nothing call): aM throws
 * IllegalStateException with the message, as error() does.
 */
package ahE;

public final class b5 {
    private b5() {
    }

    public static void aM(String message) {
        throw new IllegalStateException(message);
    }
}
