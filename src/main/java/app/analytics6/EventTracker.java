package app.analytics6;

import android.content.Context;
import app.events3.ConsentRecord;
import app.events3.ConsentState;
import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;
import app.json3.JsonObject2;
import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the filter lists and flags for data collection, passes them to the
 * data point collectors and removes filtered keys from the collected result.
 */
public final class EventTracker implements TrackingFilter, DefaultEventTracker {

    // --- State flags and filter lists ---
    public boolean enabled = false;
    public ArrayList labels = new ArrayList();
    /**
     * The setters below keep the list they are given rather than a copy, so later edits by the
     * caller take effect in every filter check. Only setLabels copies.
     */
    public List blockedKeys = new ArrayList();
    public List skipInstallKeys = new ArrayList();
    public List excludedKeys = new ArrayList();
    public List allowList = new ArrayList();
    /**
     * While false, allowList is ignored and isKeyAllowed applies only excludedKeys.
     */
    public boolean allowListOnly = false;
    /**
     * Keys in this list pass only in the Init phase. They are removed from the results of every
     * other phase.
     */
    public List requiredKeys = new ArrayList();
    public List excludedPhases = new ArrayList();
    public List ignoredKeys = new ArrayList();
    public boolean debugMode = false;
    /**
     * Stays null until setListener is called.
     */
    public ConsentState listener = null;

    // --- Tracking session state ---
    public final HashMap seenKeys = new HashMap();
    /**
     * Starts as a prefix plus the construction time in milliseconds, and grows with each new key
     * passed to recordEvent.
     */
    public String sessionId;
    /**
     * Field initializers run before the constructor body, so the constructor reads this
     * construction time when it builds sessionId.
     */
    public long lastEventTime = System.currentTimeMillis();

    // --- Data collection components ---
    public final DataPointSource store;
    public final ParameterSource registry;
    public final DeviceInfoProvider cache;
    public final DataPointCollector collector;

    /**
     * Constructs a new EventTracker and initializes all internal components.
     */
    public EventTracker() {
        super();
        this.sessionId = StringDecoder.stripNoiseChars("") + this.lastEventTime;
        this.store = new DataPointSource();
        this.registry = new ParameterSource();
        this.cache = new DeviceInfoProvider();
        DataPointCollector custom;
        // The optional collector is loaded by name, so the tracker works whether or not that class
        // is present at runtime.
        String className = StringDecoder.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.d*ata+poi,ntn-etw.ork/.in0ter1nal2.Da3taP4oin5tCo6lle7cti8onN9etw:ork");
        try {
            Class<?> loadedClass = Class.forName(className);
            // This needs a public no-argument constructor. Any failure here is caught below.
            Object instance = loadedClass.newInstance();

            // A class of the wrong type is handled like a missing one.
            if (!(instance instanceof DataPointCollector)) {
                throw new Exception(StringDecoder.stripNoiseChars("Dat$aPo%int&Col'lec(tio)n o*f i+nva,lid- ty.pe"));
            }

            custom = (DataPointCollector) instance;
        } catch (Throwable t) {
            String msg = StringDecoder.stripNoiseChars("Una$ble% to& bu'ild( da)ta *col+lec,tio-n m.odu/le ") + className;
            DataPointCollector.logger.verbose(msg);
            custom = null;
        }

        this.collector = custom;
    }

    /**
     * Returns the data point source.
     *
     * @return DataPointSource instance
     */
    public final synchronized DataPointSource getStore() {
        return this.store;
    }

    /** The data point source under the name the init job (app.settings.InitJob) reads it by. */
    public final synchronized DataPointSource getEventStore() {
        return getStore();
    }

    /**
     * Returns the parameter source.
     *
     * @return ParameterSource instance
     */
    public final synchronized ParameterSource getRegistry() {
        return this.registry;
    }

    /**
     * Records an event key once, appending it and the time since the
     * previous recorded event to the session id.
     *
     * @param event Telemetry event
     */
    public final synchronized void recordEvent(final TrackingEvent event) {
        // Each key counts once per tracker. A repeated key changes neither sessionId nor
        // lastEventTime.
        if (this.seenKeys.containsKey(event.key)) {
            return;
        }

        final long currentTime = System.currentTimeMillis();
        // The gap is measured from the previous recorded key, or from construction for the first
        // one. For example, created at 1000 ms with a key recorded at 1250 ms, the appended number
        // is 250.
        final long elapsed = currentTime - this.lastEventTime;
        this.lastEventTime = currentTime;

        this.sessionId += StringDecoder.stripNoiseChars(",") + event.key + elapsed;
        this.seenKeys.put(event.key, true);
    }

