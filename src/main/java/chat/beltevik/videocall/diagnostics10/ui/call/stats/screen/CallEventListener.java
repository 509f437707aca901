/*
 * Declares an empty interface with no methods, which DiagnosticsActivity implements.
 */
package chat.beltevik.videocall.diagnostics10.ui.call.stats.screen;

public interface CallEventListener {
}
