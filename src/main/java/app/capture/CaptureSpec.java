/*
 * An empty final class that has no fields, methods or behavior.
 */
package app.capture;

public final class CaptureSpec {}
