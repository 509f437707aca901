/*
 * Holds a set of remotely delivered settings as fourteen typed sections and converts them to and
 * from JSON. fromJson reads one sub-object per section from the root, takes each value with a
 * fallback, builds the section objects and passes them to the full constructor. toParams walks the
 * same sections in the same order and writes each value back under the key literal it was read
 * from. Both constructors also point seven alias fields at section instances, so an alias is
 * another name for the same object, not a copy.
 */
package app.settings;

import android.net.Uri;

import app.json3.JsonArray2;
import app.json3.JsonArrayWrapper;
import app.json3.JsonObject2;
import app.json3.JsonObjectWrapper;
import app.privacy.PrivacyProfile;
import app.privacy.PrivacyProfileItem;
import app.text.AppUtils;
import unnamed.ChatHelperUtils;
import unnamed.RequestHelper;

import java.util.ArrayList;

/**
 * Every field is final and set once in a constructor. Each alias field must be assigned from the
 * section it mirrors in both constructors; otherwise code reading the alias and code reading the
 * primary name would see different objects.
 */
public final class RemoteSettings {
    /**
     * The fourteen primary sections, declared in the order fromJson reads them and toParams writes
     * them.
     */
    public final Threshold attribution;
    public final Endpoint config;
    public final PollConfig deeplinks;
    public final ReportSettings general;
    public final BackoffConfig huaweiReferrer;
    public final Identity installConfig;
    public final RetryPolicy installReferrerRetry;
    public final DelayConfig instantApps;
    public final ScheduleConfig networking;
    public final ServerConfig privacy;
    public final Messaging push;
    public final Frequency samsungReferrer;
    public final SessionWindow sessions;
    public final TrackingLabels metaReferrer;
    /** {@link #installReferrerRetry}, under the name the Google referrer job reads its retry policy by. */
    public final RetryPolicy referrerPolicy;
    /** {@link #metaReferrer}, under the name the Meta referrer job reads its TrackingLabels section by. */
    public final TrackingLabels trackingLabels;
    // Sections under the names the install jobs read them by: sdk is general (its flag is
    // sdk_disabled), updates is installConfig (updates_enabled), clickCleanup and deeplinkWait are
    // instantApps (install_deeplink_clicks_kill and install_deeplink_wait).
    public final ReportSettings sdk;
    public final Identity updates;
    public final DelayConfig clickCleanup;
    public final DelayConfig deeplinkWait;
    /** instantApps, under the name the install window check (the click-tracking wait) reads its window by (GUESS: the deeplink wait section). */
    public final DelayConfig installWindow;

    /**
     * Builds each section through its own no-arg constructor, not through the fallbacks in
     * fromJson, so the values here come from the section classes and need not match the numbers
     * fromJson uses.
     */
    public RemoteSettings() {
        attribution = new Threshold();
        config = new Endpoint();
        deeplinks = new PollConfig();
        general = new ReportSettings();
        huaweiReferrer = new BackoffConfig();
        installConfig = new Identity();
        installReferrerRetry = new RetryPolicy();
        // Each alias is assigned just after its primary and reuses that reference. instantApps
        // backs three aliases: clickCleanup, deeplinkWait and installWindow.
        referrerPolicy = installReferrerRetry;
        instantApps = new DelayConfig();
        networking = new ScheduleConfig();
        privacy = new ServerConfig();
        push = new Messaging();
        samsungReferrer = new Frequency();
        sessions = new SessionWindow();
        metaReferrer = new TrackingLabels();
        trackingLabels = metaReferrer;
        sdk = general;
        updates = installConfig;
        clickCleanup = instantApps;
        deeplinkWait = instantApps;
        installWindow = instantApps;
    }

