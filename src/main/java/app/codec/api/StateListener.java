/*
 * Receives each lifecycle transition as the previous state, then the new state.
 */
package app.codec.api;

public interface StateListener
{
    void onStateChanged(final GiftLevel.State p0, final GiftLevel.State p1);
}
