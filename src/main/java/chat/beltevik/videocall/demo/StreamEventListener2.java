package chat.beltevik.videocall.demo;

/**
 * The stream listener type that SessionActivity implements (StreamEventListener in this package is
 * DemoActivity's, whose callbacks SessionActivity does not have); it declares no callbacks of its
 * own.
 */
public interface StreamEventListener2 {
}
