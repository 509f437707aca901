package app.storage;

import app.prefs3.Persistable;
import app.prefs3.PrefStore;

/**
 * Base of the tracker's persisted state holders (install, session, push, profile response):
 * each keeps the preference store it was built with and reads its fields from it in load().
 */
public abstract class StorageBase {
    /** The store the state is read from and written to. */
    public final Persistable store;
    /** The same store, typed for direct reads. */
    public final PrefStore prefs;
    /** The storage mode the owner gives (the profile manager builds every holder with 2). */
    public final int mode;

    protected StorageBase(Object store, int mode) {
        this.store = (Persistable) store;
        this.prefs = (PrefStore) store;
        this.mode = mode;
    }

    /** Reads the state from the store. */
    public abstract void load();
}
