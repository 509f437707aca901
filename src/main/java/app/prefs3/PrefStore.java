package app.prefs3;

import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.json3.JsonArray2;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.ChatHelperUtils;

/** A convenience wrapper around the system's preference storage, giving easier read/writes. */
public final class PrefStore implements Persistable,
	SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * Keeps the backing store and dispatcher only; this constructor does not register the instance
	 * as a change listener, so callbacks arrive only once it is registered.
	 */
	public PrefStore(SharedPreferences backingStore, TaskSystem dispatcher) {
		prefs = backingStore;
		this.dispatcher = dispatcher;
	}

	/**
	 * Every write uses apply(), which commits in the background; a read right afterwards already
	 * sees the new in-memory value.
	 */
	public synchronized void remove(String key) {
		prefs.edit().remove(key)
				.apply();
	}

	public synchronized void addInt(int value, String key) {
		prefs.edit().putInt(key, value)
				.apply();
	}

	public synchronized boolean contains(String key) {
		return prefs.contains(key);
	}

	/**
	 * Reads go through getAll() and a converter instead of getInt; a missing key gives null from
	 * the map, and any null result returns the fallback.
	 */
	public synchronized @Nullable Integer getInt(String key, @Nullable Integer fallback) {
		@Nullable
		Integer result = ChatHelperUtils.toIntOrNull(prefs.getAll()
				.get(key));
		return result == null ?
			   fallback :
			   result;
	}

	public synchronized void addLong(long value, String key) {
		prefs.edit().putLong(key, value)
				.apply();
	}

	public synchronized @Nullable Long getLong(String key, @Nullable Long fallback) {
		return ChatHelperUtils.toLongOr(prefs.getAll()
							.get(key), fallback);
	}

	public synchronized void addBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value)
				.apply();
	}

	public synchronized @Nullable Boolean getBoolean(String key, @Nullable Boolean fallback) {
		return ChatHelperUtils.toBooleanOr(prefs.getAll()
							   .get(key), fallback);
	}

	public synchronized void addString(String key, String value) {
		prefs.edit().putString(key, value)
				.apply();
	}

	public synchronized @Nullable String getString(
			String key, @Nullable String fallback) {
		@Nullable
		String result = ChatHelperUtils.toStringOrNull(prefs.getAll()
				.get(key) /* can be null */);

		return result == null ?
			   fallback :
			   result;
	}

	/**
	 * Objects are stored as their string form and parsed again by getObject and getArray.
	 */
	public synchronized void addObject(
			JsonObject2 config, String key) {
		final String data = config.toString();
		prefs.edit().putString(key, data)
				.apply();
	}

	/** {@link #addObject} under the name the install and push stores write by. */
	public synchronized void putObject(JsonObject2 config, String key) {
		addObject(config, key);
	}

	/** {@link #addObject} under the name the init job (app.settings.InitJob) saves its settings by. */
	@Override
	public synchronized void putJson(Object json, String key) {
		addObject((JsonObject2) json, key);
	}

	/** {@link #remove} under the name the install and session stores clear a key by. */
	public synchronized void remove4(String key) {
		remove(key);
	}

	/** {@link #addLong} under the name the push store writes by. */
	public synchronized void putLong2(long value, String key) {
		addLong(value, key);
	}

	/** {@link #addBoolean} under the name the install and push stores write by. */
	public synchronized void putBoolean3(String key, boolean value) {
		addBoolean(key, value);
	}

	/** {@link #addLong} under the name the profile state (app.lifecycle5.ProfileState) writes by. */
	public synchronized void putLong(long value, String key) {
		addLong(value, key);
	}

	/** {@link #addInt} under the name the profile state writes by. */
	public synchronized void putInt(int value, String key) {
		addInt(value, key);
	}

	/** {@link #addBoolean} under the name the profile state writes by. */
	public synchronized void putBoolean(String key, boolean value) {
		addBoolean(key, value);
	}

	/** {@link #addString} under the name the push store writes by. */
	public synchronized void putString2(String key, String value) {
		addString(key, value);
	}

	/**
	 * If the stored text does not parse to an object, this returns null when
	 * defaultWhenNotJsonObject is false and a new empty object when it is true.
	 */
	public synchronized JsonObject2 getObject(
			String key, boolean defaultWhenNotJsonObject) {
		@Nullable
		final String storedResult = ChatHelperUtils.toStringOrNull(prefs.getAll()
				.get(key) /* can be null */);

		@Nullable
		JsonObject2 storedConfig = ChatHelperUtils.toJsonObject(storedResult);

		return storedConfig == null && defaultWhenNotJsonObject ?
			   JsonObjectWrapper.empty() :
			   storedConfig;
	}

	public synchronized JsonArray2 getArray(String key) {
		@Nullable
		String result = ChatHelperUtils.toStringOrNull(prefs.getAll()
				.get(key));
		return ChatHelperUtils.toJsonArrayOrEmpty(result, true);
	}

	/**
	 * Listeners are copied under the lock and notified later on the dispatcher, so callbacks never
	 * run inside this monitor and may add or remove listeners without disturbing the loop. The key
	 * is not passed on.
	 */
	@Override
	public synchronized void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		ArrayList<ChangeCallback> copy =
				ChatHelperUtils.copyListSynchronized(listeners);
		if (copy.isEmpty()) {
			return;
		}

		((TaskManager) dispatcher).post(() -> {
			for (ChangeCallback callback :
					copy) {
				callback.notifyChanged();
			}
		});
	}

	public final SharedPreferences prefs;
	public final TaskSystem dispatcher;
	public final List<ChangeCallback> listeners = Collections.synchronizedList(new ArrayList<>());
}
