package app.chatroom;

import app.animation.GameStatusHandler;

/**
 * Keeps every GameStatusHandler callback unchanged and passes 0 like GameSoundHandler.
 */
public final class DefaultGameSoundHandler extends GameStatusHandler {
    public DefaultGameSoundHandler() {
        super(0);
    }

    // GameStatusHandler's abstract lookups: a sound handler navigates nothing and converts nothing,
    // so each answers "none" (-1 for an index, as findPreviousChecked reads it) and clearState has
    // no state to clear.

    @Override
    public final Object convert(modifier.ModifierLocalKey key) {
        return null;
    }

    @Override
    public final void clearState() {
    }

    @Override
    public final boolean isSupported(modifier.Request2 request) {
        return false;
    }

    @Override
    public final int findNextRaw(int index) {
        return -1;
    }

    @Override
    public final int findPreviousRaw(int index) {
        return -1;
    }
}
