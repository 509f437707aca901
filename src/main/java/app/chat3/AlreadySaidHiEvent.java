/*
 * Singleton event with no state, emitted when the greeting was already sent.
 */
package app.chat3;

public final class AlreadySaidHiEvent implements ChatEvent {
   public static final AlreadySaidHiEvent INSTANCE = new AlreadySaidHiEvent();
}
