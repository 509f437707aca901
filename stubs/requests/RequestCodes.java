/*
 * Stand-in for a shrunk library's request-code table (not in any served library under this name):
 * BASE, the first request code, which app.dispatch2.CaptureTaskRunnable kind 2 reads and leaves
 * unused. GUESS 0: the tree shows no value.
 */
package requests;

public final class RequestCodes {
    public static final int BASE = 0;

    private RequestCodes() {
    }
}
