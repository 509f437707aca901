/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package chat.beltevik.videocall.diagnostics;

public interface BaseCallback {
}