    /**
     * Records a completed data point step (the Samsung jobs' completions) the way recordEvent
     * records a tracking step: once per tracker, its key being the constant's name.
     */
    public final synchronized void recordEvent(final DataPointType event) {
        final String key = event.name();
        if (this.seenKeys.containsKey(key)) {
            return;
        }
        final long currentTime = System.currentTimeMillis();
        final long elapsed = currentTime - this.lastEventTime;
        this.lastEventTime = currentTime;
        this.sessionId += StringDecoder.stripNoiseChars(",") + key + elapsed;
        this.seenKeys.put(key, true);
    }

    /**
     * Returns the current consent state listener.
     *
     * @return ConsentState or null
     */
    public final synchronized ConsentState getListener() {
        return this.listener;
    }

    /**
     * Checks whether a specific key is valid and allowed in a given phase.
     *
     * @param phase The event phase
     * @param key   The parameter key to validate
     * @return true if allowed, false otherwise
     */
    public final synchronized boolean isKeyAllowedInPhase(final DataPointType phase, final String key) {
        // A blocked key is rejected in every phase, including Init.
        if (this.blockedKeys.contains(key)) {
            return false;
        }
        // Init accepts every key that is not blocked, including those in requiredKeys.
        if (phase == DataPointType.Init) {
            return true;
        }
        return !this.requiredKeys.contains(key);
    }

    /**
     * Returns the current session identifier for this telemetry run.
     *
     * @return session ID
     */
    public final synchronized String getSessionId() {
        return this.sessionId;
    }

    /**
     * Enables or disables debug mode.
     *
     * @param enabled true to enable debug
     */
    public final synchronized void setDebugMode(final boolean enabled) {
        this.debugMode = enabled;
    }

    /**
     * Determines if an event phase is permitted.
     *
     * @param phase Event phase
     * @return true if event is not filtered
     */
    public final synchronized boolean isPhaseAllowed(final DataPointType phase) {
        // The phase itself is matched against this list, so its entries are phase values, not
        // keys.
        if (this.skipInstallKeys.contains(phase)) {
            return false;
        }
        if (this.excludedPhases.contains(phase)) {
            return false;
        }
        return true;
    }

    /**
     * Replaces the label list with a copy of the given list.
     *
     * @param palette Label list
     */
    public final synchronized void setLabels(final ArrayList palette) {
        // Copying means later edits to the caller's list do not reach labels.
        this.labels = new ArrayList(palette);
    }

    /**
     * Sets the list of ignored keys.
     *
     * @param ignored Ignored keys
     */
    public final synchronized void setIgnoredKeys(final ArrayList ignored) {
        this.ignoredKeys = ignored;
    }

    /**
     * Checks whether a key is currently included in reporting.
     *
     * @param key Key to check
     * @return true if included
     */
    public final synchronized boolean isKeyAllowed(final String key) {
        // Even a key on the allow list is still rejected if it is in excludedKeys.
        if (this.allowListOnly && !this.allowList.contains(key)) {
            return false;
        }
        return !this.excludedKeys.contains(key);
    }

    /**
     * Whether debug mode is enabled.
     *
     * @return true if enabled
     */
    public final synchronized boolean isDebugMode() {
        return this.debugMode;
    }

    /**
     * Checks if a given key is not explicitly ignored.
     *
     * @param key Key to check
     * @return true if not ignored
     */
    public final synchronized boolean isNotIgnored(final String key) {
        return !this.ignoredKeys.contains(key);
    }

    /**
     * Sets the list of blocked keys.
     *
     * @param blocked Keys to block
     */
    public final synchronized void setBlockedKeys(final ArrayList blocked) {
        this.blockedKeys = blocked;
    }

    /**
     * Assigns the consent state listener.
     *
     * @param tracker Consent record
     */
    public final synchronized void setListener(final ConsentRecord tracker) {
        this.listener = tracker;
    }

