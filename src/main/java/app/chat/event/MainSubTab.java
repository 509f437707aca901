package app.chat.event;

/**
 * A sub tab of one of the main screen's tabs, as carried by SubTabChangeEvent.
 */
public interface MainSubTab {
}
