package app.logupload;

import app.text.AppUtils;

import java.util.ArrayList;

/**
 * Holds a label with entry and history lists. Snapshot has the same fields, but its history list
 * is final.
 */
public final class SessionState {

    public String label = AppUtils.stripNoiseChars("");

    public ArrayList<String> entries = new ArrayList<>();

    public ArrayList<String> history = new ArrayList<>();

    /** Further directories carried along with the others (the log upload job copies them). GUESS: a path list like the others; nothing in the tree reads it. */
    public ArrayList<String> extra = new ArrayList<>();

    /**
     * The retrieve monitor's reading of these fields: the main log directory (its files must also
     * fall in the task's time range), the directories searched by name alone, and those searched
     * by name within the time range.
     */
    public final String getLogDir() {
        return label;
    }

    public final ArrayList<String> getFileDirs() {
        return entries;
    }

    public final ArrayList<String> getTimedDirs() {
        return history;
    }

    public static final class Snapshot {

        public String label = AppUtils.stripNoiseChars("");

        public ArrayList<String> entries = new ArrayList<>();

        /**
         * Unlike the outer class, this list can be cleared or filled but never replaced.
         */
        public final ArrayList<String> history = new ArrayList<>();

        /** Further directories, copied into the session state as they are. */
        public ArrayList<String> extra = new ArrayList<>();

    }
}
