/*
 * Keeps connection, login and test settings as static getters and setters over the CoreConfig
 * preferences store. Each setter writes one key and commits. The matching getter reads the same
 * key with a default, and many numeric getters replace out-of-range stored values with that
 * default, so values are checked on read rather than on write. The test retry TTL and the test
 * config are split by process: the main process uses RequestDispatcher and local preferences, and
 * other processes use PushClient, GlobalConfig or BizStore. The Biz methods hand straight through
 * to CoreConfig.
 */
package com.netease.nimlib.abtest;

import strings.StringDecoder;

import logging.LogHelper;

import com.netease.nimlib.biz.BizStore;
import com.netease.nimlib.biz.GlobalConfig;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.highavailable.BizManager;
import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.quic.QuicClient;

public class AbTestConfig {
    /**
     * These defaults are computed once, at class load, from NimClient's default timeout, so that
     * timeout config must be readable before this class is first touched. With a default timeout
     * of T, the probe max delay is 2T, the probe timeout 4T, connect T, read and write 2T, and the
     * next-link connect timeout T.
     */
    private static final long probeMaxDelayDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout() * 2;
    private static final long probeTimeoutDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout() * 4;
    private static final long connectTimeoutDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout();
    private static final long readTimeoutDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout() * 2;
    private static final long writeTimeoutDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout() * 2;
    private static final long retryTtlDefault = com.netease.nimlib.NimClient.getTimeoutConfig().getDefaultTimeout();
    /**
     * The config timeout is divided by 1000 with integer division, so any remainder is dropped.
     * For example, 30500 gives 30, and defaultTimeoutSeconds then becomes 35. Both values are
     * public and fixed for the life of the class.
     */
    public static final int baseTimeoutSeconds = (com.netease.nimlib.NimClient.getConfig().getTimeout() / 1000);
    public static final int defaultTimeoutSeconds = baseTimeoutSeconds + 5;

    // Set from the A/B experiments (AbTestManager) for this run.
    private static volatile boolean receiveMessageLongDownTime;
    private static volatile long downTimeLimit;
    private static volatile long keepOnFgUpDownLimit;
    private static volatile boolean aosHeartBeatEnabled;
    private static volatile long aosHeartBeatMaxDelay;

    public static void setReceiveMessageLongDownTime(boolean enabled) {
        receiveMessageLongDownTime = enabled;
    }

    public static void setDownTimeLimit(long limit) {
        downTimeLimit = limit;
    }

    public static void setKeepOnFgUpDownLimit(long limit) {
        keepOnFgUpDownLimit = limit;
    }

    public static void setAosHeartBeatEnabled(boolean enabled) {
        aosHeartBeatEnabled = enabled;
    }

    public static void setAosHeartBeatMaxDelay(long maxDelay) {
        aosHeartBeatMaxDelay = maxDelay;
    }

