/*
 * Memberless marker type that GameView.getCallback returns.
 */
package app.game4;

public interface GameCallback {
}
