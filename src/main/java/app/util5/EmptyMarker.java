/*
 * Stateless final class whose only member is an empty public constructor.
 */
package app.util5;

public final class EmptyMarker {
   public EmptyMarker() {
   }
}
