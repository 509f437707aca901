/*
 * Stand-in for a shrunk library's pending permission request (its class is not in any served
 * library under this name): the request app.dispatch2.CaptureTaskRunnable kind 2 is handed with the
 * permissions asked for. That step touches no member of it.
 */
package requests;

public final class PendingRequest {
}
