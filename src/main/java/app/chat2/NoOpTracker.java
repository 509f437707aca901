/*
 * Empty final implementation of ChatEventTag, adding no members or behavior.
 */
package app.chat2;

import chat.room.state.ChatEventTag;

public final class NoOpTracker implements ChatEventTag {
}
