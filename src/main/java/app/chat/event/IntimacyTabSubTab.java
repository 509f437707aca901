package app.chat.event;

/**
 * Sub tabs of the messages tab.
 */
public enum IntimacyTabSubTab implements MainSubTab {
    Intimacy
}
