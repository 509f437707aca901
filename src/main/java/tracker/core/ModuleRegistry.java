/*
 * Tracks which optional tracker modules are present, each held in an AppInfo slot that starts
 * null. The load methods look a module up by class name through AppInfo.fromClassName and fill its
 * slot only when the result is valid. loadEngagement and loadEvents first find the module's
 * singleton by reflection and hand it a controller. buildPayload and joinModuleNames walk the
 * filled slots in one fixed order, producing a JSON array of bundles or a single joined capability
 * string. Every instance method is synchronized on the registry.
 */
package tracker.core;

import android.content.Context;

import app.json3.JsonArrayWrapper;
import app.metadata.AppInfo;
import app.text.StringDecoder;
import app.tracker.TrackerListener;
import strings.CollectionHelper;

import java.util.ArrayList;
import java.util.List;

public final
class ModuleRegistry
{
	public final Context context;
	
	public AppInfo installModule;
	public AppInfo referrerModule;
	public AppInfo coreModule;
	public AppInfo buildModule;
	public AppInfo errorModule;
	public AppInfo eventsModule;
	public AppInfo engagementModule;
	public AppInfo secondaryModule;
	
	public
	ModuleRegistry(final Context context) {
		this.installModule    = null;
		this.referrerModule   = null;
		this.coreModule       = null;
		this.buildModule      = null;
		this.errorModule      = null;
		this.eventsModule     = null;
		this.engagementModule = null;
		this.secondaryModule  = null;
		this.context = context;
	}

	// Looks up an optional module's singleton through its static getInstance()
	public static
	Object loadInstance(final String className) {
		Object instance;
		try {
			final Class<?> cls = Class.forName(className);
			final java.lang.reflect.Method method = cls.getMethod(StringDecoder.AppUtils.stripNoiseChars("get$Ins%tan&ce"));
			// invoke with a null receiver works only for a static method. An instance method
			// throws here and ends up in the catch.
			instance = method.invoke(null);
		}
		catch (Throwable error) {
			// Any failure is swallowed: a missing class, a missing method, or an access or
			// invocation error. Each yields null, which callers treat as "module absent".
			instance = null;
		}
		return instance;
	}

	public synchronized void loadBuildConfig() {
		final AppInfo result = AppInfo.fromClassName(this.context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.d*ata+poi,ntn-etw.ork/.Bu0ild1Con2fig"));
		// An invalid result leaves any earlier value in the slot as it was; it does not clear it.
		if (result.valid) {
			this.buildModule = result;
		}
	}

	public synchronized
	JsonArrayWrapper buildPayload() {
		// Entries follow the order of the checks below, install first and secondary last, and
		// empty slots are skipped. With only core and events loaded, the array holds two bundles:
		// core, then events.
		final JsonArrayWrapper payload = JsonArrayWrapper.empty();
		if (this.installModule != null) {
			payload.append(this.installModule.toBundle());
		}
		if (this.referrerModule != null) {
			payload.append(this.referrerModule.toBundle());
		}
		if (this.coreModule != null) {
			payload.append(this.coreModule.toBundle());
		}
		if (this.buildModule != null) {
			payload.append(this.buildModule.toBundle());
		}
		if (this.errorModule != null) {
			payload.append(this.errorModule.toBundle());
		}
		if (this.eventsModule != null) {
			payload.append(this.eventsModule.toBundle());
		}
		if (this.engagementModule != null) {
			payload.append(this.engagementModule.toBundle());
		}
		if (this.secondaryModule != null) {
			payload.append(this.secondaryModule.toBundle());
		}
		return payload;
	}

	public synchronized
	void loadEngagement(final TrackerListener controller) {
		ControllerAware<TrackerListener> moduleController = null;
		final Object instance = loadInstance(StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.e*nga+gem,ent-.En.gag/eme0nt"));
		// A null from loadInstance fails instanceof, so the controller handoff is skipped while
		// the config lookup below still runs.
		if (instance instanceof ControllerAware) {
			try {
				moduleController = (ControllerAware<TrackerListener>)instance;
			} catch (final Throwable err) {
				moduleController = null;
			}
		}
		if (moduleController != null) {
			// The controller is handed over before the config lookup. This happens even when that
			// lookup proves invalid and the slot stays empty.
			moduleController.setController(controller);
		}
		final AppInfo result = AppInfo.fromClassName(this.context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.e*nga+gem,ent-.Bu.ild/Con0fig"));
		if (result.valid) {
			this.engagementModule = result;
		}
	}

	public synchronized void setInstallModule(final AppInfo info) {
		// Invalid info is ignored. A null argument throws NullPointerException on the field read.
		if (info.valid) {
			this.installModule = info;
		}
	}

	public synchronized void loadEvents(final EventsHost controller) {
		// Same sequence as loadEngagement, but with an EventsHost controller and the events slot.
		ControllerAware<EventsHost> moduleController = null;
		final Object instance = loadInstance(StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.e*ven+ts.,Eve-nts"));
		if (instance instanceof ControllerAware) {
			try {
				moduleController = (ControllerAware<EventsHost>)instance;
			} catch (final Throwable err) {
				moduleController = null;
			}
		}
		if (moduleController != null) {
			moduleController.setController(controller);
		}
		final AppInfo result = AppInfo.fromClassName(context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.e*ven+ts.,Bui-ldC.onf/ig"));
		if (result.valid) {
			this.eventsModule = result;
		}
	}

	public synchronized void loadSecondaryConfig() {
		final AppInfo result = AppInfo.fromClassName(this.context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.r*8co+nfi,g.B-uil.dCo/nfi0g"));
		if (result.valid) {
			this.secondaryModule = result;
		}
	}

	public synchronized void loadErrorConfig() {
		final AppInfo result = AppInfo.fromClassName(this.context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.l*ega+cyr,efe-rre.r.B/uil0dCo1nfi2g"));
		if (result.valid) {
			this.errorModule = result;
		}
	}

	public synchronized void loadCoreConfig() {
		final AppInfo result = AppInfo.fromClassName(this.context, StringDecoder.AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.B*uil+dCo,nfi-g"));
		if (result.valid) {
			this.coreModule = result;
		}
	}

	public synchronized
	String joinModuleNames() {
		// Capabilities are gathered in the same slot order as buildPayload, and duplicates are
		// kept. With nothing loaded, join receives an empty list.
		final List<String> capabilityList = new ArrayList<String>();
		if (this.installModule != null) {
			capabilityList.addAll(this.installModule.capabilities);
		}
		if (this.referrerModule != null) {
			capabilityList.addAll(this.referrerModule.capabilities);
		}
		if (this.coreModule != null) {
			capabilityList.addAll(this.coreModule.capabilities);
		}
		if (this.buildModule != null) {
			capabilityList.addAll(this.buildModule.capabilities);
		}
		if (this.errorModule != null) {
			capabilityList.addAll(this.errorModule.capabilities);
		}
		if (this.eventsModule != null) {
			capabilityList.addAll(this.eventsModule.capabilities);
		}
		if (this.engagementModule != null) {
			capabilityList.addAll(this.engagementModule.capabilities);
		}
		if (this.secondaryModule != null) {
			capabilityList.addAll(this.secondaryModule.capabilities);
		}
		return CollectionHelper.join(capabilityList);
	}
}
