/*
 * Singleton event with no state, emitted when the server rejects a greeting.
 */
package app.chat3;

public final class ErrorEvent implements ChatEvent {
   public static final ErrorEvent INSTANCE = new ErrorEvent();
}
