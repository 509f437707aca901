package app.chatroom;

import app.coroutine.Job2;

public final class SoundJobHolder {

    /**
     * The latest sound job launched by GameSoundHandler; null until the first URL sound.
     */
    public static Job2 soundJob;
}