    /**
     * Getters differ in argument order: getDouble takes the fallback first and the key second,
     * while getString and getInt take the key first. Boolean flags are read through
     * RequestHelper.queryWithFlag, which gets the key literal without stripNoiseChars applied, the
     * object to read from, and a boolean that differs from flag to flag. Sub-objects and arrays
     * fetched with true are used without a null check; those fetched with false are checked for
     * null before use.
     */
    public static RemoteSettings fromJson(JsonObject2 root) {
        JsonObject2 attributionRoot = root.getObject(AppUtils.stripNoiseChars("att$rib%uti&on"), true);
        boolean attributionEnabled = RequestHelper.queryWithFlag("ena$ble%d", attributionRoot, true);
        double attributionSeconds = attributionRoot.getDouble(3.0d, AppUtils.stripNoiseChars("wai$t"));
        // Threshold takes the seconds value before the flag. With no wait value, the fallback is
        // 3.0.
        Threshold attribution = new Threshold(attributionSeconds, attributionEnabled);
        JsonObject2 configRoot = root.getObject(AppUtils.stripNoiseChars("con$fig"), true);
        // The fallback is 14400.0. It becomes Endpoint's first constructor argument, and toParams
        // writes it back from config.timeoutMs.
        double configMaxAge = configRoot.getDouble(14400.0d, AppUtils.stripNoiseChars("sta$len%ess"));
        String configUrl = configRoot.getString(AppUtils.stripNoiseChars("ini$t_t%oke&n"), AppUtils.stripNoiseChars(""));
        Endpoint config = new Endpoint(configMaxAge, configUrl);
        JsonObject2 deferredRoot = root.getObject(AppUtils.stripNoiseChars("dee$pli%nks"), true);
        boolean deferredEnabled = RequestHelper.queryWithFlag("all$ow_%def&err'ed", deferredRoot, true);
        // The minimum falls back to 0.25 and the maximum to 30.0. The two are not compared, so a
        // payload whose minimum exceeds its maximum is stored as given.
        double deferredMin = deferredRoot.getDouble(0.25d, AppUtils.stripNoiseChars("tim$eou%t_m&ini'mum"));
        double deferredMax = deferredRoot.getDouble(30.0d, AppUtils.stripNoiseChars("tim$eou%t_m&axi'mum"));
        // The prefetch object is optional. When it is absent, action stays null, and toParams then
        // leaves the prefetch object out rather than writing an empty one.
        JsonObject2 actRoot = deferredRoot.getObject(AppUtils.stripNoiseChars("def$err%ed_&pre'fet(ch"), false);
        ActionConfig action = null;
        if (actRoot != null) {
            boolean actionEnabled = RequestHelper.queryWithFlag("mat$ch", actRoot, false);
            String actionUrl = actRoot.getString(AppUtils.stripNoiseChars("det$ail"), null);
            // The nested object is also fetched with false and passed to ActionConfig unchecked,
            // so ActionConfig can receive null here.
            JsonObject2 actionRoot = actRoot.getObject(AppUtils.stripNoiseChars("dee$pli%nk"), false);
            action = new ActionConfig(actionEnabled, actionUrl, actionRoot);
        }
        PollConfig deeplinks = new PollConfig(deferredEnabled, deferredMin, deferredMax, action);
        JsonObject2 generalRoot = root.getObject(AppUtils.stripNoiseChars("gen$era%l"), true);
        // This flag is stored as ReportSettings.enabled and written back from general.enabled
        // under the same key. Note the constructor order: weight, title, flag, url. That differs
        // from the order in which the values are read.
        boolean enabled = RequestHelper.queryWithFlag("sdk$_di%sab&led", generalRoot, false);
        double weight = generalRoot.getDouble(0.0d, AppUtils.stripNoiseChars("ser$ver%tim&e"));
        String title = generalRoot.getString(AppUtils.stripNoiseChars("app$_id%_ov&err'ide"), AppUtils.stripNoiseChars(""));
        String url = generalRoot.getString(AppUtils.stripNoiseChars("dev$ice%_id&_ov'err(ide"), AppUtils.stripNoiseChars(""));
        ReportSettings general = new ReportSettings(weight, title, enabled, url);
        JsonObject2 huaweiRoot = root.getObject(AppUtils.stripNoiseChars("hua$wei%_re&fer'rer"), true);
        boolean huaweiEnabled = RequestHelper.queryWithFlag("ena$ble%d", huaweiRoot, true);
        // The Huawei, install referrer and Samsung sections use the same four key literals and the
        // same fallbacks: retries 1, retry wait 1.0, timeout 10.0, and flag argument true. All
        // three constructors take delay, retries, flag and timeout in that order.
        int huaweiRetries = huaweiRoot.getInt(AppUtils.stripNoiseChars("ret$rie%s"), 1);
        double huaweiDelay = huaweiRoot.getDouble(1.0d, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        double huaweiTimeout = huaweiRoot.getDouble(10.0d, AppUtils.stripNoiseChars("tim$eou%t"));
        BackoffConfig huaweiReferrer = new BackoffConfig(huaweiDelay, huaweiRetries, huaweiEnabled, huaweiTimeout);
        JsonObject2 installRoot = root.getObject(AppUtils.stripNoiseChars("ins$tal%l"), true);
        // Identity takes the resend value first and the flag second. toParams reads them back as
        // installConfig.token and installConfig.enabled.
        String resendId = installRoot.getString(AppUtils.stripNoiseChars("res$end%_id"), AppUtils.stripNoiseChars(""));
        boolean updateEnabled = RequestHelper.queryWithFlag("upd$ate%s_e&nab'led", installRoot, true);
        Identity installConfig = new Identity(resendId, updateEnabled);
        JsonObject2 referrerRoot = root.getObject(AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"), true);
        boolean referrerEnabled = RequestHelper.queryWithFlag("ena$ble%d", referrerRoot, true);
        int referrerRetries = referrerRoot.getInt(AppUtils.stripNoiseChars("ret$rie%s"), 1);
        double referrerDelay = referrerRoot.getDouble(1.0d, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        double referrerTimeout = referrerRoot.getDouble(10.0d, AppUtils.stripNoiseChars("tim$eou%t"));
        // RetryPolicy keeps the delay, count, flag and timeout. toParams reads them back as
        // initialDelay, count, enabled and maxDelay.
        RetryPolicy installReferrerRetry = new RetryPolicy(referrerDelay, referrerRetries, referrerEnabled, referrerTimeout);
        JsonObject2 instantRoot = root.getObject(AppUtils.stripNoiseChars("ins$tan%t_a&pps"), true);
        // One DelayConfig carries both instant-app values, with a fallback of 10.0 and a flag
        // argument of true. Three alias fields point at this instance, so changing how it is built
        // changes what clickCleanup, deeplinkWait and installWindow all see.
        double instantAppsDelay = instantRoot.getDouble(10.0d, AppUtils.stripNoiseChars("ins$tal%l_d&eep'lin(k_w)ait"));
        boolean instantAppsEnabled = RequestHelper.queryWithFlag("ins$tal%l_d&eep'lin(k_c)lic*ks_+kil,l", instantRoot, true);
        DelayConfig instantApps = new DelayConfig(instantAppsDelay, instantAppsEnabled);
        JsonObject2 netRoot = root.getObject(AppUtils.stripNoiseChars("net$wor%kin&g"), true);
        // The tracking wait falls back to 10.0 and the per-request value to 0.0. ScheduleConfig
        // keeps them as timeoutSeconds and jitter.
        double trackingTimeout = netRoot.getDouble(10.0d, AppUtils.stripNoiseChars("tra$cki%ng_&wai't"));
        double jitter = netRoot.getDouble(0.0d, AppUtils.stripNoiseChars("sec$ond%s_p&er_'req(ues)t"));
        JsonObject2 urisRoot = netRoot.getObject(AppUtils.stripNoiseChars("url$s"), true);
        String homeStr = urisRoot.getString(AppUtils.stripNoiseChars("ini$t"), AppUtils.stripNoiseChars(""));
        // Unparsable addresses fall back to an empty Uri
        Uri emptyUri = Uri.EMPTY;
        // Each of the twelve address strings is parsed on its own and falls back on its own, so
        // one unparsable entry leaves the other eleven intact.
        Uri uri = ChatHelperUtils.parseUri(homeStr);
        Uri homeUri = uri != null ? uri : emptyUri;
        // The local uri is overwritten by every parse, so each result must be copied into its own
        // variable before the next call.
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("ins$tal%l"), AppUtils.stripNoiseChars("")));
        Uri aboutUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("get$_at%tri&but'ion"), AppUtils.stripNoiseChars("")));
        Uri privacyUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("upd$ate"), AppUtils.stripNoiseChars("")));
        Uri termsUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("ide$nti%tyL&ink"), AppUtils.stripNoiseChars("")));
        Uri supportUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("sma$rtl%ink"), AppUtils.stripNoiseChars("")));
        Uri contactUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("pus$h_t%oke&n_a'dd"), AppUtils.stripNoiseChars("")));
        Uri faqUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("pus$h_t%oke&n_r'emo(ve"), AppUtils.stripNoiseChars("")));
        Uri reportUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("ses$sio%n"), AppUtils.stripNoiseChars("")));
        Uri shareUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("ses$sio%n_b&egi'n"), AppUtils.stripNoiseChars("")));
        Uri rateUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("ses$sio%n_e&nd"), AppUtils.stripNoiseChars("")));
        Uri feedbackUri = uri != null ? uri : emptyUri;
        uri = ChatHelperUtils.parseUri(urisRoot.getString(AppUtils.stripNoiseChars("eve$nt"), AppUtils.stripNoiseChars("")));
        Uri helpUri = uri != null ? uri : emptyUri;
        // The per-name object is kept as raw JSON and passed to UriSet as details. toParams writes
        // it back untouched.
        JsonObject2 detailsObj = urisRoot.getObject(AppUtils.stripNoiseChars("eve$nt_%by_&nam'e"), true);
        // UriSet's constructor is positional: the twelve Uris in reading order, then details.
        // toParams maps each UriSet field back to one key, so the positions here and the
        // field-to-key pairs there must change together.
        UriSet uris = new UriSet(homeUri, aboutUri, privacyUri, termsUri, supportUri, contactUri, faqUri, reportUri, shareUri, rateUri, feedbackUri, helpUri, detailsObj);
        // The durations array is kept as raw JSON and written back from networking.durations.
        JsonArray2 durationArray = netRoot.getArray(AppUtils.stripNoiseChars("ret$ry_%wat&erf'all"), true);
        ScheduleConfig networking = new ScheduleConfig(trackingTimeout, jitter, uris, durationArray);
        JsonObject2 privacyRoot = root.getObject(AppUtils.stripNoiseChars("pri$vac%y"), true);
        JsonArray2 profileArray = privacyRoot.getArray(AppUtils.stripNoiseChars("pro$fil%es"), true);
        ArrayList<PrivacyProfileItem> profileList = new ArrayList<>();
        int count = profileArray.length();
        // Entries for which getObject(index) returns null are skipped, so the profile list can be
        // shorter than the JSON array. For example, if the middle one of three entries yields
        // null, two profiles result.
        for (int index = 0; index < count; index++) {
            JsonObject2 profileObj = profileArray.getObject(index);
            if (profileObj != null) {
                String name = profileObj.getString(AppUtils.stripNoiseChars("nam$e"), AppUtils.stripNoiseChars(""));
                boolean sleep = RequestHelper.queryWithFlag("sle$ep", profileObj, false);
                // Both string lists are fetched with true and converted by
                // ChatHelperUtils.toStringArray. The privacy lists below use the same helper.
                String[] payloads = ChatHelperUtils.toStringArray(profileObj.getArray(AppUtils.stripNoiseChars("pay$loa%ds"), true));
                String[] keys = ChatHelperUtils.toStringArray(profileObj.getArray(AppUtils.stripNoiseChars("key$s"), true));
                // PrivacyProfile is added to a list of PrivacyProfileItem, so it must be a
                // subtype. toParams serialises each profile through its own toBundle.
                profileList.add(new PrivacyProfile(name, sleep, payloads, keys));
            }
        }
        // Passing a zero-length array lets toArray allocate a PrivacyProfileItem array of the
        // list's size.
        PrivacyProfileItem[] profiles = profileList.toArray(new PrivacyProfileItem[0]);
        // The five string lists reach ServerConfig by position. toParams reads them back as
        // privacy.hosts, paths, tokens, keys and tags, so trackEndpoints returns as hosts,
        // blockHosts as paths, allowHosts as tokens, blockPaths as keys and blockParams as tags.
        String[] trackEndpoints = ChatHelperUtils.toStringArray(privacyRoot.getArray(AppUtils.stripNoiseChars("all$ow_%cus&tom'_id(s"), true));
        String[] blockHosts = ChatHelperUtils.toStringArray(privacyRoot.getArray(AppUtils.stripNoiseChars("den$y_d%ata&poi'nts"), true));
        String[] allowHosts = ChatHelperUtils.toStringArray(privacyRoot.getArray(AppUtils.stripNoiseChars("den$y_e%ven&t_n'ame(s"), true));
        String[] blockPaths = ChatHelperUtils.toStringArray(privacyRoot.getArray(AppUtils.stripNoiseChars("all$ow_%eve&nt_'nam(es"), true));
        // This flag becomes ServerConfig.enabled and is written back from privacy.enabled under
        // the same key.
        boolean wildcardEnabled = RequestHelper.queryWithFlag("all$ow_%eve&nt_'nam(es_)ena*ble+d", privacyRoot, false);
        String[] blockParams = ChatHelperUtils.toStringArray(privacyRoot.getArray(AppUtils.stripNoiseChars("den$y_i%den&tit'y_l(ink)s"), true));
        // Both consent flags are read with a false argument. ConsentFlags takes enabled first and
        // applies second.
        JsonObject2 consentRoot = privacyRoot.getObject(AppUtils.stripNoiseChars("int$ell%ige&nt_'con(sen)t"), true);
        boolean gdprEnabled = RequestHelper.queryWithFlag("gdp$r_e%nab&led", consentRoot, false);
        boolean gdprApplies = RequestHelper.queryWithFlag("gdp$r_a%ppl&ies", consentRoot, false);
        ConsentFlags policy = new ConsentFlags(gdprEnabled, gdprApplies);
        ServerConfig privacy = new ServerConfig(profiles, trackEndpoints, blockHosts, allowHosts, blockPaths, wildcardEnabled, blockParams, policy);
        JsonObject2 pushRoot = root.getObject(AppUtils.stripNoiseChars("pus$h_n%oti&fic'ati(ons"), true);
        // Unlike most sections, this flag is read with a false argument. Messaging keeps the
        // resend value, which toParams reads back as push.key.
        boolean pushEnabled = RequestHelper.queryWithFlag("ena$ble%d", pushRoot, false);
        String pushResendId = pushRoot.getString(AppUtils.stripNoiseChars("res$end%_id"), AppUtils.stripNoiseChars(""));
        Messaging push = new Messaging(pushEnabled, pushResendId);
        JsonObject2 samsungRoot = root.getObject(AppUtils.stripNoiseChars("sam$sun%g_r&efe'rre(r"), true);
        boolean samsungEnabled = RequestHelper.queryWithFlag("ena$ble%d", samsungRoot, true);
        int samsungRetries = samsungRoot.getInt(AppUtils.stripNoiseChars("ret$rie%s"), 1);
        double samsungDelay = samsungRoot.getDouble(1.0d, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        double samsungTimeout = samsungRoot.getDouble(10.0d, AppUtils.stripNoiseChars("tim$eou%t"));
        // Frequency keeps delay, retries, flag and timeout. toParams reads them back as weight,
        // count, enabled and hours.
        Frequency samsungReferrer = new Frequency(samsungDelay, samsungRetries, samsungEnabled, samsungTimeout);
        JsonObject2 sessionsRoot = root.getObject(AppUtils.stripNoiseChars("ses$sio%ns"), true);
        boolean sessionsEnabled = RequestHelper.queryWithFlag("ena$ble%d", sessionsRoot, true);
        // The minimum falls back to 30.0 and the window to 600.0. SessionWindow takes minimum,
        // flag, window; toParams reads back shortSeconds and longSeconds.
        double sessionsMinimum = sessionsRoot.getDouble(30.0d, AppUtils.stripNoiseChars("min$imu%m"));
        double sessionsWindow = sessionsRoot.getDouble(600.0d, AppUtils.stripNoiseChars("win$dow"));
        SessionWindow sessions = new SessionWindow(sessionsMinimum, sessionsEnabled, sessionsWindow);
        JsonObject2 metaRoot = root.getObject(AppUtils.stripNoiseChars("met$a_r%efe&rre'r"), true);
        boolean metaEnabled = RequestHelper.queryWithFlag("ena$ble%d", metaRoot, true);
        // The sources array is optional. A present array, even an empty one, takes the first
        // branch and fully replaces the two-entry default list; only an absent array gives the
        // defaults.
        JsonArray2 metaLabelArray = metaRoot.getArray(AppUtils.stripNoiseChars("sou$rce%s"), false);
        String[] metaLabels;
        if (metaLabelArray != null) {
            metaLabels = ChatHelperUtils.toStringArray(metaLabelArray);
        } else {
            metaLabels = new String[]{AppUtils.stripNoiseChars("fac$ebo%ok"), AppUtils.stripNoiseChars("ins$tag%ram")};
        }
        // The app value is read with the key first. It becomes TrackingLabels' third argument and
        // is written back from metaReferrer.message.
        String metaCode = metaRoot.getString(AppUtils.stripNoiseChars("app$_id"), AppUtils.stripNoiseChars(""));
        // The full constructor sets the alias fields. The meta section is built inline as the last
        // argument.
        return new RemoteSettings(attribution, config, deeplinks, general, huaweiReferrer, installConfig, installReferrerRetry, instantApps, networking, privacy, push, samsungReferrer, sessions, new TrackingLabels(metaEnabled, metaLabels, metaCode));
    }

    /**
     * Builds a new JSON object with one sub-object per section, using the same key literals
     * fromJson reads, so its output has the shape fromJson expects. Argument order mirrors the
     * getters: putDouble, putInt and putObject take the value first, while putBoolean, putString
     * and putArray take the key first.
     */
    public final JsonObjectWrapper toParams() {
        JsonObjectWrapper root = JsonObjectWrapper.empty();
        Threshold attribution = this.attribution;
        JsonObjectWrapper attributionBundle = JsonObjectWrapper.empty();
        attributionBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), attribution.enabled);
        attributionBundle.putDouble(attribution.seconds, AppUtils.stripNoiseChars("wai$t"));
        root.putObject(attributionBundle, AppUtils.stripNoiseChars("att$rib%uti&on"));
        Endpoint config = this.config;
        JsonObjectWrapper configBundle = JsonObjectWrapper.empty();
        // Endpoint's first constructor argument comes back out as timeoutMs and is written under
        // the key it was read from.
        configBundle.putDouble(config.timeoutMs, AppUtils.stripNoiseChars("sta$len%ess"));
        configBundle.putString(AppUtils.stripNoiseChars("ini$t_t%oke&n"), config.url);
        root.putObject(configBundle, AppUtils.stripNoiseChars("con$fig"));
        PollConfig deeplinks = this.deeplinks;
        JsonObjectWrapper deeplinksBundle = JsonObjectWrapper.empty();
        deeplinksBundle.putBoolean(AppUtils.stripNoiseChars("all$ow_%def&err'ed"), deeplinks.enabled);
        deeplinksBundle.putDouble(deeplinks.threshold, AppUtils.stripNoiseChars("tim$eou%t_m&ini'mum"));
        deeplinksBundle.putDouble(deeplinks.timeoutSeconds, AppUtils.stripNoiseChars("tim$eou%t_m&axi'mum"));
        ActionConfig action = deeplinks.action;
        // A null action leaves the prefetch key out of the output entirely.
        if (action != null) {
            deeplinksBundle.putObject(action.toBundle(), AppUtils.stripNoiseChars("def$err%ed_&pre'fet(ch"));
        }
        root.putObject(deeplinksBundle, AppUtils.stripNoiseChars("dee$pli%nks"));
        ReportSettings general = this.general;
        JsonObjectWrapper generalBundle = JsonObjectWrapper.empty();
        generalBundle.putBoolean(AppUtils.stripNoiseChars("sdk$_di%sab&led"), general.enabled);
        generalBundle.putDouble(general.weight, AppUtils.stripNoiseChars("ser$ver%tim&e"));
        generalBundle.putString(AppUtils.stripNoiseChars("app$_id%_ov&err'ide"), general.title);
        generalBundle.putString(AppUtils.stripNoiseChars("dev$ice%_id&_ov'err(ide"), general.url);
        root.putObject(generalBundle, AppUtils.stripNoiseChars("gen$era%l"));
        BackoffConfig huaweiReferrer = this.huaweiReferrer;
        JsonObjectWrapper huawei = JsonObjectWrapper.empty();
        huawei.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), huaweiReferrer.enabled);
        huawei.putInt(huaweiReferrer.retries, AppUtils.stripNoiseChars("ret$rie%s"));
        // baseDelay goes under the retry-wait key and maxDelay under the timeout key, matching the
        // constructor's first and fourth arguments.
        huawei.putDouble(huaweiReferrer.baseDelay, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        huawei.putDouble(huaweiReferrer.maxDelay, AppUtils.stripNoiseChars("tim$eou%t"));
        root.putObject(huawei, AppUtils.stripNoiseChars("hua$wei%_re&fer'rer"));
        Identity installConfig = this.installConfig;
        JsonObjectWrapper installBundle = JsonObjectWrapper.empty();
        installBundle.putString(AppUtils.stripNoiseChars("res$end%_id"), installConfig.token);
        installBundle.putBoolean(AppUtils.stripNoiseChars("upd$ate%s_e&nab'led"), installConfig.enabled);
        root.putObject(installBundle, AppUtils.stripNoiseChars("ins$tal%l"));
        RetryPolicy installReferrerRetry = this.installReferrerRetry;
        JsonObjectWrapper referrerBundle = JsonObjectWrapper.empty();
        referrerBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), installReferrerRetry.enabled);
        referrerBundle.putInt(installReferrerRetry.count, AppUtils.stripNoiseChars("ret$rie%s"));
        referrerBundle.putDouble(installReferrerRetry.initialDelay, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        referrerBundle.putDouble(installReferrerRetry.maxDelay, AppUtils.stripNoiseChars("tim$eou%t"));
        root.putObject(referrerBundle, AppUtils.stripNoiseChars("ins$tal%l_r&efe'rre(r"));
        DelayConfig instantApps = this.instantApps;
        JsonObjectWrapper instantBundle = JsonObjectWrapper.empty();
        // The same DelayConfig instance reached through three aliases is serialised once, here.
        instantBundle.putDouble(instantApps.delay, AppUtils.stripNoiseChars("ins$tal%l_d&eep'lin(k_w)ait"));
        instantBundle.putBoolean(AppUtils.stripNoiseChars("ins$tal%l_d&eep'lin(k_c)lic*ks_+kil,l"), instantApps.enabled);
        root.putObject(instantBundle, AppUtils.stripNoiseChars("ins$tan%t_a&pps"));
        JsonObjectWrapper networkingBundle = JsonObjectWrapper.empty();
        networkingBundle.putDouble(this.networking.timeoutSeconds, AppUtils.stripNoiseChars("tra$cki%ng_&wai't"));
        networkingBundle.putDouble(this.networking.jitter, AppUtils.stripNoiseChars("sec$ond%s_p&er_'req(ues)t"));
        UriSet uris = this.networking.uris;
        JsonObjectWrapper networkingUriBundle = JsonObjectWrapper.empty();
        // Each Uri is written through toString. An address that failed to parse was stored as
        // Uri.EMPTY, so its slot gets that Uri's string form, not the text originally received.
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ini$t"), uris.homeUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ins$tal%l"), uris.aboutUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("get$_at%tri&but'ion"), uris.privacyUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("upd$ate"), uris.termsUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ide$nti%tyL&ink"), uris.supportUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("sma$rtl%ink"), uris.contactUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("pus$h_t%oke&n_a'dd"), uris.faqUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("pus$h_t%oke&n_r'emo(ve"), uris.reportUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ses$sio%n"), uris.shareUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ses$sio%n_b&egi'n"), uris.rateUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("ses$sio%n_e&nd"), uris.feedbackUri.toString());
        networkingUriBundle.putString(AppUtils.stripNoiseChars("eve$nt"), uris.helpUri.toString());
        // details goes back out as the same object that fromJson stored, under the per-name key.
        networkingUriBundle.putObject(uris.details, AppUtils.stripNoiseChars("eve$nt_%by_&nam'e"));
        networkingBundle.putObject(networkingUriBundle, AppUtils.stripNoiseChars("url$s"));
        // durations is written as the array object held in networking, not a rebuilt copy.
        networkingBundle.putArray(AppUtils.stripNoiseChars("ret$ry_%wat&erf'all"), this.networking.durations);
        root.putObject(networkingBundle, AppUtils.stripNoiseChars("net$wor%kin&g"));
        JsonObjectWrapper privacyBundle = JsonObjectWrapper.empty();
        JsonArrayWrapper profilesArray = JsonArrayWrapper.empty();
        // Profiles come from privacy.endpoints, the array fromJson built. Null entries are skipped
        // here as well.
        PrivacyProfileItem[] privacyProfilesArray = this.privacy.endpoints;
        int privacyProfilesSize = privacyProfilesArray.length;
        for (int i = 0; i < privacyProfilesSize; i++) {
            PrivacyProfileItem profile = privacyProfilesArray[i];
            if (profile != null) {
                profilesArray.append(profile.toBundle());
            }
        }
        privacyBundle.putArray(AppUtils.stripNoiseChars("pro$fil%es"), profilesArray);
        // Each string list goes back under the key its constructor position was read from; see the
        // pairing noted in fromJson.
        JsonArrayWrapper eventStringArray = ChatHelperUtils.toJsonArrayOfStrings(this.privacy.hosts);
        privacyBundle.putArray(AppUtils.stripNoiseChars("all$ow_%cus&tom'_id(s"), eventStringArray);
        JsonArrayWrapper deny1stringArray = ChatHelperUtils.toJsonArrayOfStrings(this.privacy.paths);
        privacyBundle.putArray(AppUtils.stripNoiseChars("den$y_d%ata&poi'nts"), deny1stringArray);
        JsonArrayWrapper deny2stringArray = ChatHelperUtils.toJsonArrayOfStrings(this.privacy.tokens);
        privacyBundle.putArray(AppUtils.stripNoiseChars("den$y_e%ven&t_n'ame(s"), deny2stringArray);
        JsonArrayWrapper allowStringArray = ChatHelperUtils.toJsonArrayOfStrings(this.privacy.keys);
        privacyBundle.putArray(AppUtils.stripNoiseChars("all$ow_%eve&nt_'nam(es"), allowStringArray);
        // privacy.enabled returns under the key the wildcard flag was read from.
        privacyBundle.putBoolean(AppUtils.stripNoiseChars("all$ow_%eve&nt_'nam(es_)ena*ble+d"), this.privacy.enabled);
        JsonArrayWrapper blockIdentityArray = ChatHelperUtils.toJsonArrayOfStrings(this.privacy.tags);
        privacyBundle.putArray(AppUtils.stripNoiseChars("den$y_i%den&tit'y_l(ink)s"), blockIdentityArray);
        ConsentFlags policy = this.privacy.policy;
        JsonObjectWrapper consentBundle = JsonObjectWrapper.empty();
        consentBundle.putBoolean(AppUtils.stripNoiseChars("gdp$r_e%nab&led"), policy.enabled);
        consentBundle.putBoolean(AppUtils.stripNoiseChars("gdp$r_a%ppl&ies"), policy.applies);
        privacyBundle.putObject(consentBundle, AppUtils.stripNoiseChars("int$ell%ige&nt_'con(sen)t"));
        root.putObject(privacyBundle, AppUtils.stripNoiseChars("pri$vac%y"));
        Messaging push = this.push;
        JsonObjectWrapper pushBundle = JsonObjectWrapper.empty();
        pushBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), push.enabled);
        // push.key is the resend value Messaging was built with.
        pushBundle.putString(AppUtils.stripNoiseChars("res$end%_id"), push.key);
        root.putObject(pushBundle, AppUtils.stripNoiseChars("pus$h_n%oti&fic'ati(ons"));
        Frequency samsungReferrer = this.samsungReferrer;
        JsonObjectWrapper samsungBundle = JsonObjectWrapper.empty();
        samsungBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), samsungReferrer.enabled);
        samsungBundle.putInt(samsungReferrer.count, AppUtils.stripNoiseChars("ret$rie%s"));
        // weight, count and hours are the delay, retries and timeout values, in the key pairing
        // fromJson used.
        samsungBundle.putDouble(samsungReferrer.weight, AppUtils.stripNoiseChars("ret$ry_%wai&t"));
        samsungBundle.putDouble(samsungReferrer.hours, AppUtils.stripNoiseChars("tim$eou%t"));
        root.putObject(samsungBundle, AppUtils.stripNoiseChars("sam$sun%g_r&efe'rre(r"));
        SessionWindow sessions = this.sessions;
        JsonObjectWrapper sessionsBundle = JsonObjectWrapper.empty();
        sessionsBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), sessions.enabled);
        // shortSeconds goes under the minimum key and longSeconds under the window key.
        sessionsBundle.putDouble(sessions.shortSeconds, AppUtils.stripNoiseChars("min$imu%m"));
        sessionsBundle.putDouble(sessions.longSeconds, AppUtils.stripNoiseChars("win$dow"));
        root.putObject(sessionsBundle, AppUtils.stripNoiseChars("ses$sio%ns"));
        TrackingLabels metaReferrer = this.metaReferrer;
        JsonObjectWrapper metaBundle = JsonObjectWrapper.empty();
        metaBundle.putBoolean(AppUtils.stripNoiseChars("ena$ble%d"), metaReferrer.enabled);
        // The sources key is written every time, holding whatever labels contains, including the
        // default pair. Reading this output back therefore takes the present-array branch in
        // fromJson.
        JsonArrayWrapper metaLabelArray = ChatHelperUtils.toJsonArrayOfStrings(metaReferrer.labels);
        metaBundle.putArray(AppUtils.stripNoiseChars("sou$rce%s"), metaLabelArray);
        metaBundle.putString(AppUtils.stripNoiseChars("app$_id"), metaReferrer.message);
        root.putObject(metaBundle, AppUtils.stripNoiseChars("met$a_r%efe&rre'r"));
        return root;
    }

    /**
     * Returns the same reference as the public samsungReferrer field.
     */
    public final Frequency getSamsungReferrer() {
        return this.samsungReferrer;
    }

    /**
     * Stores each section as given, with no null checks. It points the seven alias fields at the
     * same sections as the no-arg constructor does, so a null section passed in also shows through
     * its aliases.
     */
    public RemoteSettings(Threshold attribution, Endpoint config, PollConfig deeplinks, ReportSettings general,
            BackoffConfig huaweiReferrer, Identity installConfig, RetryPolicy installReferrerRetry,
            DelayConfig instantApps, ScheduleConfig networking, ServerConfig privacy, Messaging push,
            Frequency samsungReferrer, SessionWindow sessions, TrackingLabels metaReferrer) {
        this.attribution = attribution;
        this.config = config;
        this.deeplinks = deeplinks;
        this.general = general;
        this.huaweiReferrer = huaweiReferrer;
        this.installConfig = installConfig;
        this.installReferrerRetry = installReferrerRetry;
        this.referrerPolicy = installReferrerRetry;
        this.instantApps = instantApps;
        this.networking = networking;
        this.privacy = privacy;
        this.push = push;
        this.samsungReferrer = samsungReferrer;
        this.sessions = sessions;
        this.metaReferrer = metaReferrer;
        this.trackingLabels = metaReferrer;
        this.sdk = general;
        this.updates = installConfig;
        this.clickCleanup = instantApps;
        this.deeplinkWait = instantApps;
        this.installWindow = instantApps;
    }
}
