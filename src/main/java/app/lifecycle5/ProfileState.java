package app.lifecycle5;

import androidx.annotation.NonNull;

import app.text.AppUtils;

import app.settings.RemoteSettings;

import app.prefs3.PrefStore;

import app.storage.StorageBase;

/**
 * Persisted profile-response state. Each setter updates its field and writes through to prefs
 * while holding the instance lock.
 */
@SuppressWarnings("UnusedReturnValue")
public final class ProfileState extends StorageBase {
	/**
	 * Fixed at construction. load() never replaces it, and setSentTimeMillis only writes the
	 * stored value.
	 */
	public final long sentTimeMillis;
	
	public boolean ready = false;
	public long receivedTimeMillis = 0;
	public RemoteSettings response = new RemoteSettings();
	public int rotationUrlDate = 0;
	public int rotationUrlIndex = 0;
	public boolean rotated = false;
	
	public ProfileState(@NonNull PrefStore pref,
					 final long installTimeSentTimeMillis) {
		super(pref, 2);
		this.sentTimeMillis = installTimeSentTimeMillis;
	}
	
	@Override
	public synchronized void load() {
		ready = prefs.getBoolean(AppUtils.stripNoiseChars("ini$t.r%ead&y"), false);
		// The stored sent time is read but discarded, so sentTimeMillis keeps its constructor
		// value.
		prefs.getLong(AppUtils.stripNoiseChars("ini$t.s%ent&_ti'me_(mil)lis"), 0L);
		receivedTimeMillis = prefs.getLong(AppUtils.stripNoiseChars("ini$t.r%ece&ive'd_t(ime)_mi*lli+s"), 0L);
		response = RemoteSettings.fromJson(prefs.getObject(AppUtils.stripNoiseChars("ini$t.r%esp&ons'e"), true));
		rotationUrlDate = prefs.getInt(AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)dat*e"), 0);
		rotationUrlIndex = prefs.getInt(AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)ind*ex"), 0);
		rotated = prefs.getBoolean(AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)rot*ate+d"), false);
	}
	
	public synchronized boolean isReceived() {
		// For example, sent 1000 with received 0 gives false, and received 1000 or later gives
		// true. With a sent time of 0 or less, this is true before any response arrives.
		return receivedTimeMillis >= sentTimeMillis;
	}
	
	//region Setters / Getters
	
	public synchronized long getReceivedTimeMillis() {
		return receivedTimeMillis;
	}
	
	public synchronized @NonNull RemoteSettings getResponse() {
		return response;
	}

	/** getResponse under the name the session manager reads its session settings by. */
	public synchronized @NonNull RemoteSettings getSessionConfig() {
		return getResponse();
	}

	/** getReceivedTimeMillis under the name the Huawei advertising-id job reads the profile's time by (the Google one reads it as it is). */
	public synchronized long getLastModifiedTime() {
		return getReceivedTimeMillis();
	}

	/** getReceivedTimeMillis under the name the update-install job reads it by in the same readiness check. */
	public synchronized long getMinUpdateTimeMillis() {
		return getReceivedTimeMillis();
	}

	/** getReceivedTimeMillis under the name the Samsung cloud advertising-id job reads the profile's time by in its completion check. */
	public synchronized long getDraroRixIntervalMillis() {
		return getReceivedTimeMillis();
	}

	/** The Samsung referrer section of the received settings, in the form the Samsung referrer job reads it. */
	public synchronized PrivacySettings getPrivacySettings() {
		return new PrivacySettings(getResponse().getSamsungReferrer());
	}

	/** The Samsung referrer settings: referrer (its enabled flag) and the retry frequency, one section of the remote settings. */
	public static final class PrivacySettings {
		public final app.settings.Frequency referrer;

		public PrivacySettings(app.settings.Frequency referrer) {
			this.referrer = referrer;
		}

		public app.settings.Frequency getFrequency() {
			return referrer;
		}
	}

	/** getReceivedTimeMillis under the name the Amazon ad-id job reads the profile's time by in its completion check. */
	public synchronized long getInstallTimeMillis() {
		return getReceivedTimeMillis();
	}

	/** getReceivedTimeMillis under the name the queue push job (app.events3.BackfillJob) reads it by in its completion check. */
	public synchronized long getMinTimestampMillis() {
		return getReceivedTimeMillis();
	}

	/** isReceived under the name the deeplink wait check asks whether the settings are there by. */
	public synchronized boolean isLoaded() {
		return isReceived();
	}

	/** isReceived under the name the attribution wait task asks whether the settings are there by. */
	public synchronized boolean isEnabled() {
		return isReceived();
	}

	/** getResponse under the name the install and queue jobs read the profile's settings by. */
	public synchronized @NonNull RemoteSettings getConfig() {
		return getResponse();
	}

	/** getResponse under the name the referrer, wait-check and attribution jobs read it by. */
	public synchronized @NonNull RemoteSettings getSettings() {
		return getResponse();
	}
	
	public synchronized boolean isReady() {
		return ready;
	}
	
	public synchronized boolean isRotated() {
		return rotated;
	}
	
	public synchronized int getRotationUrlIndex() {
		return rotationUrlIndex;
	}
	
	public synchronized void setReady(final boolean newValue) {
		ready = newValue;
		prefs.putBoolean(AppUtils.stripNoiseChars("ini$t.r%ead&y"), newValue);
	}
	
	/**
	 * Leaves the sentTimeMillis field alone, so isReceived keeps comparing against the constructor
	 * value.
	 */
	public synchronized void setSentTimeMillis(long newValue) {
		prefs.putLong(newValue, AppUtils.stripNoiseChars("ini$t.s%ent&_ti'me_(mil)lis"));
	}
	
	public synchronized void setReceivedTimeMillis(long newValue) {
		receivedTimeMillis = newValue;
		prefs.putLong(newValue, AppUtils.stripNoiseChars("ini$t.r%ece&ive'd_t(ime)_mi*lli+s"));
	}
	
	public synchronized void setRotationUrlDate(final int newValue) {
		rotationUrlDate = newValue;
		prefs.putInt(newValue, AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)dat*e"));
	}
	
	public synchronized void setRotationUrlIndex(final int newValue) {
		rotationUrlIndex = newValue;
		prefs.putInt(newValue, AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)ind*ex"));
	}
	
	public synchronized void setRotated(final boolean newValue) {
		rotated = newValue;
		prefs.putBoolean(AppUtils.stripNoiseChars("ini$t.r%ota&tio'n_u(rl_)rot*ate+d"), newValue);
	}
	
	//endregion
}
