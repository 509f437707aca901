/*
 * Loads and guards the tracker's stored profile: preference-backed state objects and six persisted
 * event queues, all created in loadProfile and published under one static monitor. Every getter
 * first calls awaitLoaded and then reads its field under that monitor. fillPayload copies
 * identity, install, referrer, privacy and consent values into a TrackingFilter, PrivacyMarker and
 * RateLimiter. Those values come from the loaded state and the received remote settings.
 * resetProfile clears the install-send state and drops stale referrers, and two consent checks
 * combine the settings' policy flags with the stored status.
 */
package app.lifecycle5;

import util.AudioMixingHelper;

import app.text.AppUtils;

import app.handlers.LogMessages;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kochava.core.profile.internal.ProfileLoadException;

import app.privacy.PrivacyMarker;

import app.json3.JsonArrayWrapper;
import app.json3.JsonObjectWrapper;

import app.profile4.ProfileLoader;

import app.referrer2.ReferrerInfo;

import app.referrer3.SamsungReferrerResult;

import job.referrer.ReferrerSnapshot;

import app.jobs.referrer.ReferrerResult;

import app.events3.ConsentRecord;
import app.events3.DataPointType;
import app.events3.EventQueue;

import app.analytics6.TrackingFilter;

import app.tracker.AppConfig;

import app.settings.ConsentFlags;
import app.settings.RemoteSettings;

import app.install.InstallPayload;
import app.install.InstallRecord;

import app.throttle.RateLimiter;
import app.status.JobStatus;

import app.dispatch.TaskSystem;

import app.prefs3.PrefStore;

import app.diagnostics2.DiagnosticLog;

import strings.StringUtils;

import logging.Logger;
import logging.TaggedLogger;

import tracker.attribution.StoredAttribution;

import app.consent.ConsentStatus;

import unnamed.ChatHelperUtils;

import java.util.ArrayList;
import java.util.Arrays;

@SuppressWarnings({"UnusedAssignment", "BusyWait"})
public final class ProfileManager extends ProfileLoader implements InstallInfoMarker {
	public static final TaggedLogger LOG;
	
	static {
		final Logger log = DiagnosticLog.getInstance();
		LOG = LogMessages.create(log, log, AppUtils.stripNoiseChars("Tra$cke%r"),
				AppUtils.stripNoiseChars("Pro$fil%e")
		);
	}
	
	// A single static monitor, so separate ProfileManager instances also serialize against each
	// other. stateLock and LOCK refer to this same object.
	public static final Object lock = new Object();
	/** The same static monitor under the name BackfillJob (the tracker core's queue push) reads the token queue under. */
	public static final Object stateLock = lock;
	/** The same static monitor under the name the init job (app.settings.InitJob) resets the profile under. */
	public static final Object LOCK = lock;
	// The constructor's time, handed to AppSession, ProfileState, BannerFragment and the
	// first-launch handling. ProfileState counts settings as received only once their received
	// time is at least this value.
	public final long installTimeMillis;
	// Loaded fields
	public InstallState profileStore;
	public CallScene sessionState;
	public AppSession identity;
	public ProfileState profileState;
	public PushManager attributionState;
	public EventQueue eventsQueue;
	public EventDefaults sender;
	public EventQueue identityLinkQueue;
	public BannerFragment permissionState;
	public EventQueue updatesQueue;
	public EventQueue tokenQueue;
	public EventQueue sessionQueue;
	public EventQueue clicksQueue;
	// The stores under the names the init job (app.settings.InitJob) resets them by, set with the
	// stores in loadProfile: the install store, the push (engagement) store, and the session,
	// events, clicks and push token queues. GUESS: the tree shows the pairing only through what
	// each name is called with.
	public InstallStore installStore;
	// The same object as attributionState. sessionStore, engagementStore, deeplinkStore and
	// pushStore likewise alias sessionQueue, eventsQueue, clicksQueue and tokenQueue, while
	// installStore wraps profileStore.
	public PushManager referrerStore;
	public EventQueue sessionStore;
	public EventQueue engagementStore;
	public EventQueue deeplinkStore;
	public EventQueue pushStore;
	
	public ProfileManager(@NonNull final Context appContext,
					   @NonNull TaskSystem taskQueue,
					   final long sentTimeMillis) {
		super(appContext, taskQueue);
		this.installTimeMillis = sentTimeMillis;
	}
	
