/*
 * Loads the event default parameters from a single store key and exposes them through a
 * synchronized getter.
 */
package app.lifecycle5;

import app.json3.JsonObject2;

import app.storage.StorageBase;

import app.prefs3.PrefStore;

import app.text.StringDecoder;

public final class EventDefaults extends StorageBase {

    @Override
    public synchronized void load() {
        // Replaces the field on every load. The getter hands out this same object, not a copy.
        this.defaultParameters = ((PrefStore) this.store).getObject(StringDecoder.decode("eve$nt.%def&aul't_p(ara)met*ers"), true);
    }


    synchronized public JsonObject2 getDefaultParameters() {
        return this.defaultParameters;
    }


    public JsonObject2 defaultParameters;

    public EventDefaults(Object prefs, int mode) {
        super(prefs, mode);
    }
}
