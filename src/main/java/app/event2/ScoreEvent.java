/*
 * Has no fields or methods; only its type carries information.
 */
package app.event2;

public final class ScoreEvent {
}
