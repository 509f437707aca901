package app.chat.entrance;

/**
 * How [ChatEntranceHandler] opens a chat; it switches on the ordinal, so the order is fixed:
 * 0 shows the chat dialog inside a LiveRoomActivity and otherwise starts ChatMessageActivity,
 * 1 always starts ChatMessageActivity, 2 only shows the dialog inside a LiveRoomActivity.
 */
public enum EntranceStyle {
    DialogOrPage,
    Page,
    DialogOnly
}
