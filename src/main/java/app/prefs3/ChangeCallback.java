package app.prefs3;

/** Callback used for issuing notifications about {@link Persistable} changes. */
public interface ChangeCallback {
	/**
	 * Runs on the dispatcher after any key changes; it gets no key or value.
	 */
	void notifyChanged();
}
