package app.prefs3;

/** Marker interface for preference stores. */
public interface Persistable {
	/**
	 * Writes a JSON object (an app.json3.JsonObject2, which this build does not hold yet) under
	 * key: the write the init job (app.settings.InitJob) saves its settings by.
	 */
	void putJson(Object json, String key);
}