	@SuppressWarnings({"WeakerAccess"})
	public static @NonNull ArrayList<DataPointType> collectDisabledEvents(@NonNull RemoteSettings response) {
		final ArrayList<DataPointType> kvs = new ArrayList<>();
		
		if(!response.sessions.enabled) {
			kvs.add(DataPointType.SessionBegin);
			kvs.add(DataPointType.SessionEnd);
		}
		if(!response.push.enabled) {
			kvs.add(DataPointType.PushTokenAdd);
			kvs.add(DataPointType.PushTokenRemove);
		}
		if(!response.installConfig.updatesEnabled) {
			kvs.add(DataPointType.Update);
		}
		if(!response.attribution.enabled) {
			kvs.add(DataPointType.GetAttribution);
		}
		
		return kvs;
	}
	
	@Override
	public final void loadProfile() {
		// The six queues stay in locals until the synchronized block. The state objects are
		// assigned to their fields right away but read from preferences only inside that block.
		final PrefStore pref = new PrefStore(context.getSharedPreferences(AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le"), Context.MODE_PRIVATE), taskSystem);
		final EventQueue eventsQ = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./eve0nts1_qu2eue"));
		final EventQueue updateQueue = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./upd0ate1s_q2ueu3e"));
		final EventQueue identityLinkQ = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./ide0nti1tyl2ink3_qu4eue"));
		final EventQueue pushTokensQueue = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./tok0en_1que2ue"));
		final EventQueue sessionsQueue = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./ses0sio1n_q2ueu3e"));
		final EventQueue clicksQ = new EventQueue(context, taskSystem,
				AppUtils.stripNoiseChars("com$.ko%cha&va.'tra(cke)r.t*rac+ker,.pr-ofi.le./cli0cks1_qu2eue"));
		
		identity = new AppSession(pref, installTimeMillis);
		profileState = new ProfileState(pref, installTimeMillis);
		profileStore = new InstallState(pref, 2);
		// Empty or zero values are set before load runs further down, so any field that load
		// leaves untouched keeps these defaults.
		profileStore.payload = null;
		profileStore.installInfo = new InstallPayload();
		profileStore.sentTimeMillis = 0L;
		profileStore.sentCount = 0L;
		profileStore.localOnly = false;
		profileStore.appLimitAdTracking = false;
		profileStore.identityLink = JsonObjectWrapper.empty();
		profileStore.updateWatchlistInitialized = false;
		profileStore.appLimitAdTrackingUpdateTimeMillis = 0L;
		profileStore.updateWatchlist = JsonObjectWrapper.empty();
		profileStore.customDeviceIdentifiers = JsonObjectWrapper.empty();
		profileStore.customValues = JsonObjectWrapper.empty();
		profileStore.attribution = new StoredAttribution();
		profileStore.installReferrer = null;
		profileStore.huaweiReferrer = null;
		profileStore.samsungReferrer = null;
		profileStore.metaReferrer = null;
		profileStore.instantAppDeepLink = null;
		sessionState = new CallScene(pref, 2);
		sessionState.currentSession = null;
		sessionState.startTimeMillis = 0L;
		sessionState.pauseTimeMillis = 0L;
		sessionState.active = false;
		sessionState.durationMillis = 0L;
		sessionState.count = 0;
		attributionState = new PushManager(pref, 2);
		JsonObjectWrapper.empty();
		attributionState.pushToken = null;
		JsonArrayWrapper.empty();
		permissionState = new BannerFragment(pref, installTimeMillis);
		sender = new EventDefaults(pref, 2);
		sender.defaultParameters = JsonObjectWrapper.empty();
		
		// Publishing the queues and loading the stored values share one critical section, so a
		// reader taking the lock afterwards sees both together.
		synchronized(lock) {
			this.eventsQueue = eventsQ;
			this.updatesQueue = updateQueue;
			this.identityLinkQueue = identityLinkQ;
			this.tokenQueue = pushTokensQueue;
			this.sessionQueue = sessionsQueue;
			this.clicksQueue = clicksQ;
			this.installStore = new InstallStore(profileStore);
			this.referrerStore = attributionState;
			this.sessionStore = sessionsQueue;
			this.engagementStore = eventsQ;
			this.deeplinkStore = clicksQ;
			this.pushStore = pushTokensQueue;
			
			// All seven loads finish before isFirstLaunch is asked, so the first-launch check and
			// its handling work on stored values.
			identity.load();
			profileState.load();
			profileStore.load();
			sessionState.load();
			attributionState.load();
			permissionState.load();
			sender.load();
			
			if(identity.isFirstLaunch()) {
				// Gets the loaded identity, install state and push state, and runs while the lock
				// is still held.
				CallComponent.handleFirstLaunch(context, installTimeMillis, identity, profileStore, attributionState);
			}
		}
	}
	
	// Same pattern as each getter here: wait for loading, then read the field under the lock that
	// loadProfile published it under.
	public PushManager getAttributionState() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return attributionState;
		}
	}
	
