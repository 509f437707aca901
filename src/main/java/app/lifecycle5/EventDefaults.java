package app.lifecycle5;

import app.json3.JsonObject2;

import app.storage.StorageBase;

import app.prefs3.PrefStore;

import app.text.StringDecoder;

public final class EventDefaults extends StorageBase {

    @Override
    public synchronized void load() {
        this.defaultParameters = ((PrefStore) this.store).getObject(StringDecoder.decode("eve$nt.%def&aul't_p(ara)met*ers"), true);
    }


    /**
     * Returns the loaded object itself, not a copy, so changes made by the caller affect this
     * instance.
     */
    /** The defaults as the event job reaches them (getSender().getState().getData()): this store. */
    public EventDefaults getState() {
        return this;
    }

    /**
     * A copy of the default parameters (empty when there are none), which the event job merges an
     * event's data into; the stored defaults are left as they are.
     */
    public synchronized app.json3.JsonObjectWrapper getData() {
        JsonObject2 parameters = this.defaultParameters;
        return parameters == null ? app.json3.JsonObjectWrapper.empty() : parameters.copy();
    }

    synchronized public JsonObject2 getDefaultParameters() {
        return this.defaultParameters;
    }


    public JsonObject2 defaultParameters;

    public EventDefaults(Object prefs, int mode) {
        super(prefs, mode);
    }
}
