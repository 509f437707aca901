/*
 * Single-method contract for attaching a FrameConsumer through connect.
 */
package app.media.api;

public interface Connector {

    void connect(FrameConsumer consumer);
}
