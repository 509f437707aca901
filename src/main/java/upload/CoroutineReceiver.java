/*
 * Empty type; SafeRunner creates one per run and passes it to its block.
 */
package upload;

public final class CoroutineReceiver {
}