	public @NonNull EventQueue getEventsQueue() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return eventsQueue;
		}
	}
	
	public @NonNull EventDefaults getSender() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return sender;
		}
	}
	
	public @NonNull EventQueue getIdentityLinkQueue() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return identityLinkQueue;
		}
	}
	
	public @NonNull AppSession getIdentity() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return identity;
		}
	}
	
	// All copying happens under the lock, so every value comes from one snapshot. Settings come
	// from profileState.getResponse(), which is a default RemoteSettings until stored settings
	// have been loaded.
	public void fillPayload(@NonNull AppConfig appConfig,
								  @NonNull TrackingFilter eventQueue,
								  @NonNull PrivacyMarker privacyProfile,
								  @NonNull RateLimiter networkManager) {
		awaitLoaded();
		synchronized(lock) {
			final RemoteSettings response = this.profileState.getResponse();
			
			// The SDK key is used only when it is non-null and debug mode is on; otherwise the app
			// key is used. For example, an SDK key with debugMode false still yields appKey.
			final String appId = ChatHelperUtils.firstNonNull(identity.getAppGuidOverride(),
					((appConfig.sdkKey != null && appConfig.debugMode) ? appConfig.sdkKey : appConfig.appKey));
			
			eventQueue.getStore().setAppId(appId);
			
			eventQueue.getStore().setDeviceId(identity.getDeviceKey());
			// A null or blank init token is stored as null, so later code sees a single empty
			// form.
			eventQueue.getStore().setInitToken(StringUtils.isNullOrBlank(response.config.initToken) ? null : response.config.initToken);
			
			eventQueue.getStore().setLastInstall(profileStore.getInstallInfo());
			
			// Each settings array is copied into a new ArrayList, giving the filter a resizable
			// list of its own instead of a fixed-size array view.
			eventQueue.setBlockedKeys(new ArrayList<>(Arrays.asList(response.privacy.paths)));
			eventQueue.setLabels(new ArrayList<>(Arrays.asList(response.privacy.hosts)));
			eventQueue.setSkipInstallKeys(collectDisabledEvents(response));
			eventQueue.setExcludedKeys(new ArrayList<>(Arrays.asList(response.privacy.tokens)));
			eventQueue.setAllowList(new ArrayList<>(Arrays.asList(response.privacy.keys)), response.privacy.enabled);
			eventQueue.setIgnoredKeys(new ArrayList<>(Arrays.asList(response.privacy.tags)));
			
			eventQueue.getStore().setSessionSequence(identity.getLaunchCount());
			eventQueue.getStore().setPushToken(attributionState.getPushToken());
			eventQueue.getStore().setExtras(profileStore.getIdentityLink());
			eventQueue.getStore().setDeeplinks(profileStore.getInstantAppDeepLink());
			
			eventQueue.getRegistry().setInstallReferrer(profileStore.getInstallReferrer());
			eventQueue.getRegistry().setHuaweiReferrer(profileStore.getHuaweiReferrer());
			eventQueue.getRegistry().setSamsungReferrer(profileStore.getSamsungReferrer());
			eventQueue.getRegistry().setMetaReferrer(profileStore.getMetaReferrer());
			eventQueue.getRegistry().setRawParams(profileStore.getCustomDeviceIdentifiers());
			eventQueue.getStore().setCustomValues(profileStore.getCustomValues());
			eventQueue.getRegistry().setLimitTracking(profileStore.isAppLimitAdTracking());
			
			// Every negative interval collapses to -1; non-negative ones go through roundToLong.
			networkManager.setInterval((response.networking.interval < 0.0 ? -1 : AudioMixingHelper.roundToLong(response.networking.interval)));
			DataPointType.applyConfig(response.networking.typeConfig);
			
			final ArrayList<app.privacy.PrivacyProfileItem> endpoints = new ArrayList<>(Arrays.asList(response.privacy.endpoints));
			
			// Profiles are replaced before the two flags are set and before the deny lists are
			// read back. That order makes the lists passed to the filter reflect both the new
			// endpoints and the flags.
			privacyProfile.replaceProfiles(endpoints);
			privacyProfile.setProfileEnabled(AppUtils.stripNoiseChars("_al$at"), profileStore.isAppLimitAdTracking());
			privacyProfile.setProfileEnabled(AppUtils.stripNoiseChars("_dl$at"), eventQueue.getRegistry().isLimitTracking());
			eventQueue.setRequiredKeys(privacyProfile.getDataPointDenyList());
			eventQueue.setExcludedPhases(privacyProfile.getPayloadDenyList());
			
			eventQueue.setDebugMode(response.privacy.policy.enabled);
			
			final ConsentFlags consentFlags = response.privacy.policy;
			final boolean gdprEnabled = consentFlags.enabled;
			final boolean gppEnabled = consentFlags.applies;
			
			final ConsentStatus permissionStatus = permissionState.getStatus();
			final long statusSentTime = permissionState.getStatusSentTimeMillis();
			final ConsentRecord consentRecord;
			// With the policy off, no record is made and the filter's listener is set to null.
			// With it on, the record carries the applies flag, the stored status and the time that
			// status was sent.
			if(!gdprEnabled) {
				final TaggedLogger consentLogger = ConsentRecord.logger;
				consentRecord = null;
			} else {
				consentRecord = new ConsentRecord(gppEnabled, permissionStatus, statusSentTime);
			}
			eventQueue.setListener(consentRecord);
			
			// shouldRequestPermission takes the same lock again; Java monitors are reentrant, so
			// this does not block.
			privacyProfile.setProfileEnabled(AppUtils.stripNoiseChars("_gd$pr"), shouldRequestPermission());
			
			// The deferred deep link is taken from the settings only once they count as received.
			// Until then it is cleared to null.
			if(profileState.isReceived()) {
				eventQueue.getStore().setDeferredDeeplink(profileState.getResponse().deeplinks.deferred);
			} else {
				eventQueue.getStore().setDeferredDeeplink(null);
			}
			
			// Set last, after every value above is in place, and only from the stored ready flag.
			eventQueue.setEnabled(profileState.isReady());
		}
	}
	
	/** fillPayload with the rate limit as the init job (app.settings.InitJob) holds it: the job data's RateLimiter. */
	public void fillPayload(@NonNull AppConfig appConfig,
								  @NonNull TrackingFilter eventQueue,
								  @NonNull PrivacyMarker privacyProfile,
								  @NonNull JobStatus networkManager) {
		// The JobStatus is cast to RateLimiter, so one that is not a RateLimiter throws
		// ClassCastException.
		fillPayload(appConfig, eventQueue, privacyProfile, (RateLimiter) networkManager);
	}
	
	public @NonNull EventQueue getClicksQueue() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return clicksQueue;
		}
	}
	
	public ProfileState getProfileState() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return profileState;
		}
	}
	
	public BannerFragment getPermissionState() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return permissionState;
		}
	}
	
	// True only when both policy flags are on and the status is DECLINED. NOT_ANSWERED gives false
	// here but true in shouldRequestPermission.
	public boolean isPermissionDeclined() {
		awaitLoaded();
		synchronized(lock) {
			final boolean gdprEnabled = profileState.getResponse().privacy.policy.enabled;
			final boolean gppEnabled = profileState.getResponse().privacy.policy.applies;
			
			final boolean permissionDenied = (permissionState.getStatus() == ConsentStatus.DECLINED);
			
			return gdprEnabled && gppEnabled && permissionDenied;
		}
	}
	
	public CallScene getSessionState() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return sessionState;
		}
	}
	
	// Clears the sent time, payload, local-only flag, attribution, update watchlist, and the
	// update and identity-link queues. It then drops stale stored referrers, all under the lock.
	public void resetProfile() {
		awaitLoaded();
		synchronized(lock) {
			LOG.debug(AppUtils.stripNoiseChars("Res$ett%ing& th'e i(nst)all* su+ch ,tha-t i.t w/ill0 be1 se2nt 3aga4in"));
			
			// Stays 0 when package info cannot be read. No positive timestamp is below 0, so
			// referrers are then dropped only for being invalid.
			long localInstallTime = 0L;
			try {
				localInstallTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
			} catch(Throwable e) {
				// Stays 0 when the package info is unavailable
			}
			
			profileStore.setSentTimeMillis(0L);
			profileStore.setPayload(null);
			profileStore.setLocalOnly(false);
			
			profileStore.setAttribution(new StoredAttribution());
			
			updatesQueue.clear();
			profileStore.setUpdateWatchlist(JsonObjectWrapper.empty());
			profileStore.setUpdateWatchlistInitialized(false);
			
			identityLinkQueue.clear();
			
			// Reset the referrers
			{
				final ReferrerResult installReferrer = profileStore.getInstallReferrer();
				if(installReferrer != null) {
					// A referrer is dropped if it is invalid, or if its timestamp is positive but
					// older than the package's first install. Example: first install at 5000, a
					// referrer at 4000 is dropped, while one at 0 is kept unless invalid.
					if(!installReferrer.isValid() ||
							(installReferrer.getTimestampMillis() > 0 && installReferrer.getTimestampMillis() < localInstallTime)) {
						profileStore.setInstallReferrer(null);
					}
				}
			}
			
			{
				// The same drop rule applies to each of the three remaining stored referrers.
				final ReferrerSnapshot huaweiReferrer = profileStore.getHuaweiReferrer();
				if(huaweiReferrer != null) {
					if(!huaweiReferrer.isValid() ||
							(huaweiReferrer.getTimestampMillis() > 0 && huaweiReferrer.getTimestampMillis() < localInstallTime)) {
						profileStore.setHuaweiReferrer(null);
					}
				}
			}
			
			{
				final app.referrer3.ReferrerResult samsungReferrer = profileStore.getSamsungReferrer();
				if(samsungReferrer != null) {
					if(!samsungReferrer.isValid() ||
							(samsungReferrer.getTimestampMillis() > 0 && samsungReferrer.getTimestampMillis() < localInstallTime)) {
						profileStore.setSamsungReferrer(null);
					}
				}
			}
			
			{
				final ReferrerInfo metaReferrer = profileStore.getMetaReferrer();
				if(metaReferrer != null) {
					if(!metaReferrer.isValid() ||
							(metaReferrer.getTimestampMillis() > 0 && metaReferrer.getTimestampMillis() < localInstallTime)) {
						profileStore.setMetaReferrer(null);
					}
				}
			}
		}
	}
	
	public @NonNull
	InstallState getProfileStore() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return profileStore;
		}
	}
	
	// Example: both flags on with status NOT_ANSWERED gives true, and either flag off gives false
	// whatever the status.
	public boolean shouldRequestPermission() {
		awaitLoaded();
		synchronized(lock) {
			final boolean gdprEnabled = profileState.getResponse().privacy.policy.enabled;
			final boolean gppEnabled = profileState.getResponse().privacy.policy.applies;
			
			final boolean permissionDenied = (permissionState.getStatus() == ConsentStatus.DECLINED);
			final boolean permissionNotAnswered = (permissionState.getStatus() == ConsentStatus.NOT_ANSWERED);
			
			return gdprEnabled && gppEnabled && (permissionDenied || permissionNotAnswered);
		}
	}
	
	public @NonNull EventQueue getSessionQueue() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return sessionQueue;
		}
	}
	
	/** Waits until the profile is loaded (as every getter does), so a read under the lock that follows sees the loaded queues. */
	public void refreshState() throws ProfileLoadException {
		awaitLoaded();
	}
	
	/** refreshState under the name the init job (app.settings.InitJob) waits for the profile by before resetting it. */
	public void resetState() throws ProfileLoadException {
		refreshState();
	}
	
	/**
	 * The install store (profileStore) as the init job (app.settings.InitJob) resets it: its sent
	 * time, its last install record, and the two objects it empties. GUESS: payload is the custom
	 * device identifiers and extras the identity link (fillPayload hands the identity link to the
	 * data point store as its extras); the tree shows no other pairing.
	 */
	public static final class InstallStore {
		/**
		 * The same InstallState that profileStore holds, so each setter writes straight through to
		 * it.
		 */
		private final InstallState state;
		
		InstallStore(@NonNull InstallState state) {
			this.state = state;
		}
		
		public void setSentTime(long sentTimeMillis) {
			state.setSentTimeMillis(sentTimeMillis);
		}
		
		public void setRecord(@NonNull InstallRecord record) {
			// Only the record's info field is stored.
			state.setInstallInfo(record.info);
		}
		
		public void setPayload(@NonNull JsonObjectWrapper payload) {
			// Payload goes to the custom device identifiers and extras to the identity link.
			// fillPayload reads those two fields into the registry's raw params and the store's
			// extras.
			state.setCustomDeviceIdentifiers(payload);
		}
		
		public void setExtras(@NonNull JsonObjectWrapper extras) {
			state.setIdentityLink(extras);
		}
	}
	
	public @NonNull EventQueue getUpdatesQueue() throws ProfileLoadException {
		awaitLoaded();
		synchronized(lock) {
			return updatesQueue;
		}
	}
}
