/*
 * Empty marker interface with no members, so implementing it adds no methods.
 */
package chat.beltevik.videocall.diagnostics11;

public interface DiagnosticTag {
}
