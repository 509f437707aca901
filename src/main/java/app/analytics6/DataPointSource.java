/*
 * Keeps tracker state set through setters (ids, versions, tokens, install and deeplink payloads,
 * extras, custom values) and turns it into data point values on request. createDataPoints declares
 * which names exist, which container each goes to and which event types trigger it.
 * resolveDataPoint maps a name to a value, read from a stored field or from the telemetry
 * snapshot. The setters and resolveDataPoint lock the same instance, so a resolve sees each field
 * either before or after a concurrent set, never midway. A field left null resolves to a null
 * value, which the base collector then skips.
 */
package app.analytics6;

import android.content.Context;

import app.events3.DataPointType;
import app.events3.TelemetrySnapshot;
import app.install.InstallPayload;
import app.install2.InstallData;
import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.json3.JsonValue;
import app.json3.JsonWrapper;
import app.settings.ActionConfig;
import app.text.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class DataPointSource
	extends DataPointCollector
{
    public DataPointSource() {}

	public synchronized void reset() {
		// nothing to reset
	}

	/** setModules under the name the tracker (app.tracker.AppTracker) hands it the modules' payload by. */
	public synchronized void setPayload(JsonArrayWrapper value) {
		setModules(value);
	}

	/** setCapabilities under the name the tracker hands it the joined module capability names by. */
	public synchronized void setModuleNames(String value) {
		setCapabilities(value);
	}

	/** reset under the name the init job (app.settings.InitJob) clears the store by. */
	public synchronized void clear() {
		reset();
	}

	public synchronized void setExtras(JsonObject2 contents) {
		// Stored by reference, and copyExtrasExcept reads it afresh on each resolve, so changes
		// made to this object after the call show up in later events.
		extras = contents;
	}

	public synchronized void setAppId(String value) {
		appId = value;
	}

	public synchronized void setNtId(String value) {
		// Base of the composite id built in resolveDataPoint; leaving it null turns that data
		// point off.
		ntId = value;
	}

	public synchronized void setInitToken(String value) {
		initToken = value;
	}

	public synchronized void setDeeplinks(InstallData value) {
		deeplinks = value;
	}

	public synchronized void setPushToken(String value) {
		pushToken = value;
	}

	public synchronized void setDeferredDeeplink(ActionConfig value) {
		deferredDeeplink = value;
	}

	public synchronized void setCustomValues(JsonObject2 customValues) {
		this.customValues = customValues;
	}

	public synchronized void setDeviceId(String value) {
		deviceId = value;
	}

	public synchronized void setLastInstall(InstallPayload value) {
		lastInstall = value;
	}

	public synchronized void setCapabilities(String value) {
		capabilities = value;
	}

	public synchronized void setPartnerName(String value) {
		partnerName = value;
	}

	public synchronized void setSdkVersion(String value) {
		sdkVersion = value;
	}

	public synchronized void setProtocol(String value) {
		protocol = value;
	}

	/** The app's user agent, package name and version name, which the tracker's setup (app.tracker.AppTracker) stores as it stores the device id; no data point reads them. */
	public synchronized void setUserAgent(String value) {
		userAgent = value;
	}

	public synchronized void setPackageName(String value) {
		packageName = value;
	}

	public synchronized void setVersionName(String value) {
		versionName = value;
	}

	public synchronized void setModules(JsonArrayWrapper value) {
		modules = value;
	}

	public synchronized void setPlatform(String value) {
		platform = value;
	}

	public synchronized void setSessionSequence(long value) {
		// Clamps to zero: a value of -3 is stored as 0, so the composite id never carries a
		// negative sequence.
		sessionSequence = Math.max(0, value);
	}

	@Override
	@SuppressWarnings("SpellCheckingInspection")
	public synchronized DataPointSpec[] createDataPoints() {
		// Nine envelope specs come first, then fifteen data specs. Among the envelopes, only the
		// one read from initToken has alwaysCollect false and so drops out under opt-out, and
		// those read from appId and deviceId are rewritten even when already present. Among the
		// data specs, only the one read from partnerName is rewritten when present, and none
		// merges its result. Since the collector passes Data specs only on Init or when forced,
		// those triggered just by session or push events arrive only when forced.
		return new DataPointSpec[] {
			DataPointSpec.forEnvelope(AppUtils.decode("act$ion"),
									  true,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("koc$hav%a_a&pp_'id"),
									  true,
									  /* ignoreOptOut= */ true,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("koc$hav%a_d&evi'ce_(id"),
									  true,
									  /* ignoreOptOut= */ true,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("sdk$_ve%rsi&on"),
									  true,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("sdk$_pr%oto&col"),
									  true,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("sdk$_ca%pab&ili'tie(s"),
									  true,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("nt_$id"),
									  true,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("ini$t_t%oke&n"),
									  false,
									  false,
									  DataPointType.ALL_TRACKING),

			DataPointSpec.forEnvelope(AppUtils.decode("mod$ule%s"),
									  true,
									  false,
									  DataPointType.Init),

			DataPointSpec.forData(AppUtils.decode("use$rti%me"),
								  false, false,
								  DataPointType.ALL_TRACKING),

			DataPointSpec.forData(AppUtils.decode("upt$ime"),
								  false,
								  false,
								  DataPointType.ALL_TRACKING),

			DataPointSpec.forData(AppUtils.decode("sta$rtt%ime"),
								  false,
								  false,
								  DataPointType.ALL_TRACKING),

			DataPointSpec.forData(AppUtils.decode("sta$te"),
								  false,
								  false,
								  DataPointType.SessionBegin,
								  DataPointType.SessionEnd),

			DataPointSpec.forData(AppUtils.decode("sta$te_%act&ive"),
								  false,
								  false,
								  DataPointType.Install,
								  DataPointType.SessionBegin,
								  DataPointType.SessionEnd,
								  DataPointType.Event),

			DataPointSpec.forData(AppUtils.decode("sta$te_%act&ive'_co(unt"),
								  false,
								  false,
								  DataPointType.SessionEnd),

			DataPointSpec.forData(AppUtils.decode("par$tne%r_n&ame"),
								  true,
								  false,
								  DataPointType.Init),

			DataPointSpec.forData(AppUtils.decode("pla$tfo%rm"),
								  false,
								  false,
								  DataPointType.Init, DataPointType.Install),

			DataPointSpec.forData(AppUtils.decode("ide$nti%ty_&lin'k"),
								  false,
								  false,
								  DataPointType.Install),

			DataPointSpec.forData(AppUtils.decode("tok$en"),
								  false,
								  false,
								  DataPointType.PushTokenAdd, DataPointType.PushTokenRemove),

			DataPointSpec.forData(AppUtils.decode("las$t_i%nst&all"),
								  false,
								  false,
								  DataPointType.Init),

			DataPointSpec.forData(AppUtils.decode("dee$pli%nks"),
								  false,
								  false,
								  DataPointType.Install),

			DataPointSpec.forData(AppUtils.decode("dee$pli%nks&_au'gme(nta)tio*n"),
								  false,
								  false,
								  DataPointType.Init),

			DataPointSpec.forData(AppUtils.decode("dee$pli%nks&_de'fer(red)_pr*efe+tch"),
								  false,
								  false,
								  DataPointType.Install),

			DataPointSpec.forData(AppUtils.decode("cus$tom%_va&lue's"),
								  false,
								  /* merge= */ false,
								  /* install= */
								  DataPointType.Install,
								  /* session= */
								  DataPointType.SessionBegin,
								  DataPointType.SessionEnd,
								  /* events= */
								  DataPointType.Event)
		};
	}

	/**
	 * Compares the name with each decoded key in turn until one matches, so the order of branches
	 * only affects how many decodes a lookup costs.
	 */
	@Override
	@SuppressWarnings(
			{"DuplicateExpressions", "SpellCheckingInspection"})
	public synchronized JsonValue resolveDataPoint(
			Context app,
			TelemetrySnapshot telemetry,
			String valueName, ArrayList<DataPointType> ignored, List<String> excludedKeys)
			throws Exception
	{
		// based on the key name, return the appropriate information
		if (valueName.equals(AppUtils.decode("act$ion")))
		{
			return new JsonWrapper(telemetry.eventType.getName());
		}
		else if (valueName.equals(AppUtils.decode("koc$hav%a_a&pp_'id")))
		{
			// Each plain field comes back as a string value, or as a null value while unset, which
			// the collector treats as nothing to write.
			return appId != null ?
				   new JsonWrapper(appId) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("koc$hav%a_d&evi'ce_(id")))
		{
			return deviceId != null ?
				   new JsonWrapper(deviceId) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("sdk$_ve%rsi&on")))
		{
			return sdkVersion != null ?
				   new JsonWrapper(sdkVersion) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("sdk$_pr%oto&col")))
		{
			return protocol != null ?
				   new JsonWrapper(protocol) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("sdk$_ca%pab&ili'tie(s")))
		{
			return capabilities != null ?
				   new JsonWrapper(capabilities) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("nt_$id")))
		{
			if (ntId != null)
			{
				// Joins ntId, the session sequence and a fresh random UUID with a decoded
				// separator, so two resolves with sequence 3 share the first two parts but never
				// the last one.
				final String id = ntId +
								  AppUtils.decode("-") + sessionSequence +
								  AppUtils.decode("-") + UUID.randomUUID().toString();
				return new JsonWrapper(id);
			}
			else
			{
				return JsonWrapper.ofNull();
			}
		}
		else if (valueName.equals(AppUtils.decode("sta$te")))
		{
			// Only the two session event types yield a value; the spec's triggers list just those
			// two, so the null branch is reached only by direct calls with another type.
			final DataPointType type = telemetry.eventType;

			if (type == DataPointType.SessionBegin)
			{
				return new JsonWrapper(AppUtils.decode("res$ume"));
			}
			else if (type == DataPointType.SessionEnd)
			{
				return new JsonWrapper(AppUtils.decode("pau$se"));
			}
			else
			{
				return JsonWrapper.ofNull();
			}
		}
		else if (valueName.equals(AppUtils.decode("sta$te_%act&ive")))
		{
			// The flag and the count come straight from the snapshot rather than from stored
			// fields.
			return JsonWrapper.fromBoolean(telemetry.active);
		}
		else if (valueName.equals(AppUtils.decode("sta$te_%act&ive'_co(unt")))
		{
			return JsonWrapper.fromNumber(telemetry.activeCount);
		}
		else if (valueName.equals(AppUtils.decode("use$rti%me")))
		{
			final long timeInMillis =
					telemetry.creationTimeMillis;

			// Integer division truncates to whole seconds: 12,999 ms becomes 12.
			return new JsonWrapper((timeInMillis / 1000));
		}
		else if (valueName.equals(AppUtils.decode("upt$ime")))
		{
			// Dividing by 1000.0 keeps the fraction: 12,345 ms becomes 12.345.
			return new JsonWrapper(telemetry.uptimeMillis / 1000.0);
		}
		else if (valueName.equals(AppUtils.decode("sta$rtt%ime")))
		{
			final long timeInMillis =
					telemetry.startTimeMillis;

			// A start time of 0 counts as unset and falls back to the creation time, which is then
			// truncated to whole seconds like the branch above.
			return new JsonWrapper(
					(timeInMillis == 0 ? telemetry.creationTimeMillis : timeInMillis) /
							1000);
		}
		else if (valueName.equals(AppUtils.decode("par$tne%r_n&ame")))
		{
			return partnerName != null ?
				   new JsonWrapper(partnerName) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("pla$tfo%rm")))
		{
			return platform != null ?
				   new JsonWrapper(platform) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("ide$nti%ty_&lin'k")))
		{
			// Receives the collector's metadata exclusion list, so keys on it are left out of the
			// copied extras.
			return copyExtrasExcept(excludedKeys);
		}
		else if (valueName.equals(AppUtils.decode("tok$en")))
		{
			return pushToken != null ?
				   new JsonWrapper(pushToken) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("las$t_i%nst&all")))
		{
			// Object-valued fields become values through toBundle().asValue() instead of being
			// wrapped directly.
			return lastInstall != null ?
				   lastInstall.toBundle().
						   asValue() :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("dee$pli%nks")))
		{
			return deeplinks != null ?
				   deeplinks.
						   toBundle().
						   asValue() :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("dee$pli%nks&_au'gme(nta)tio*n")))
		{
			return JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("dee$pli%nks&_de'fer(red)_pr*efe+tch")))
		{
			return deferredDeeplink != null ?
				   deferredDeeplink.
						   toBundle().
						   asValue() :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("ini$t_t%oke&n")))
		{
			return initToken != null ?
				   new JsonWrapper(initToken) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("mod$ule%s")))
		{
			return modules != null ?
				   new JsonWrapper(modules) :
				   JsonWrapper.ofNull();
		}
		else if (valueName.equals(AppUtils.decode("cus$tom%_va&lue's")))
		{
			return customValues != null ?
					customValues.asValue() :
					JsonWrapper.ofNull();
		}
		else
		{
			// Reached for any name not matched above; the base collector catches this, logs the
			// message and moves on to the next spec.
			throw new Exception(AppUtils.decode("Inv$ali%d k&ey 'nam(e"));
		}
	}

	/** Copies the extras, leaving out the given keys. */
	public JsonValue copyExtrasExcept(List<String> which) {
		// No extras gives a null value, which the collector skips.
		if (extras == null) {
			return JsonWrapper.ofNull();
		}
		// Builds a new object, so leaving keys out never changes the stored extras; excluding
		// every key yields an empty object.
		JsonObject2 copy = JsonObjectWrapper.empty();
		for (String key :
				extras.keys()) {
			// Exclusion is an exact key match through List.contains.
			if (which.contains(key)) {
				continue;
			}
			copy.putValue(key, extras.getValue(key, true));
		}
		return copy.asValue();
	}

	/**
	 * Written by the synchronized setters; a null in any of these makes its data point resolve to
	 * a null value.
	 */
	public String appId = null;
	public String partnerName = null;
	public String deviceId = null;
	public String sdkVersion = null;
	public String protocol = null;
	public String capabilities = null;
	public String ntId = null;
	/**
	 * Kept non-negative by setSessionSequence and read by the composite id branch of
	 * resolveDataPoint.
	 */
	public long sessionSequence = 0;
	public JsonObject2 extras = null;
	public String pushToken = null;
	public InstallPayload lastInstall = null;
	public String platform = null;
	public InstallData deeplinks = null;
	public String initToken = null;
	public JsonArray2 modules = null;
	public ActionConfig deferredDeeplink = null;
	public JsonObject2 customValues = null;
	public String userAgent = null;
	public String packageName = null;
	public String versionName = null;
}
