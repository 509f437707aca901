/*
 * A game status handler that passes 0 to its parent constructor and adds nothing else.
 */
package app.chatroom;

import app.animation.GameStatusHandler;

public final class DefaultGameSoundHandler extends GameStatusHandler {
    public DefaultGameSoundHandler() {
        super(0);
    }
}
