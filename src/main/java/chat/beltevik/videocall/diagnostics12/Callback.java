/*
 * Declares three listener callbacks: a trace status change, a timeout in milliseconds, and a trace
 * configuration update.
 */
package chat.beltevik.videocall.diagnostics12;

public interface Callback {

    void onStatusChanged(String traceName, boolean entry);

    void onTimeout(long timeoutMs);

    void onConfigUpdated(String traceName, double ratioA, float floatA, int continueCount, float floatB, long itemMs, double ratioB, boolean entry);
}
