/*
 * A shared static slot for the Job that GameSoundHandler launches for URL sounds.
 */
package app.chatroom;

import kotlinx.coroutines.Job;

public final class SoundJobHolder {

    public static Job soundJob;
}
