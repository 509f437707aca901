package app.appsettings;

/**
 * The app's fetched settings that the login button reads: whether the new-user tooltip shows, and
 * its text. GUESS: nothing in the tree fills them; they stay at the types' defaults.
 */
public final class AppSettings {
    public boolean nuxEnabled;
    public String nuxContent;
}