    /**
     * Sets which keys are excluded from being sent.
     *
     * @param paramKeys Exclusion list
     */
    public final synchronized void setExcludedKeys(final ArrayList paramKeys) {
        this.excludedKeys = paramKeys;
    }

    /**
     * Sets the keys that are only allowed in the Init phase.
     *
     * @param list List of keys
     */
    public final synchronized void setRequiredKeys(final ArrayList list) {
        this.requiredKeys = list;
    }

    /**
     * Sets phases that should be excluded.
     *
     * @param list Phases to exclude
     */
    public final synchronized void setExcludedPhases(final ArrayList list) {
        this.excludedPhases = list;
    }

    /**
     * Sets phases that should be skipped.
     *
     * @param list List of phases to skip
     */
    public final synchronized void setSkipInstallKeys(final ArrayList list) {
        this.skipInstallKeys = list;
    }

    /**
     * Configures allowed key list and policy.
     *
     * @param list  Allowed keys
     * @param allow true if allowlist is enforced
     */
    public final synchronized void setAllowList(final ArrayList list, final boolean allow) {
        this.allowList = list;
        this.allowListOnly = allow;
    }

    /**
     * Sets the enabled flag passed to the data collectors.
     *
     * @param enabled true to enable
     */
    public final synchronized void setEnabled(final boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Lets all data collectors fill the results, then removes filtered keys
     * from both results when {@code addons} is set.
     *
     * @param context   Application context
     * @param phase     Telemetry phase
     * @param addons    Whether filtered keys are removed afterwards
     * @param result    Intermediate result object
     * @param collected Collected parameters
     */
    public final synchronized void applyFilters(final Context context,
                                                final TelemetrySnapshot phase,
                                                final boolean addons,
                                                final JsonObject2 result,
                                                final JsonObject2 collected) {

        // All collectors get the same lists and write into the same two result objects. They run
        // in order: store, registry, cache, then the optional collector.
        this.store.applyFilters(context, phase, addons, this.enabled, this.labels, this.blockedKeys,
                this.requiredKeys, this.ignoredKeys, result, collected);

        this.registry.applyFilters(context, phase, addons, this.enabled, this.labels, this.blockedKeys,
                this.requiredKeys, this.ignoredKeys, result, collected);

        this.cache.applyFilters(context, phase, addons, this.enabled, this.labels, this.blockedKeys,
                this.requiredKeys, this.ignoredKeys, result, collected);

        // The field is read once into a local before the null check.
        final DataPointCollector c = this.collector;
        if (c != null) {
            c.applyFilters(context, phase, addons, this.enabled, this.labels, this.blockedKeys,
                    this.requiredKeys, this.ignoredKeys, result, collected);
        }

        // -- Additional filtering of the final result --
        if (!addons) {
            return;
        }

        for (final String key : (List<String>) this.blockedKeys) {
            // Empty entries in the list are skipped, not removed.
            if (key.isEmpty()) {
                continue;
            }
            // A key is removed from both result objects, not just one.
            collected.remove(key);
            result.remove(key);
        }

        // This follows the same phase rule as isKeyAllowedInPhase: outside Init, required keys are
        // stripped.
        if (phase.eventType != DataPointType.Init) {
            for (final String key : (List<String>) this.requiredKeys) {
                if (key.isEmpty()) {
                    continue;
                }
                collected.remove(key);
                result.remove(key);
            }
        }

        // In the Install phase only, ignoredKeys are removed inside one nested object, not at the
        // top level.
        if (phase.eventType == DataPointType.Install) {
            final List keysRef = this.ignoredKeys;
            final JsonObject2 baggage = collected.getObject(StringDecoder.stripNoiseChars("ide$nti%ty_&lin'k"), false);
            // If the nested object is absent, nothing more is done.
            if (baggage != null) {
                for (final String key : (List<String>) keysRef) {
                    if (key.isEmpty()) {
                        continue;
                    }
                    baggage.remove(key);
                }
                // A nested object emptied by the removals is dropped rather than sent empty.
                if (baggage.length() == 0) {
                    collected.remove(StringDecoder.stripNoiseChars("ide$nti%ty_&lin'k"));
                }
            }
        }
    }
}
