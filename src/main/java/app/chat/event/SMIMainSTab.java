package app.chat.event;

/**
 * Sub tabs of the main screen's image tab.
 */
public enum SMIMainSTab implements MainSubTab {
    Party
}
