/*
 * Builds and sends analytics events. Each reporting method creates an EventLogger whose name is a
 * coded string run through AppUtils.stripNoiseChars, then adds its values two at a time through
 * putTwoTranslated or one at a time through putParam. It then hands the event to
 * ShowOptions.invokeWithDefaults. Every event built here is sent with false and 3; only
 * report(EventLogger, boolean, int) lets a caller pick those two arguments. Methods taking a
 * trailing int first resolve each value against that mask, so call sites can pass null for slots
 * they leave out. Many public methods only forward to another method under the name a call site
 * uses, and the class keeps no mutable state.
 */
package app.analytics2;

import analytics.sender.ShowOptions;
import app.text.AppUtils;
import app.analytics.EventLogger;

import static analytics.params.EventParams.putTwoTranslated;

/**
 * 埋点上报：每个方法构建一个事件、填入参数后发送。
 * 末尾带 int i 的方法中，i 为缺省参数位掩码：置位的参数改用空串。
 */
public final class AnalyticsReporter {

    /** The event sender, under the name the recharge reward dialog sends its own events through. */
    public static final app.report.EventReporter shared = app.report.EventReporter.INSTANCE;

    /**
     * Six caller values go into three putTwoTranslated calls, two per call, with their keys still
     * in coded form. No value is defaulted or checked, so whatever the caller passes, null
     * included, is handed to putTwoTranslated as given.
     */
    public static void reportCallTiming(String endReason, String endReasonValue, String role, String callUid, String calledUid, String callTagId) {
        // The event name is coded and goes through AppUtils.stripNoiseChars before the EventLogger
        // is built. The other event names here are built the same way, except in reportSetting,
        // which uses its key as given.
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("aft$era%nsw&er_'pag(e"));
        putTwoTranslated("tim$e", event, endReason, "end$_re%aso&n", endReasonValue);
        putTwoTranslated("rol$e", event, role, "cal$l_u%id", callUid);
        putTwoTranslated("be_$cal%led&_ui'd", event, calledUid, "cal$l_t%ag_&id", callTagId);
        // false and 3 are the analytics flag and config flags that report(EventLogger, boolean,
        // int) lets a caller choose. Every event built inside this class is sent with this same
        // pair, so a change here alone would make this report differ from all the others.
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** Sends an event built by the caller, as every report here ends. */
    public static void report(EventLogger event) {
        // This uses the same false, 3 pair as the built-in reports, so an event a caller builds
        // and sends here goes out the same way as one built by the methods below.
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #report(EventLogger)} under the name the game-win share controller sends its event by. */
    public static void send(EventLogger event) {
        report(event);
    }

    /** Sends an event built by the caller with the given analytics flag and config flags. */
    public static void report(EventLogger event, boolean logAnalytics, int configFlags) {
        // This is the only send path in the class where the caller picks both the analytics flag
        // and the config flags instead of getting false and 3.
        ShowOptions.invokeWithDefaults(event, logAnalytics, configFlags);
    }

    /** {@link #reportVideoWallScan} under the name the video wall's show and profile reports call. */
    public static void report(String action, String role, String targetUid, String videoId, String videoDuration, String viewingTime, String sessionId) {
        // The argument order is kept one for one. Call sites of either name must pass action,
        // role, targetUid, videoId, videoDuration, viewingTime and sessionId in this same order,
        // because every value is a String and a swap would not fail to compile.
        reportVideoWallScan(action, role, targetUid, videoId, videoDuration, viewingTime, sessionId);
    }

    /**
     * A setting's value as it stood when a screen let it go (the face-beauty holder's face_beauty
     * and make_up settings). GUESSED: the tree shows neither event name nor keys; the event is
     * named by the setting's key, with its value under "value" and the room kind under "from".
     */
    public static void reportSetting(String key, String value, String from) {
        // The key becomes the event name without going through stripNoiseChars, so each distinct
        // setting key is sent as its own event name.
        EventLogger event = new EventLogger(key);
        event.putParam("value", value);
        event.putParam("from", from);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportRoomAction}, under the name the game wall's click (app.ui4.CoverDownloadListener) reports an operation-tagged room by, as the live wall's click does. */
    public static void reportOperationEvent(String action, String type, String roomId) {
        reportRoomAction(action, type, roomId);
    }

    /**
     * Three values: two are paired in one putTwoTranslated call, and the third is put alone with
     * putParam under its stripped key. Every method here with an odd count of values ends with
     * such a lone putParam.
     */
    public static void reportRoomAction(String action, String type, String roomId) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_re&com'men(d"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "typ$e", type);
        event.putParam(AppUtils.stripNoiseChars("roo$m"), roomId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Twenty-four values, each with its own mask bit in parameter order: page is 1 (1 << 0),
     * subAction 2, payScene 4, and so on, doubling up to duration at 8388608 (1 << 23). A set bit
     * replaces the passed value with the stripNoiseChars("") result even when the caller passed
     * something real. Example: i = 48 (16 | 32) keeps every value except targetUid and orderId.
     */
    public static void reportPayAction(
            String page,
            String subAction,
            String payScene,
            String fromCache,
            String targetUid,
            String orderId,
            String msg,
            String payValue,
            String productId,
            String productType,
            String originalPrice,
            String discountPrice,
            String payTagId,
            String gpPrice,
            String serverPrice,
            String wType,
            String payType,
            String productShow,
            String payMethod,
            String url,
            String errorCode,
            String tag,
            String pipShow,
            String duration,
            int i
    ) {
        // Defaults are resolved into locals before the event exists, so the resolved copies, not
        // the parameters, are what reach putTwoTranslated below.
        String page2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : page;
        String subAction2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : subAction;
        String payScene2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : payScene;
        String fromCache2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : fromCache;
        String targetUid2 = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : targetUid;
        String orderId2 = (i & 32) != 0 ? AppUtils.stripNoiseChars("") : orderId;
        String msg2 = (i & 64) != 0 ? AppUtils.stripNoiseChars("") : msg;
        String payValue2 = (i & 128) != 0 ? AppUtils.stripNoiseChars("") : payValue;
        String productId2 = (i & 256) != 0 ? AppUtils.stripNoiseChars("") : productId;
        String productType2 = (i & 512) != 0 ? AppUtils.stripNoiseChars("") : productType;
        String originalPrice2 = (i & 1024) != 0 ? AppUtils.stripNoiseChars("") : originalPrice;
        String discountPrice2 = (i & 2048) != 0 ? AppUtils.stripNoiseChars("") : discountPrice;
        String payTagId2 = (i & 4096) != 0 ? AppUtils.stripNoiseChars("") : payTagId;
        String gpPrice2 = (i & 8192) != 0 ? AppUtils.stripNoiseChars("") : gpPrice;
        String serverPrice2 = (i & 16384) != 0 ? AppUtils.stripNoiseChars("") : serverPrice;
        String wType2 = (i & 32768) != 0 ? AppUtils.stripNoiseChars("") : wType;
        String payType2 = (i & 65536) != 0 ? AppUtils.stripNoiseChars("") : payType;
        String productShow2 = (i & 131072) != 0 ? AppUtils.stripNoiseChars("") : productShow;
        String payMethod2 = (i & 262144) != 0 ? AppUtils.stripNoiseChars("") : payMethod;
        String url2 = (i & 524288) != 0 ? AppUtils.stripNoiseChars("") : url;
        String errorCode2 = (i & 1048576) != 0 ? AppUtils.stripNoiseChars("") : errorCode;
        String tag2 = (i & 2097152) != 0 ? AppUtils.stripNoiseChars("") : tag;
        String pipShow2 = (i & 4194304) != 0 ? AppUtils.stripNoiseChars("") : pipShow;
        // duration is the last mask slot. Bits above 8388608 are never tested, so setting them
        // changes nothing.
        String duration2 = (i & 8388608) != 0 ? AppUtils.stripNoiseChars("") : duration;
        // The twelve putTwoTranslated calls below pair the resolved values in parameter order, two
        // per call, from page and subAction through pipShow and duration.
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_pa&y"));
        putTwoTranslated("pag$e", event, page2, "sub$_ac%tio&n", subAction2);
        putTwoTranslated("pay$_sc%ene", event, payScene2, "fro$m_c%ach&e", fromCache2);
        putTwoTranslated("tar$get%_ui&d", event, targetUid2, "ord$er_%id", orderId2);
        putTwoTranslated("msg", event, msg2, "pay$_va%lue", payValue2);
        putTwoTranslated("pro$duc%t_i&d", event, productId2, "pro$duc%t_t&ype", productType2);
        putTwoTranslated("ori$_pr%ice", event, originalPrice2, "dis$_pr%ice", discountPrice2);
        putTwoTranslated("pay$_ta%g_i&d", event, payTagId2, "gp_$pri%ce", gpPrice2);
        putTwoTranslated("ser$ver%_pr&ice", event, serverPrice2, "w_t$ype", wType2);
        putTwoTranslated("pay$_ty%pe", event, payType2, "pro$duc%t_s&how", productShow2);
        putTwoTranslated("pay$_me%tho&d", event, payMethod2, "url", url2);
        putTwoTranslated("err$or_%cod&e", event, errorCode2, "tag", tag2);
        putTwoTranslated("pip$_sh%ow", event, pipShow2, "dur$ati%on", duration2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * {@link #reportPayAction} with its first sixteen values, under the name the call pay window's
     * product click reports by; the other eight are left blank (mask bits 16 to 23).
     */
    public static void reportPayWindow(String page, String subAction, String payScene, String fromCache, String targetUid,
            String orderId, String msg, String payValue, String productId, String productType, String originalPrice,
            String discountPrice, String payTagId, String gpPrice, String serverPrice, String wType) {
        // 0xFF0000 is 65536 + 131072 + 262144 + 524288 + 1048576 + 2097152 + 4194304 + 8388608 =
        // 16711680. Those are exactly the masks of payType through duration, so none of the eight
        // nulls reaches putTwoTranslated. Bits 1 to 32768 stay clear, so the sixteen given values
        // are kept as passed.
        reportPayAction(page, subAction, payScene, fromCache, targetUid, orderId, msg, payValue, productId, productType,
                originalPrice, discountPrice, payTagId, gpPrice, serverPrice, wType, null, null, null, null, null, null,
                null, null, 0xFF0000);
    }

    /** {@link #reportPayAction} under the name the pay view model and the pay result listeners call. */
    public static void report(String page, String subAction, String payScene, String fromCache, String targetUid,
            String orderId, String msg, String payValue, String productId, String productType, String originalPrice,
            String discountPrice, String payTagId, String gpPrice, String serverPrice, String wType, String payType,
            String productShow, String payMethod, String url, String errorCode, String tag, String pipShow,
            String duration, int i) {
        // This only forwards, so i keeps reportPayAction's bit layout from 1 for page up to
        // 8388608 for duration.
        reportPayAction(page, subAction, payScene, fromCache, targetUid, orderId, msg, payValue, productId, productType,
                originalPrice, discountPrice, payTagId, gpPrice, serverPrice, wType, payType, productShow, payMethod, url,
                errorCode, tag, pipShow, duration, i);
    }

    /**
     * {@link #reportPayAction} under the name the retrieve page's dialogs (pay cancel, quit, back
     * key, rank click) report by: the same 24 values and defaults mask.
     */
    public static void reportEvent(String page, String subAction, String payScene, String fromCache, String targetUid,
            String orderId, String msg, String payValue, String productId, String productType, String originalPrice,
            String discountPrice, String payTagId, String gpPrice, String serverPrice, String wType, String payType,
            String productShow, String payMethod, String url, String errorCode, String tag, String pipShow,
            String duration, int i) {
        reportPayAction(page, subAction, payScene, fromCache, targetUid, orderId, msg, payValue, productId, productType,
                originalPrice, discountPrice, payTagId, gpPrice, serverPrice, wType, payType, productShow, payMethod, url,
                errorCode, tag, pipShow, duration, i);
    }

    /**
     * {@link #reportGamePackage(String, String, String, String, String, String, int)} under the name
     * the game reward dialog reports its pages and its reward by (action, package type, reward id,
     * room type, result, mode type, defaults mask).
     */
    public static void reportEvent(String action, String packageType, String rewardId, String roomType, String result, String modeType, int i) {
        // The arguments keep the order of reportGamePackage's seven-parameter form, so i uses its
        // layout: 1 for action, 2 packageType, 4 rewardId, 8 roomType, 16 result, 32 modeType.
        reportGamePackage(action, packageType, rewardId, roomType, result, modeType, i);
    }

    /**
     * giftSuccess has no parameter and is always the stripNoiseChars("") result. This form and the
     * three-argument form below therefore send the same fixed value in that slot.
     */
    public static void reportGiftDashboard(String action, String targetId) {
        String giftSuccess = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("anc$hor%_re&cal'l_g(ift)_da*shb+oar,d"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "gif$t_s%ucc&ess", giftSuccess);
        event.putParam(AppUtils.stripNoiseChars("tar$get%_id"), targetId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** The same event with the room type of the dialog it was closed from. */
    public static void reportGiftDashboard(String action, String roomType, String targetId) {
        // The event name and first pair match the two-argument form. roomType takes the extra
        // slot, which turns the lone putParam for targetId into a second putTwoTranslated pair.
        String giftSuccess = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("anc$hor%_re&cal'l_g(ift)_da*shb+oar,d"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "gif$t_s%ucc&ess", giftSuccess);
        putTwoTranslated("roo$m_t%ype", event, roomType, "tar$get%_id", targetId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Only action comes from the caller. result is always the stripNoiseChars("") value, so every
     * discount popup report differs only in its action.
     */
    public static void reportDiscountPopup(String action) {
        String result = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cru$sh_%dis&cou'nt_(pop)up"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "res$ult", result);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * reportAnswerPageDefault and the seven-argument reportCallTiming both end here, so changing a
     * key or the value order here changes all three reports at once. Three pairs carry six values,
     * and callTagId, the seventh, goes in alone.
     */
    public static void reportAnswerPage(String type, String callUid, String beCalledUid, String callRole, String from, String time, String callTagId) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("ans$wer%_pa&ge"));
        putTwoTranslated("typ$e", event, type, "cal$l_u%id", callUid);
        putTwoTranslated("be_$cal%led&_ui'd", event, beCalledUid, "cal$l_r%ole", callRole);
        putTwoTranslated("fro$m", event, from, "tim$e", time);
        event.putParam(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), callTagId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * call is fixed to the stripNoiseChars("") value, so only action varies between free call
     * popup reports.
     */
    public static void reportFreeCallPopup(String action) {
        String call = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("fre$e_c%all&_po'p_u(p"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "cal$l", call);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Six caller values go into three pairs, with no mask and no defaults. Nothing here replaces a
     * null, so each caller decides what every slot carries.
     */
    public static void reportFollow(String from, String selfIdentity, String peerIdentity, String liveId, String roomType, String targetUid) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("fol$low"));
        putTwoTranslated("fro$m", event, from, "sel$f_I%den&tit'y", selfIdentity);
        putTwoTranslated("pee$r_I%den&tit'y", event, peerIdentity, "liv$e_i%d", liveId);
        putTwoTranslated("roo$m_t%ype", event, roomType, "tar$get%_ui&d", targetUid);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * tab has no parameter; it gets the stripNoiseChars("") value and is added first, ahead of the
     * caller's five values.
     */
    public static void reportGameAnswerPage(String type, String callUid, String beCalledUid, String callTagId, String chatId) {
        String tab = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("gam$e_a%nsw&er_'pag(e"));
        putTwoTranslated("tab", event, tab, "typ$e", type);
        putTwoTranslated("cal$l_u%id", event, callUid, "be_$cal%led&_ui'd", beCalledUid);
        putTwoTranslated("cal$l_t%ag_&id", event, callTagId, "cha$t_i%d", chatId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Ten caller values go into five pairs, all passed through unchanged and in parameter order.
     */
    public static void reportLiveGame(String action, String from, String type, String anchorUid, String liveId, String loadingTime, String result, String roomType, String role, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_g%ame"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "fro$m", from);
        putTwoTranslated("typ$e", event, type, "anc$hor%_ui&d", anchorUid);
        putTwoTranslated("liv$e_i%d", event, liveId, "loa$din%g_t&ime", loadingTime);
        putTwoTranslated("res$ult", event, result, "roo$m_t%ype", roomType);
        putTwoTranslated("rol$e", event, role, "mod$e_t%ype", modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * json goes in as a single parameter value. It is not parsed, trimmed or checked for size
     * here.
     */
    public static void reportBeautySave(String type, String json, String from) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("bea$uty%_sa&ve"));
        putTwoTranslated("typ$e", event, type, "jso$n", json);
        event.putParam(AppUtils.stripNoiseChars("fro$m"), from);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * action fills the type slot of reportAnswerPage. The other six slots each get their own
     * stripNoiseChars("") call rather than a shared value.
     */
    public static void reportAnswerPageDefault(String action) {
        reportAnswerPage(action, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""));
    }

    /**
     * {@link #reportAnswerPage} under the name the call screen reports a system call's automatic
     * cancel by (the same seven values in the same order).
     */
    public static void reportCallTiming(String type, String callUid, String beCalledUid, String callRole, String from, String time, String callTagId) {
        reportAnswerPage(type, callUid, beCalledUid, callRole, from, time, callTagId);
    }

    /** {@link #reportCameraUse} under the name the call screen reports its camera state by. */
    public static void report(String action, String originalState, String endState, int i) {
        // i keeps reportCameraUse's layout: 1 blanks action, 2 blanks originalState, 4 blanks
        // endState.
        reportCameraUse(action, originalState, endState, i);
    }

    /**
     * Puts value under key (already plain) and value2 under the noise-stripped codedKey2: the call
     * screen's end-of-call report fills its event with this.
     */
    public static void putParams(EventLogger event, String key, String value, String codedKey2, String value2) {
        event.putParam(key, value);
        event.putParam(AppUtils.stripNoiseChars(codedKey2), value2);
    }

    /** Appends the last value and the noise-stripped suffix and returns the finished log line. */
    public static String finish(StringBuilder builder, Object value, String suffix) {
        // The suffix is stripped, but value goes through StringBuilder.append(Object), which
        // writes "null" for a null value. The caller's builder is changed in place as well as
        // turned into the returned string.
        return builder.append(value).append(AppUtils.stripNoiseChars(suffix)).toString();
    }

    /**
     * Three mask bits in parameter order. Example: i = 4 blanks only endState, so action and
     * originalState go in as passed and endState becomes the stripNoiseChars("") value.
     */
    public static void reportCameraUse(String action, String originalState, String endState, int i) {
        String action2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : action;
        String originalState2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : originalState;
        String endState2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : endState;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_c%ame&ra_'use"));
        putTwoTranslated("eve$nt_%act&ion", event, action2, "ori$gin%al_&sta'te", originalState2);
        event.putParam(AppUtils.stripNoiseChars("end$_st%ate"), endState2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportGamePackage(String, String, String, String, String, String, int)} with every value as given. */
    public static void reportGamePackage(String action, String packageType, String rewardId, String roomType, String result, String modeType) {
        // Mask 0 sets no bit, so every value, null included, goes through exactly as the caller
        // passed it.
        reportGamePackage(action, packageType, rewardId, roomType, result, modeType, 0);
    }

    /**
     * Bits 1, 2, 4, 8, 16 and 32 map to the six values in parameter order. Higher bits are never
     * tested. Example: i = 36 (4 | 32) blanks rewardId and modeType and keeps the other four.
     */
    public static void reportGamePackage(String action, String packageType, String rewardId, String roomType, String result, String modeType, int i) {
        String action2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : action;
        String packageType2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : packageType;
        String rewardId2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : rewardId;
        String roomType2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : roomType;
        String result2 = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : result;
        String modeType2 = (i & 32) != 0 ? AppUtils.stripNoiseChars("") : modeType;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("gam$e_p%ack&age"));
        putTwoTranslated("eve$nt_%act&ion", event, action2, "pac$kag%e_t&ype", packageType2);
        putTwoTranslated("rew$ard%_id", event, rewardId2, "roo$m_t%ype", roomType2);
        putTwoTranslated("res$ult", event, result2, "mod$e_t%ype", modeType2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Seven values: three pairs, then modeType alone. reportLivePayFinishDefault reaches this with
     * giftId, giftName and action set to stripNoiseChars("") values.
     */
    public static void reportLivePayFinish(String type, String giftId, String giftName, String action, String roomType, String liveId, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_p%ay_&act'ion(_fi)nis*h_s+et"));
        putTwoTranslated("typ$e", event, type, "gif$t_i%d", giftId);
        putTwoTranslated("gif$t_n%ame", event, giftName, "eve$nt_%act&ion", action);
        putTwoTranslated("roo$m_t%ype", event, roomType, "liv$e_i%d", liveId);
        event.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportIntimacyInvitation} with the action only: the other three take their defaults (mask 14). */
    public static void reportIntimacyInvitation(String action) {
        // 14 is 2 | 4 | 8. Bit 1 stays clear, so action passes through, while the three nulls are
        // replaced before putTwoTranslated sees them.
        reportIntimacyInvitation(action, null, null, null, 14);
    }

    /**
     * Four mask bits in parameter order. Example: i = 5 (1 | 4) blanks action and targetUid and
     * keeps listUserNumber and from as passed.
     */
    public static void reportIntimacyInvitation(String action, String listUserNumber, String targetUid, String from, int i) {
        String action2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : action;
        String listUserNumber2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : listUserNumber;
        String targetUid2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : targetUid;
        String from2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : from;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("int$ima%cy_&inv'ita(tio)n"));
        putTwoTranslated("eve$nt_%act&ion", event, action2, "lis$t_u%ser&_nu'mbe(r", listUserNumber2);
        putTwoTranslated("tar$get%_ui&d", event, targetUid2, "fro$m", from2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * The mask has nineteen bit positions for fifteen value parameters. stage (2), gameId (128),
     * role (4096) and micTime (131072) have bits but no parameter, so later values sit at bits
     * past their parameter position. Example: errorMsg is the second parameter but bit 4, and
     * isSwipe, the fifteenth, is bit 262144 (1 << 18). A caller that counts parameters instead of
     * slots will blank the wrong value.
     */
    public static void reportLiveRoom(
            String type,
            String errorMsg,
            String anchorUid,
            String roomId,
            String liveId,
            String roomType,
            String from,
            String watchTime,
            String renderTime,
            String minimizeWatchTime,
            String payTag,
            String modeType,
            String anchorTag,
            String ext,
            String isSwipe,
            int i
    ) {
        String type2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : type;
        // With bit 2 clear, stage stays null; only setting that bit gives it the
        // stripNoiseChars("") value. gameId, role and micTime below follow the same rule with
        // their own bits.
        String stage = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : null;
        String errorMsg2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : errorMsg;
        String anchorUid2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : anchorUid;
        String roomId2 = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : roomId;
        String liveId2 = (i & 32) != 0 ? AppUtils.stripNoiseChars("") : liveId;
        String roomType2 = (i & 64) != 0 ? AppUtils.stripNoiseChars("") : roomType;
        String gameId = (i & 128) != 0 ? AppUtils.stripNoiseChars("") : null;
        String from2 = (i & 256) != 0 ? AppUtils.stripNoiseChars("") : from;
        String watchTime2 = (i & 512) != 0 ? AppUtils.stripNoiseChars("") : watchTime;
        String renderTime2 = (i & 1024) != 0 ? AppUtils.stripNoiseChars("") : renderTime;
        String minimizeWatchTime2 = (i & 2048) != 0 ? AppUtils.stripNoiseChars("") : minimizeWatchTime;
        String role = (i & 4096) != 0 ? AppUtils.stripNoiseChars("") : null;
        String payTag2 = (i & 8192) != 0 ? AppUtils.stripNoiseChars("") : payTag;
        String modeType2 = (i & 16384) != 0 ? AppUtils.stripNoiseChars("") : modeType;
        String anchorTag2 = (i & 32768) != 0 ? AppUtils.stripNoiseChars("") : anchorTag;
        String ext2 = (i & 65536) != 0 ? AppUtils.stripNoiseChars("") : ext;
        String micTime = (i & 131072) != 0 ? AppUtils.stripNoiseChars("") : null;
        String isSwipe2 = (i & 262144) != 0 ? AppUtils.stripNoiseChars("") : isSwipe;
        // Nine pairs follow in slot order, with each value lacking a parameter placed beside a
        // real one, and isSwipe, the nineteenth slot, goes in alone at the end.
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_r%oom"));
        putTwoTranslated("typ$e", event, type2, "sta$ge", stage);
        putTwoTranslated("err$or_%msg", event, errorMsg2, "anc$hor%_ui&d", anchorUid2);
        putTwoTranslated("roo$m_i%d", event, roomId2, "liv$e_i%d", liveId2);
        putTwoTranslated("roo$m_t%ype", event, roomType2, "gam$e_i%d", gameId);
        putTwoTranslated("fro$m", event, from2, "wat$ch_%tim&e", watchTime2);
        putTwoTranslated("ren$der%_ti&me", event, renderTime2, "min$imi%ze_&wat'ch_(tim)e", minimizeWatchTime2);
        putTwoTranslated("rol$e", event, role, "pay$_ta%g", payTag2);
        putTwoTranslated("mod$e_t%ype", event, modeType2, "anc$hor%_ta&g", anchorTag2);
        putTwoTranslated("ext", event, ext2, "mic$_ti%me", micTime);
        event.putParam(AppUtils.stripNoiseChars("is_$swi%pe"), isSwipe2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportMessageBag}, under the name the coupon tab reports its type by. */
    public static void trackWithType(String action, String tab, String subTab) {
        reportMessageBag(action, tab, subTab);
    }

    /**
     * Three values: a pair, then subTab alone. trackWithType, track and reportMessageBagDefault
     * all end here, so these keys serve every coupon and message tab report.
     */
    public static void reportMessageBag(String action, String tab, String subTab) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("me_$bag%_ta&b"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "tab", tab);
        event.putParam(AppUtils.stripNoiseChars("sub$_ta%b"), subTab);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    public static void reportLivePayFinishDefault(String type, String roomType, String liveId, String modeType) {
        // Position matters: giftId, giftName and action are the blanked slots, and roomType,
        // liveId and modeType fill reportLivePayFinish's last three positions.
        reportLivePayFinish(type, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), roomType, liveId, modeType);
    }

    /**
     * Eight caller values go into four pairs, passed through unchanged with no mask.
     */
    public static void reportInfoCard(String action, String role, String anchorUid, String liveId, String loadingTime, String result, String roomType, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("inf$orm%ati&on_'car(d"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "rol$e", role);
        putTwoTranslated("anc$hor%_ui&d", event, anchorUid, "liv$e_i%d", liveId);
        putTwoTranslated("loa$din%g_t&ime", event, loadingTime, "res$ult", result);
        putTwoTranslated("roo$m_t%ype", event, roomType, "mod$e_t%ype", modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * roomType and liveId have no parameters and always get stripNoiseChars("") values, so only
     * type varies between live ended reports.
     */
    public static void reportLiveEnded(String type) {
        String roomType = AppUtils.stripNoiseChars("");
        String liveId = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_e%nde&d"));
        putTwoTranslated("typ$e", event, type, "roo$mTy%pe", roomType);
        event.putParam(AppUtils.stripNoiseChars("liv$e_i%d"), liveId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Seven caller values: three pairs, then modeType alone. Nothing is defaulted.
     */
    public static void reportLiveSlide(String eventRoom, String anchorUid, String result, String liveTagId, String roomType, String liveId, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_s%lid&e"));
        putTwoTranslated("eve$nt_%roo&m", event, eventRoom, "anc$hor%_ui&d", anchorUid);
        putTwoTranslated("res$ult", event, result, "liv$e_t%ag_&id", liveTagId);
        putTwoTranslated("roo$mTy%pe", event, roomType, "liv$e_i%d", liveId);
        event.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportMessageBagDefault}, under the name the coupon tabs report by. */
    public static void track(String action, String tab) {
        reportMessageBagDefault(action, tab);
    }

    public static void reportMessageBagDefault(String action, String tab) {
        // subTab becomes the stripNoiseChars("") value, so callers reporting by tab alone never
        // send a subTab of their own.
        reportMessageBag(action, tab, AppUtils.stripNoiseChars(""));
    }

    /**
     * Seven caller values passed through unchanged: three pairs, then role alone.
     */
    public static void reportPrivateRoom(String roomCallId, String subAction, String endReason, String from, String targetUid, String extraMsg, String role) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_pr&iva'te_(roo)m"));
        putTwoTranslated("roo$m_c%all&_id", event, roomCallId, "sub$_ac%tio&n", subAction);
        putTwoTranslated("end$_re%aso&n", event, endReason, "fro$m", from);
        putTwoTranslated("tar$get%_ui&d", event, targetUid, "ext$ra_%msg", extraMsg);
        event.putParam(AppUtils.stripNoiseChars("rol$e"), role);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Seven caller values: three pairs, then dialogType, the odd seventh, alone.
     */
    public static void reportRecommendedPopup(String type, String action, String roomType, String roomGameId, String anchorUid, String liveId, String dialogType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("rec$omm%end&ed_'pop(up"));
        putTwoTranslated("typ$e", event, type, "eve$nt_%act&ion", action);
        putTwoTranslated("roo$m_t%ype", event, roomType, "roo$m_g%ame&_id", roomGameId);
        putTwoTranslated("anc$hor%_ui&d", event, anchorUid, "liv$e_i%d", liveId);
        event.putParam(AppUtils.stripNoiseChars("dia$log%_ty&pe"), dialogType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Eleven caller values: five pairs, then from alone. None is defaulted, and the values stay in
     * parameter order.
     */
    public static void reportTreasureReward(String type, String action, String receive, String getGems, String boxType, String roomType, String liveId, String roomGameId, String watchTime, String taskTime, String from) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_t%rea&sur'e_r(ewa)rd_*pop+_up"));
        putTwoTranslated("typ$e", event, type, "eve$nt_%act&ion", action);
        putTwoTranslated("rec$eiv%e", event, receive, "get$_ge%ms", getGems);
        putTwoTranslated("box$_ty%pe", event, boxType, "roo$m_t%ype", roomType);
        putTwoTranslated("liv$e_i%d", event, liveId, "roo$m_g%ame&_id", roomGameId);
        putTwoTranslated("wat$ch_%tim&e", event, watchTime, "tas$k_t%ime", taskTime);
        event.putParam(AppUtils.stripNoiseChars("fro$m"), from);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * ifCallSuccess has no parameter and is always the stripNoiseChars("") value, placed in the
     * first pair beside type. callMatchId, the fifth value, goes in alone.
     */
    public static void reportMissCall(String type, String callUid, String beCalledUid, String callMatchId) {
        String ifCallSuccess = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("mis$s_c%all&_po'pup"));
        putTwoTranslated("typ$e", event, type, "if_$cal%l_s&ucc'ess", ifCallSuccess);
        putTwoTranslated("cal$l_u%id", event, callUid, "be_$cal%led&_ui'd", beCalledUid);
        event.putParam(AppUtils.stripNoiseChars("cal$l_m%atc&h_i'd"), callMatchId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Seven caller values: three pairs, then modeType alone, with no defaults.
     */
    public static void reportEmoji(String action, String result, String emojiName, String roomType, String role, String liveId, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("mic$_em%oji"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "res$ult", result);
        putTwoTranslated("emo$ji_%nam&e", event, emojiName, "roo$m_t%ype", roomType);
        putTwoTranslated("rol$e", event, role, "liv$e_i%d", liveId);
        event.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Six caller values in three pairs, with no mask and no defaults.
     */
    public static void reportMatchConnect(String connectingTime, String tag, String action, String targetUid, String callTagId, String chatId) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("mat$ch_%con&nec't_p(age"));
        putTwoTranslated("con$nec%tin&g_t'ime", event, connectingTime, "tag", tag);
        putTwoTranslated("eve$nt_%act&ion", event, action, "tar$get%_ui&d", targetUid);
        putTwoTranslated("cal$l_t%ag_&id", event, callTagId, "cha$t_i%d", chatId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** {@link #reportLiveView} under the name the party wall's refresh reports by (the same twelve values and mask). */
    public static void report(String action, String targetUid, String picUrl, String follow, String roomType,
            String from, String list, String gameId, String anchorTag, String requestId, String modeType,
            String liveId, int i) {
        // i keeps reportLiveView's fourteen-slot layout, not a twelve-bit one, because two of
        // those slots have no parameter. A bit worked out from this method's parameter list would
        // be wrong for the last six values.
        reportLiveView(action, targetUid, picUrl, follow, roomType, from, list, gameId, anchorTag, requestId,
                modeType, liveId, i);
    }

    /** {@link #reportLiveView} under the name the live game wall's click reports by (the same twelve values and mask). */
    public static void reportLiveEvent(String action, String targetUid, String picUrl, String follow, String roomType,
            String from, String list, String gameId, String anchorTag, String requestId, String modeType,
            String liveId, int i) {
        reportLiveView(action, targetUid, picUrl, follow, roomType, from, list, gameId, anchorTag, requestId,
                modeType, liveId, i);
    }

    /**
     * The mask runs over fourteen slots for twelve value parameters: onTime (64) and traitsTab
     * (512) have bits but no parameter. Example: list is the seventh parameter but bit 128, and
     * liveId, the twelfth, is bit 8192.
     */
    public static void reportLiveView(
            String action,
            String targetUid,
            String picUrl,
            String follow,
            String roomType,
            String from,
            String list,
            String gameId,
            String anchorTag,
            String requestId,
            String modeType,
            String liveId,
            int i
    ) {
        String action2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : action;
        String targetUid2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : targetUid;
        String picUrl2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : picUrl;
        String follow2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : follow;
        String roomType2 = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : roomType;
        String from2 = (i & 32) != 0 ? AppUtils.stripNoiseChars("") : from;
        // onTime and traitsTab stay null unless their bits are set, in which case they take the
        // stripNoiseChars("") value.
        String onTime = (i & 64) != 0 ? AppUtils.stripNoiseChars("") : null;
        String list2 = (i & 128) != 0 ? AppUtils.stripNoiseChars("") : list;
        String gameId2 = (i & 256) != 0 ? AppUtils.stripNoiseChars("") : gameId;
        String traitsTab = (i & 512) != 0 ? AppUtils.stripNoiseChars("") : null;
        String anchorTag2 = (i & 1024) != 0 ? AppUtils.stripNoiseChars("") : anchorTag;
        String requestId2 = (i & 2048) != 0 ? AppUtils.stripNoiseChars("") : requestId;
        String modeType2 = (i & 4096) != 0 ? AppUtils.stripNoiseChars("") : modeType;
        String liveId2 = (i & 8192) != 0 ? AppUtils.stripNoiseChars("") : liveId;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("liv$e_w%all&_vi'ew"));
        // action goes in under the same coded key string that reportPayAction uses for subAction,
        // not the one other reports here use for action.
        putTwoTranslated("sub$_ac%tio&n", event, action2, "tar$get%_ui&d", targetUid2);
        putTwoTranslated("pic$_ur%l", event, picUrl2, "fol$low", follow2);
        putTwoTranslated("roo$m_t%ype", event, roomType2, "fro$m", from2);
        putTwoTranslated("on_$tim%e", event, onTime, "lis$t", list2);
        putTwoTranslated("gam$e_i%d", event, gameId2, "tra$its%_ta&b", traitsTab);
        putTwoTranslated("anc$hor%_ta&g", event, anchorTag2, "req$ues%t_i&d", requestId2);
        putTwoTranslated("mod$e_t%ype", event, modeType2, "liv$e_i%d", liveId2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Four values: the caller's four go into two pairs, then the fixed modeType goes in alone.
     */
    public static void reportMusicScanPanel(String action, String addMusicQuantity, String roomType, String role) {
        String modeType = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("mus$ic_%sca&n_p'ane(l"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "add$_mu%sic&_qu'ant(ity", addMusicQuantity);
        putTwoTranslated("roo$m_t%ype", event, roomType, "rol$e", role);
        event.putParam(AppUtils.stripNoiseChars("mod$e_t%ype"), modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /** The reseller list page event with the action, reseller uid and result left blank. */
    public static void reportResellerListPage(String type) {
        // 14 is 2 | 4 | 8. action, resellerUid and result are replaced. Bit 1 is clear, so type
        // goes in as passed.
        reportResellerListPage(type, null, null, 14);
    }

    /** The reseller list page event with the reseller uid and result left blank. */
    public static void reportResellerListPage(String type, String action) {
        // 12 is 4 | 8. Only resellerUid and result are replaced, so the given action now passes
        // through.
        reportResellerListPage(type, action, null, 12);
    }

    public static void reportResellerListPage(String type, String action, String resellerUid, int i) {
        String type2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : type;
        String action2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : action;
        String resellerUid2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : resellerUid;
        // result has no parameter. Without bit 8 it stays null, which both short forms avoid by
        // setting that bit.
        String result = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : null;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("res$ell%er_&lis't_p(age"));
        putTwoTranslated("typ$e", event, type2, "eve$nt_%act&ion", action2);
        putTwoTranslated("res$ell%er_&uid", event, resellerUid2, "res$ult", result);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Bits 1, 2, 4, 8 and 16 each replace one of five slots with the stripNoiseChars("") value.
     * The slots for bits 4 and 16 have no parameter behind them and are null when their bit is
     * clear.
     */
    public static void reportPaidLivePage(String action, String liveId, String modeType, int i) {
        String action2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : action;
        String liveId2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : liveId;
        String modeType2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : null;
        String anchorId = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : modeType;
        String showReason = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : null;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("pai$d_l%ive&_pa'ge"));
        putTwoTranslated("eve$nt_%act&ion", event, action2, "liv$e_i%d", liveId2);
        putTwoTranslated("mod$e_t%ype", event, modeType2, "anc$hor%_id", anchorId);
        event.putParam(AppUtils.stripNoiseChars("sho$w_r%eas&on"), showReason);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * resellerUid has no parameter here and is always the stripNoiseChars("") value, unlike
     * reportResellerListPage, where a caller can pass it.
     */
    public static void reportResellerInlet(String type, String action) {
        String resellerUid = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("res$ell%er_&inl'et"));
        putTwoTranslated("typ$e", event, type, "eve$nt_%act&ion", action);
        event.putParam(AppUtils.stripNoiseChars("res$ell%er_&uid"), resellerUid);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * roomType has no parameter and is always the stripNoiseChars("") value, paired with the
     * caller's anchorId.
     */
    public static void reportReceiveIntimacyInvitation(String action, String showUnableReason, String anchorId) {
        String roomType = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("rec$eiv%e_i&nti'mac(y_i)nvi*tat+ion"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "sho$w_u%nab&le_'rea(son", showUnableReason);
        putTwoTranslated("roo$m_t%ype", event, roomType, "anc$hor%_id", anchorId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * result and searchNumber are fixed to stripNoiseChars("") values, so only action and role
     * vary between search reports.
     */
    public static void reportSearch(String action, String role) {
        String result = AppUtils.stripNoiseChars("");
        String searchNumber = AppUtils.stripNoiseChars("");
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("sea$rch"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "res$ult", result);
        putTwoTranslated("sea$rch%_nu&mbe'r", event, searchNumber, "rol$e", role);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    public static void reportViewItem() {
        // This is the one report with no parameters: the event carries only its coded name and is
        // sent with the usual false, 3.
        ShowOptions.invokeWithDefaults(new EventLogger(AppUtils.stripNoiseChars("vie$w_i%tem")), false, 3);
    }

    /**
     * Two caller values in a single pair.
     */
    public static void reportPraisePopup(String type, String starCount) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("pra$ise%_gu&ide'd_p(op_)up"));
        putTwoTranslated("typ$e", event, type, "sta$r_c%oun&t", starCount);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Ten mask slots for nine value parameters. from (256) has no parameter and stays null unless
     * its bit is set, so modeType, the ninth parameter, takes bit 512. Example: i = 257 (1 | 256)
     * blanks type and gives from the stripNoiseChars("") value.
     */
    public static void reportSendAllGift(String type, String action, String giftTarget, String receiveUser, String result, String gameId, String liveId, String roomType, String modeType, int i) {
        String type2 = (i & 1) != 0 ? AppUtils.stripNoiseChars("") : type;
        String action2 = (i & 2) != 0 ? AppUtils.stripNoiseChars("") : action;
        String giftTarget2 = (i & 4) != 0 ? AppUtils.stripNoiseChars("") : giftTarget;
        String receiveUser2 = (i & 8) != 0 ? AppUtils.stripNoiseChars("") : receiveUser;
        String result2 = (i & 16) != 0 ? AppUtils.stripNoiseChars("") : result;
        String gameId2 = (i & 32) != 0 ? AppUtils.stripNoiseChars("") : gameId;
        String liveId2 = (i & 64) != 0 ? AppUtils.stripNoiseChars("") : liveId;
        String roomType2 = (i & 128) != 0 ? AppUtils.stripNoiseChars("") : roomType;
        String from = (i & 256) != 0 ? AppUtils.stripNoiseChars("") : null;
        String modeType2 = (i & 512) != 0 ? AppUtils.stripNoiseChars("") : modeType;
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("sen$d_a%ll_&gif't"));
        putTwoTranslated("typ$e", event, type2, "eve$nt_%act&ion", action2);
        putTwoTranslated("gif$t_t%arg&et", event, giftTarget2, "rec$eiv%e_u&ser", receiveUser2);
        putTwoTranslated("res$ult", event, result2, "gam$e_i%d", gameId2);
        putTwoTranslated("liv$e_i%d", event, liveId2, "roo$m_t%ype", roomType2);
        putTwoTranslated("fro$m", event, from, "mod$e_t%ype", modeType2);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * Twenty caller values go into ten pairs, with no mask. reportSendGiftDefault supplies fixed
     * values for six of them.
     */
    public static void reportSendGift(String giftId, String scene, String targetId, String isEnough, String coin, String status, String error, String channelId, String tag, String sendGiftFrom, String type, String giftNumber, String giftTarget, String isOwner, String sendRole, String isFromBag, String roomType, String liveId, String ownerUid, String modeType) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("sen$d_g%ift"));
        putTwoTranslated("gif$t_i%d", event, giftId, "sce$ne", scene);
        putTwoTranslated("tar$get%Id", event, targetId, "is_$eno%ugh", isEnough);
        putTwoTranslated("coi$n", event, coin, "sta$tus", status);
        putTwoTranslated("err$or", event, error, "cha$nne%lId", channelId);
        putTwoTranslated("tag", event, tag, "sen$dGi%ftF&rom", sendGiftFrom);
        putTwoTranslated("typ$e", event, type, "gif$t_n%umb&er", giftNumber);
        putTwoTranslated("gif$t_t%arg&et", event, giftTarget, "is_$own%er", isOwner);
        putTwoTranslated("sen$d_r%ole", event, sendRole, "is_$fro%m_b&ag", isFromBag);
        putTwoTranslated("roo$m_t%ype", event, roomType, "liv$e_i%d", liveId);
        putTwoTranslated("own$er_%uid", event, ownerUid, "mod$e_t%ype", modeType);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    /**
     * This is reached directly or through the seven-argument report forward. Three pairs carry six
     * values, and sessionId goes in alone at the end.
     */
    public static void reportVideoWallScan(String action, String role, String targetUid, String videoId, String videoDuration, String viewingTime, String sessionId) {
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("vid$eo_%wal&l_s'can"));
        putTwoTranslated("eve$nt_%act&ion", event, action, "rol$e", role);
        putTwoTranslated("tar$get%_ui&d", event, targetUid, "vid$eo_%id", videoId);
        putTwoTranslated("vid$eo_%dur&ati'on", event, videoDuration, "vie$win%g_t&ime", viewingTime);
        event.putParam(AppUtils.stripNoiseChars("ses$sio%n_i&d"), sessionId);
        ShowOptions.invokeWithDefaults(event, false, 3);
    }

    public static void reportSendGiftDefault(String giftId, String scene, String targetId, String isEnough, String coin, String channelId, String sendGiftFrom, String type, String giftNumber, String giftTarget, String isOwner, String sendRole, String isFromBag, String modeType) {
        // status, error, tag, roomType, liveId and ownerUid each get a fresh stripNoiseChars("")
        // value. The other fourteen come from the caller, placed in reportSendGift's own parameter
        // order.
        reportSendGift(giftId, scene, targetId, isEnough, coin, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), channelId, AppUtils.stripNoiseChars(""), sendGiftFrom, type, giftNumber, giftTarget, isOwner, sendRole, isFromBag, AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), AppUtils.stripNoiseChars(""), modeType);
    }
}