    /**
     * A missing key yields 500. A stored value of zero or less also falls back to 500, so -1 and 0
     * both read as 500, while 1 is kept.
     */
    public static int getDownloadPenaltyDelayMin() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_DE*LAY+_MI,N"), 500);
        return ret > 0 ? ret : 500;
    }

    /**
     * Only values from 1 to 15000 are accepted; anything else reads as 1000. For example, 20000
     * gives 1000 and 15000 is kept. This bound is checked apart from the minimum above, so a
     * caller that needs min at or below max has to compare the two itself.
     */
    public static int getDownloadPenaltyDelayMax() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_DE*LAY+_MA,X"), 1000);
        return ret > 0 && ret <= 15000 ? ret : 1000;
    }

    /**
     * Reads false until setForegroundReconnectStrategyEnabled has stored a value.
     */
    public static boolean isForegroundReconnectStrategyEnabled() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_F$ORE%GRO&UND'_RE(CON)NEC*T_S+TRA,TEG-Y_E.NAB/LED"), false);
    }

    /**
     * The main process reads its local preferences, and other processes read the same key from a
     * shared GlobalConfig group. These are the two places setTestRetryTtl writes to, so a value is
     * only seen by a reader that uses the same store. Zero is returned when nothing was stored.
     */
    public static long getTestRetryTtl() {
        return ClientStatus.isMainProcess() ? com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("1_5$_TE%ST_&RET'RY_(TTL"), 0L) : GlobalConfig.getLong(StringDecoder.decode("NIM$SDK%_GL&OBA'L_C(ONF)IG"), StringDecoder.decode("1_5$_TE%ST_&RET'RY_(TTL"), 0L);
    }

    /**
     * The main process asks RequestDispatcher and every other process asks PushClient, so the same
     * call returns whichever copy the current process holds.
     */
    public static com.netease.nimlib.abtest.config.AbTestConfig getConfig() {
        return ClientStatus.isMainProcess() ? RequestDispatcher.getInstance().getAbTestConfig() : com.netease.nimlib.push.PushClient.getInstance().getAbTestConfig();
    }

    /**
     * Unlike getConfig, a non-main process does not ask PushClient. It parses the JSON kept in
     * BizStore with AbTestConfig.fromJson, so the result reflects what was last written there.
     */
    public static com.netease.nimlib.abtest.config.AbTestConfig getTestConfig() {
        return ClientStatus.isMainProcess() ? RequestDispatcher.getInstance().getAbTestConfig() : com.netease.nimlib.abtest.config.AbTestConfig.fromJson(BizStore.getString(StringDecoder.decode("AB_$1_5%_TE&ST"), StringDecoder.decode("")));
    }

    /**
     * Defaults to false. The value is logged through LogHelper on every call before it is
     * returned.
     */
    public static boolean isDualStackRacingEnabled() {
        boolean isEnabled = com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_E*NAB+LED"), false);
        String tag = StringDecoder.decode("ABT$est%Con&fig'Hel(per");
        LogHelper.logFlag("isD$ual%Sta&ckR'aci(ngE)nab*led+: ", new StringBuilder(), isEnabled, tag);
        return isEnabled;
    }

    /**
     * A stored value below 100 is logged and replaced by 280, which is also the default when the
     * key is missing. For example, 50 returns 280, while 100 and 500 are returned unchanged.
     */
    public static long getDualStackRacingDelay() {
        long delay = com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_D*ELA+Y"), 280L);
        if (delay >= 100L) {
            return delay;
        }
        LogProxy.logDebugTagged(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), String.format(StringDecoder.decode("get$Dua%lSt&ack'Rac(ing)Del*ay:+ %s, ->- %s"), new Object[]{delay, 280L}));
        return 280L;
    }

    /**
     * A stored value of zero or less is logged and replaced by 600, which is also the default.
     */
    public static long getDualStackRacingTtl() {
        long ttl = com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_T*TL"), 600L);
        if (ttl > 0L) {
            return ttl;
        }
        LogProxy.logDebugTagged(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), String.format(StringDecoder.decode("get$Dua%lSt&ack'Rac(ing)Ttl*: %+s -,> %-s"), new Object[]{ttl, 600L}));
        return 600L;
    }

    /**
     * Defaults to true, so every connection is awaited unless false was stored. The value is
     * logged on each read.
     */
    public static boolean isDualStackRacingWaitAllConnections() {
        boolean waitAll = com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_W*AIT+_AL,L_C-ONN.ECT/ION0S"), true);
        String tag = StringDecoder.decode("ABT$est%Con&fig'Hel(per");
        LogHelper.logFlag("isD$ual%Sta&ckR'aci(ngE)nab*led+: ", new StringBuilder(), waitAll, tag);
        return waitAll;
    }

    /**
     * Returns the stored string as is. Nothing here checks that it names a valid address family.
     */
    public static String getDualStackRacingPreferredFamily() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getString(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_P*REF+ERR,ED_-FAM.ILY"), StringDecoder.decode(""));
    }

    public static boolean isQuicLoginEnabled() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_E(NAB)LED"), false);
    }

    /**
     * Falls back to defaultTimeoutSeconds both when the key is missing and when the stored value
     * is zero or less.
     */
    public static int getQuicLoginTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(IME)OUT"), defaultTimeoutSeconds);
        return ret > 0 ? ret : defaultTimeoutSeconds;
    }

    /**
     * Defaults to true until setQuicLoginTimeoutResetAtFirst stores otherwise.
     */
    public static boolean isQuicLoginTimeoutResetAtFirst() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(IME)OUT*_AT+_FI,RST"), true);
    }

    /**
     * Accepts 1 to 86400 (60*60*24) and otherwise returns 14400 (4*60*60). For example, 90000 and
     * 0 both give 14400. The key is the one setQuicLoginResetTtl writes.
     */
    public static int getQuicLoginResetTtl() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_R(EUS)E_T*TL"), 4 * 60 * 60);
        return ret > 0 && ret <= 60 * 60 * 24 ? ret : 4 * 60 * 60;
    }

    /**
     * Returns the raw stored string, and the caller must parse it.
     */
    public static String getQuicLoginConfig() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getString(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_C(ONF)IG"), StringDecoder.decode(""));
    }

    /**
     * A value of zero or less reads as 3. The protocol, TCP and WebSocket login timeouts below
     * follow the same pattern with 5.
     */
    public static int getQuicLoginDnsTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_D(NS_)TIM*EOU+T"), 3);
        return ret > 0 ? ret : 3;
    }

    public static int getQuicLoginProtocolTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_P(ROT)OCO*L_T+IME,OUT"), 5);
        return ret > 0 ? ret : 5;
    }

    public static int getQuicLoginTcpTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(CP_)TIM*EOU+T"), 5);
        return ret > 0 ? ret : 5;
    }

    public static int getQuicLoginWebsocketTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_W(EBS)OCK*ET_+TIM,EOU-T"), 5);
        return ret > 0 ? ret : 5;
    }

    /**
     * The Biz getters and setters from here down add no checks; each one hands its argument to the
     * CoreConfig method of the same name and returns its result.
     */
    public static void setBizFlag(boolean value) {
        com.netease.nimlib.biz.CoreConfig.setBizFlag(value);
    }

    public static void setBizDebugFlag(boolean isDebug) {
        com.netease.nimlib.biz.CoreConfig.setBizDebugFlag(isDebug);
    }

    public static void setBizLongValue(long value) {
        com.netease.nimlib.biz.CoreConfig.setBizLongValue(value);
    }

    public static long getBizLongValueLookup(long value) {
        return com.netease.nimlib.biz.CoreConfig.getBizLongValueLookup(value);
    }

    public static void setBizLongValueAlt(long value) {
        com.netease.nimlib.biz.CoreConfig.setBizLongValueAlt(value);
    }

    public static void setBizTimeout(long checkTime) {
        com.netease.nimlib.biz.CoreConfig.setBizTimeout(checkTime);
    }

    public static long getBizLongValue(long value) {
        return com.netease.nimlib.biz.CoreConfig.getBizLongValue(value);
    }

    public static boolean isBizInitialized() {
        return com.netease.nimlib.biz.CoreConfig.isBizInitialized();
    }

    public static boolean isBizDebugFlag() {
        return com.netease.nimlib.biz.CoreConfig.isBizDebugFlag();
    }

    public static long getBizTimeValue() {
        return com.netease.nimlib.biz.CoreConfig.getBizTimeValue();
    }

    /**
     * Falls back to defaultTimeoutSeconds when the stored value is zero or less, the same as the
     * QUIC login timeout, but it reads its own key.
     */
    public static int getQuicLinkTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_TI(MEO)UT"), defaultTimeoutSeconds);
        return ret > 0 ? ret : defaultTimeoutSeconds;
    }

    /**
     * A value of zero or less reads as 5.
     */
    public static int getQuicLinkConnectTimeout() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_CO(NNE)CT_*TIM+EOU,T"), 5);
        return ret > 0 ? ret : 5;
    }

    /**
     * This setter and the ones below commit at once and ignore commit's result. A later read in
     * this process then sees the value, and isQuicLinkWebsocketProbeEnabled reads this key.
     */
    public static void setQuicLinkWebsocketProbeEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_EN.ABL/ED"), enabled).commit();
    }

    /**
     * Writes the key read by getQuicLinkWebsocketProbeTimeout, with no range check. Zero or a
     * negative value is returned as stored, because that getter has no fallback.
     */
    public static void setQuicLinkWebsocketProbeTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_PR.OBE/_TI0MEO1UT"), timeout).commit();
    }

    public static void setQuicLinkWebsocketConnectTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_CO.NNE/CT_0TIM1EOU2T"), timeout).commit();
    }

    public static void setQuicLinkWebsocketCallTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_CA.LL_/TIM0EOU1T"), timeout).commit();
    }

    /**
     * Writes the key read by getQuicLinkNextConnectTimeout. That getter replaces values of zero or
     * less with the default timeout.
     */
    public static void setQuicLinkNextConnectTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_C*ONN+ECT,_TI-MEO.UT"), timeout).commit();
    }

    /**
     * Writes the key read by getQuicLinkNextIdleTimeout. That getter replaces values of zero or
     * less with 60000.
     */
    public static void setQuicLinkNextIdleTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_ID,LE_-TIM.EOU/T"), timeout).commit();
    }

    /**
     * The value is logged first. In the main process the live RequestDispatcher is updated, then
     * the value is stored locally, and true is always returned. In other processes PushClient is
     * told of the change and the value goes to GlobalConfig, whose put result becomes the return
     * value.
     */
    public static boolean setTestRetryTtl(long ttl) {
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("set$15T%est&Ret'ryT(TL )ttl*=") + ttl);
        if (ClientStatus.isMainProcess()) {
            RequestDispatcher.getInstance().setTestRetryTtl(ttl);
            com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("1_5$_TE%ST_&RET'RY_(TTL"), ttl).commit();
            return true;
        }
        PushClient.getInstance().updateAbTestRetry(ttl);
        return GlobalConfig.putLong(StringDecoder.decode("NIM$SDK%_GL&OBA'L_C(ONF)IG"), StringDecoder.decode("1_5$_TE%ST_&RET'RY_(TTL"), ttl);
    }

    public static void setDualStackRacingDelay(long delay) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_D*ELA+Y"), delay).commit();
    }

    public static void setDualStackRacingTtl(long ttl) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_T*TL"), ttl).commit();
    }

    /**
     * The probe is reported off whenever isWebsocketLinkEnabled is true. With no next-link type
     * stored, that method returns true unless the QUIC library link is active, so by default the
     * probe stays off even if its flag was set.
     */
    public static boolean isQuicLinkWebsocketProbeEnabled() {
        if (isWebsocketLinkEnabled()) {
            return false;
        }
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_EN.ABL/ED"), false);
    }

    /**
     * Defaults to probeMaxDelayDefault, twice the default timeout. Stored values are returned
     * without a range check.
     */
    public static long getQuicLinkWebsocketProbeMaxDelay() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_DE.LAY/_MA0X"), probeMaxDelayDefault);
    }

    /** The longest a queued WebSocket probe task may wait before it is skipped: the probe max delay. */
    public static long getMaxTaskDelay() {
        return getQuicLinkWebsocketProbeMaxDelay();
    }

    public static long getQuicLinkWebsocketProbeTimeout() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_PR.OBE/_TI0MEO1UT"), probeTimeoutDefault);
    }

    public static long getQuicLinkWebsocketConnectTimeout() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_CO.NNE/CT_0TIM1EOU2T"), connectTimeoutDefault);
    }

    public static long getQuicLinkWebsocketReadTimeout() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_RE.AD_/TIM0EOU1T"), readTimeoutDefault);
    }

    public static long getQuicLinkWebsocketWriteTimeout() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_WR.ITE/_TI0MEO1UT"), writeTimeoutDefault);
    }

    /**
     * Defaults to Long.MAX_VALUE when nothing is stored, so callers get no upper limit unless
     * setQuicLinkWebsocketCallTimeout has run.
     */
    public static long getQuicLinkWebsocketCallTimeout() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_CA.LL_/TIM0EOU1T"), Long.MAX_VALUE);
    }

    /**
     * Active QUIC library linking overrides everything else and yields false. Otherwise the
     * next-link type is read as a bit mask, where a missing or negative value means true and any
     * other value needs bit 0x1. For example, 3 gives true when the QUIC library is not loaded and
     * false when it is, while 2 gives false.
     */
    public static boolean isWebsocketLinkEnabled() {
        if (isQuicLibraryLinkEnabled()) {
            LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("isW$ebS%ock&etL'ink(Ena)ble*d f+als,e a-s i.sQu/icL0ink1Ena2ble3d t4rue"));
            return false;
        }
        int nextType = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_E*NAB+LED"), -1);
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("isW$ebS%ock&etL'ink(Ena)ble*d l+ink,Nex-tTy.pe:/ ") + nextType);
        if (nextType < 0) {
            return true;
        }
        byte websocketLinkBit = 0x1;
        return (nextType & websocketLinkBit) == websocketLinkBit;
    }

    /**
     * The QUIC library must be loaded. It reads the same next-link type key as
     * isWebsocketLinkEnabled, but here a missing or negative value means false, and otherwise bit
     * 0x2 must be set. For example, 2 and 3 give true, while 1 gives false.
     */
    public static boolean isQuicLibraryLinkEnabled() {
        if (!QuicClient.isLibraryLoaded()) {
            LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("isQ$uic%Lin&kEn'abl(ed )fal*se +as ,isL-ibr.ary/Loa0ded1 fa2lse"));
            return false;
        }
        int nextType = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_E*NAB+LED"), -1);
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("isQ$uic%Lin&kEn'abl(ed )lin*kNe+xtT,ype-: ") + nextType);
        if (nextType < 0) {
            return false;
        }
        byte quicLinkBit = 0x2;
        return (nextType & quicLinkBit) == quicLinkBit;
    }

    /**
     * A count of zero or less reads as 1, so at least one failure is always required.
     */
    public static int getQuicLinkNextFailedCount() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_O*N_F+AIL,ED_-COU.NT"), 1);
        return ret > 0 ? ret : 1;
    }

    /**
     * Falls back to retryTtlDefault, the default timeout, both when nothing is stored and when the
     * stored value is zero or less.
     */
    public static long getQuicLinkNextConnectTimeout() {
        long ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_C*ONN+ECT,_TI-MEO.UT"), retryTtlDefault);
        return ret > 0 ? ret : retryTtlDefault;
    }

    /**
     * Defaults to true. The flag is logged on every read.
     */
    public static boolean isQuicLinkNextSkipOnError() {
        boolean skipOnError = com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_S*KIP+_ON,_ER-ROR"), true);
        String tag = StringDecoder.decode("ABT$est%Con&fig'Hel(per");
        LogHelper.logFlag("isS$kip%OnE&rro'r: ", new StringBuilder(), skipOnError, tag);
        return skipOnError;
    }

    public static boolean isQuicLinkNextManualRetry() {
        boolean enabled = com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_M*ANU+AL_,RET-RY"), false);
        return enabled;
    }

    /**
     * Returns 60000 when nothing is stored or when the stored value is zero or less.
     */
    public static long getQuicLinkNextIdleTimeout() {
        long timeout = com.netease.nimlib.biz.CoreConfig.getPreferences().getLong(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_ID,LE_-TIM.EOU/T"), 60000);
        return timeout > 0 ? timeout : 60000;
    }

    /**
     * Returned exactly as stored, with default 2. Nothing here limits which modes are valid; the
     * same holds for the redundant packet count below.
     */
    public static int getQuicLinkNextCongestionMode() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_CO,NGE-STI.ON_/MOD0E"), 2);
    }

    public static int getQuicLinkNextMinRedundantPackets() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_MI,N_R-EDU.NDA/NT_0PAC1KET2S"), 2);
    }

    public static boolean isDownloadPenaltyEnabled() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_EN*ABL+ED"), false);
    }

    /**
     * Like the other setters, this stores any value, including zero or negatives. The matching
     * getter decides what to return; for example, storing 0 here makes getQuicLinkTimeout return
     * defaultTimeoutSeconds.
     */
    public static void setQuicLinkTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_TI(MEO)UT"), timeout).commit();
    }

    public static void setQuicLinkConnectTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_CO(NNE)CT_*TIM+EOU,T"), timeout).commit();
    }

    /**
     * Writes the key read by getQuicLinkResetTtl, which is separate from the QUIC login reset key.
     * Storing 100000 is allowed here but reads back as 14400.
     */
    public static void setQuicLinkResetTtl(int resetTtl) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_RE(USE)_TT*L"), resetTtl).commit();
    }

    /**
     * Stores the bit mask read by isWebsocketLinkEnabled and isQuicLibraryLinkEnabled: 1 for
     * WebSocket, 2 for QUIC, and 3 for both. A negative value gives the same result as an empty
     * key.
     */
    public static void setQuicLinkNextEnabled(int nextType) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_E*NAB+LED"), nextType).commit();
    }

    public static void setQuicLinkNextFailedCount(int count) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_O*N_F+AIL,ED_-COU.NT"), count).commit();
    }

    public static void setQuicLinkNextCongestionMode(int value) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_CO,NGE-STI.ON_/MOD0E"), value).commit();
    }

    /**
     * Stores the minimum penalty delay without comparing it to the maximum. Values of zero or less
     * read back as 500.
     */
    public static void setDownloadPenaltyDelayMin(int value) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_DE*LAY+_MI,N"), value).commit();
    }

    public static void setDownloadPenaltyEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_EN*ABL+ED"), enabled).commit();
    }

    public static void setForegroundReconnectStrategyEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_F$ORE%GRO&UND'_RE(CON)NEC*T_S+TRA,TEG-Y_E.NAB/LED"), enabled).commit();
    }

    public static void setQuicLoginWebsocketTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_W(EBS)OCK*ET_+TIM,EOU-T"), timeout).commit();
    }

    public static void setQuicLoginEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_E(NAB)LED"), enabled).commit();
    }

    public static void setQuicLoginProtocolTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_P(ROT)OCO*L_T+IME,OUT"), timeout).commit();
    }

    public static void setQuicLoginTimeoutResetAtFirst(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(IME)OUT*_AT+_FI,RST"), enabled).commit();
    }

    public static void setQuicLoginTcpTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(CP_)TIM*EOU+T"), timeout).commit();
    }

    /**
     * Stores the string unchanged, and getDualStackRacingPreferredFamily returns it without
     * validation.
     */
    public static void setDualStackRacingPreferredFamily(String ret) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putString(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_P*REF+ERR,ED_-FAM.ILY"), ret).commit();
    }

    public static void setQuicLoginConfig(String ret) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putString(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_C(ONF)IG"), ret).commit();
    }

    public static void setQuicLinkNextMinRedundantPackets(int count) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_Q*UIC+_MI,N_R-EDU.NDA/NT_0PAC1KET2S"), count).commit();
    }

    /**
     * Stored without a bound. Only values from 1 to 15000 survive getDownloadPenaltyDelayMax;
     * others read back as 1000.
     */
    public static void setDownloadPenaltyDelayMax(int value) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_D$OWN%LOA&D_P'ENA(LTY)_DE*LAY+_MA,X"), value).commit();
    }

    public static void setQuicLoginTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_T(IME)OUT"), timeout).commit();
    }

    /**
     * Stores without a bound. getQuicLoginResetTtl accepts only 1 to 86400 and otherwise returns
     * 14400.
     */
    public static void setQuicLoginResetTtl(int resetTtl) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_R(EUS)E_T*TL"), resetTtl).commit();
    }

    public static void setQuicLoginDnsTimeout(int timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putInt(StringDecoder.decode("K_Q$UIC%K_L&OGI'N_D(NS_)TIM*EOU+T"), timeout).commit();
    }

    /**
     * Logs the new value before the write, so the log shows the request even if the commit fails.
     */
    public static void setDualStackRacingWaitAllConnections(boolean enabled) {
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("set$Dua%lSt&ack'Rac(ing)Wai*tAl+lCo,nne-cti.ons/: ") + enabled);
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_W*AIT+_AL,L_C-ONN.ECT/ION0S"), enabled).commit();
    }

    public static void setQuicLinkNextManualRetry(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_M*ANU+AL_,RET-RY"), enabled).commit();
    }

    public static void setQuicLinkNextSkipOnError(boolean enabled) {
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("set$Ski%pOn&Err'or:( ") + enabled);
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_L$INK%_NE&XT_'AND(ROI)D_S*KIP+_ON,_ER-ROR"), enabled).commit();
    }

    public static void setQuicLinkWebsocketReadTimeout(long timeout) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_RE.AD_/TIM0EOU1T"), timeout).commit();
    }

    public static void setQuicLinkWebsocketWriteTimeout(long value) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_WR.ITE/_TI0MEO1UT"), value).commit();
    }

    public static void setDualStackRacingEnabled(boolean enabled) {
        LogProxy.logVerbose(StringDecoder.decode("ABT$est%Con&fig'Hel(per"), StringDecoder.decode("set$Dua%lSt&ack'Rac(ing)Ena*ble+d: ") + enabled);
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_D$UAL%_ST&ACK'_RA(CIN)G_E*NAB+LED"), enabled).commit();
    }

    public static void setQuicLinkLongTimeoutAtFirst(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_Q$UIC%K_L&INK'_LO(NG_)TIM*EOU+T_A,T_F-IRS.T"), enabled).commit();
    }

    public static void setQuicLinkEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_Q$UIC%K_L&INK'_EN(ABL)ED"), enabled).commit();
    }

    /**
     * A stored value here overrides the enableFcsNext default in isFcsNextEnabled, but only for
     * the preference half of that check.
     */
    public static void setFcsNextEnabled(boolean enabled) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putBoolean(StringDecoder.decode("K_F$CS_%NEX&T_E'NAB(LED"), enabled).commit();
    }

    public static void setQuicLinkWebsocketMaxDelay(long delay) {
        com.netease.nimlib.biz.CoreConfig.getPreferences().edit().putLong(StringDecoder.decode("K_L$INK%_WE&BSO'CKE(T_P)ROB*E_A+NDR,OID-_DE.LAY/_MA0X"), delay).commit();
    }

    /**
     * Defaults to true until setQuicLinkLongTimeoutAtFirst stores false.
     */
    public static boolean isQuicLinkLongTimeoutAtFirst() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_Q$UIC%K_L&INK'_LO(NG_)TIM*EOU+T_A,T_F-IRS.T"), true);
    }

    /**
     * Uses the same 1 to 86400 range and 14400 fallback as getQuicLoginResetTtl, but reads its own
     * key.
     */
    public static int getQuicLinkResetTtl() {
        int ret = com.netease.nimlib.biz.CoreConfig.getPreferences().getInt(StringDecoder.decode("K_Q$UIC%K_L&INK'_RE(USE)_TT*L"), 4 * 60 * 60);
        return ret > 0 && ret <= 60 * 60 * 24 ? ret : 4 * 60 * 60;
    }

    /**
     * Defaults to false. This flag is not consulted by isQuicLibraryLinkEnabled, which uses the
     * next-link bit mask instead.
     */
    public static boolean isQuicLinkEnabled() {
        return com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_Q$UIC%K_L&INK'_EN(ABL)ED"), false);
    }

    // The WebSocket client's names for the WebSocket probe's timeouts, in milliseconds.

    /** Same as getQuicLinkWebsocketConnectTimeout. */
    public static long getConnectTimeout() {
        return getQuicLinkWebsocketConnectTimeout();
    }

    /** Same as getQuicLinkWebsocketReadTimeout. */
    public static long getReadTimeout() {
        return getQuicLinkWebsocketReadTimeout();
    }

    /** Same as getQuicLinkWebsocketWriteTimeout. */
    public static long getWriteTimeout() {
        return getQuicLinkWebsocketWriteTimeout();
    }

    /** Same as getQuicLinkWebsocketCallTimeout. */
    public static long getCallTimeout() {
        return getQuicLinkWebsocketCallTimeout();
    }

    /** Same as getQuicLinkWebsocketProbeTimeout. */
    public static long getProbeTimeout() {
        return getQuicLinkWebsocketProbeTimeout();
    }

    /** Same as isWebsocketLinkEnabled. */
    public static boolean isWebSocketLinkEnabled() {
        return isWebsocketLinkEnabled();
    }

    /**
     * When nothing is stored, the default comes from the client options' enableFcsNext. Even a
     * true value yields false unless PluginManager returns a non-null fusion plugin, so both
     * conditions must hold.
     */
    public static boolean isFcsNextEnabled() {
        boolean enabled = com.netease.nimlib.biz.CoreConfig.getPreferences().getBoolean(StringDecoder.decode("K_F$CS_%NEX&T_E'NAB(LED"), com.netease.nimlib.NimClient.getOptions().enableFcsNext);
        BizManager fusionPlugin = com.netease.nimlib.plugin.PluginManager.getInstance().getFusionPlugin();
        return enabled && fusionPlugin != null;
    }
}
