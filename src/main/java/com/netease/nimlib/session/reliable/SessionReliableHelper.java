/*
 * Tracks, per chat session, time ranges of messages known to be complete in the local database,
 * and uses them to decide which locally stored messages a history query may return. setSyncInfo
 * builds one SessionSyncTask per session; notifications that roaming or offline sync data was
 * received or saved go to those tasks, which call back onSavedSessionSynced to merge the session's
 * range. Sent and received online messages are buffered per session and flushed after a 5 second
 * delay to extend ranges. mergeSessionInfo writes ranges to the database and caches each session's
 * newest range in reliableInfos. Public entry points synchronize on the one shared instance; login
 * and logout reset in-memory state.
 */
package com.netease.nimlib.session.reliable;

import Builders.BooleanFieldWriter;

import android.os.Handler;
import android.util.Pair;

import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.request.message.HistoryRequest;
import com.netease.nimlib.biz.request.message.LastMessageRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.message.HistoryResponse;
import com.netease.nimlib.biz.response.notify.NotifyResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.ConfigPrefs;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.GetMessageDirectionEnum;
import com.netease.nimlib.sdk.msg.model.GetMessagesDynamicallyParam;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;
import com.netease.nimlib.session.ChunkedMessageBuilder;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MessageConverter;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.QueryResult;
import com.netease.nimlib.session.SessionConfig;
import com.netease.nimlib.d.thread.HandlerProvider;
import com.netease.nimlib.transaction.Transaction;
import com.netease.nimlib.util.CollectionUtils;
import com.netease.nimlib.util.StringUtil2;

import text.StringDecoder;

import unnamed.CompositeMediaFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * 会话消息可靠性辅助类
 */
public class SessionReliableHelper implements SessionSyncTask.SyncCallback {

    /**
     * The only instance, since the constructor is private; flushPendingMessages synchronizes on it
     * explicitly because it runs from a posted handler task rather than a synchronized method.
     */
    private static final SessionReliableHelper instance = new SessionReliableHelper();

    /**
     * Set by setSyncInfo and cleared by reset; while it is null, onSavedSessionSynced and
     * handleNewMessageFromServer do nothing and onSyncDone forwards nothing.
     */
    private SyncInfo syncInfo;

    // 会话消息可靠性信息总表，key为：sessionId + sessionType
    private final Map<String, SessionReliableInfo> reliableInfos = new HashMap<>();
    // 会话本轮同步状态，key为：sessionId + sessionType
    private final Map<String, SessionSyncTask> syncTasks = new HashMap<>();
    // 待合并写入数据库的在线消息收发反馈
    private final Map<String, IMMessageImpl> pendingMessages = new HashMap<>();
    /**
     * Session keys passed to removeSession or clearSessionMessages since the last reset;
     * canMergeInfo refuses any range for these keys, so a range built from in-flight data is not
     * written back for a session whose messages were just cleared.
     */
    private final Set<String> removedSessions = new HashSet<>();
    /**
     * Handler that runs the delayed flushPendingMessages posted by recordOnlineMessageDone.
     */
    private final Handler handler = HandlerProvider.getInstance().getDefaultHandler();

    /**
     * True while a flush is posted, so a burst of online messages shares one delayed flush; it is
     * set back to false inside flushPendingMessages before the batch is handled.
     */
    private volatile boolean flushScheduled = false;
    // 是否清空所有的消息
    private volatile boolean allCleared = false;

    private SessionReliableHelper() {
    }

    public static SessionReliableHelper getInstance() {
        return instance;
    }

    /**
     * Key used to group messages by session; a null message yields a null key.
     */
    private static String getSessionKeyOfMessage(IMMessageImpl message) {
        if (message == null) {
            return null;
        }
        return ChunkedMessageBuilder.getSessionKey(message.getSessionType(), message.getSessionId());
    }

    private static String getUuid(IMMessageImpl message) {
        return message == null ? null : message.getUuid();
    }

    /**
     * Boxed predicate used by CollectionUtils.findFirst to pick the first non-null message.
     */
    private static Boolean isNotNull(IMMessageImpl message) {
        return message != null;
    }

    /**
     * Drops all in-memory range and sync state on login; stored range rows in the database are
     * kept.
     */
    public synchronized void onLogin() {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& on'Cal(lLo)gin"));
        reset();
    }

    public synchronized void onLogout() {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& on'Cal(lLo)gou*t"));
        reset();
    }

    /**
     * Unlike removeSession this wipes every session's cached and stored ranges, and setting
     * allCleared makes canMergeInfo reject every range from then on, because reset does not touch
     * this flag.
     */
    public synchronized void clearAllMessages() {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& on'ToC(lea)rAl*lMe+ssa,ges-()"));
        reliableInfos.clear();
        allCleared = true;
        MsgDBHelper.removeAllSessionReliableInfo();
    }

    /**
     * Clears only in-memory maps and sync info; allCleared, flushScheduled and database rows keep
     * their values.
     */
    private synchronized void reset() {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& re'set"));
        syncInfo = null;
        reliableInfos.clear();
        syncTasks.clear();
        removedSessions.clear();
        pendingMessages.clear();
    }

    /**
     * Runs on the handler about 5 seconds after the first buffered message. It copies and clears
     * the buffer and drops the flag under the instance lock, so a message recorded later starts a
     * new delayed flush. A Throwable is logged and swallowed, and the batch it was handling is not
     * retried because the buffer was already cleared.
     */
    void flushPendingMessages() {
        try {
            SessionReliableHelper helper = SessionReliableHelper.getInstance();
            synchronized (helper) {
                if (pendingMessages.isEmpty()) {
                    LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("on $tim%er &wit'hou(t n)ew *mes+sag,e"));
                    flushScheduled = false;
                    return;
                }
                Map<String, IMMessageImpl> messages = new HashMap<>(pendingMessages);
                pendingMessages.clear();
                flushScheduled = false;
                handleNewMessageFromServer(messages);
            }
        } catch (Throwable e) {
            LogProxy.logDebug(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("rec$ord%Onl&ine'Mes(sag)eDo*ne +on ,exc-ept.ion/. ") + e);
        }
    }

    /**
     * Replaces the sync description and discards every previous sync task before building new
     * ones, so tasks from an earlier round never report. A null argument leaves syncTasks empty,
     * and later received or saved notifications then find no task. The nosdl preference is stored
     * from the session config, or from the default config when none is given.
     */
    public synchronized void setSyncInfo(SyncInfo syncInfo) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'Syn(cRe)lia*ble+Inf,o %-s"), syncInfo)
        );
        this.syncInfo = syncInfo;
        this.syncTasks.clear();

        if (this.syncInfo == null) {
            LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("get$ nu%ll &syn'cRe(lia)ble*Inf+o o,n s-ync. re/lia0ble1 in2fo"));
            return;
        }

        SessionConfig sessionConfig = this.syncInfo.getSessionConfig();
        if (sessionConfig == null) {
            sessionConfig = SessionConfig.getDefault();
        }
        ConfigPrefs.setNosdl(sessionConfig.getNosdl());

        Map<String, SessionSyncInfo> sessionConfigMap = this.syncInfo.getSessionSyncInfos();
        if (sessionConfigMap == null) {
            LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("get$ nu%ll &syn'cSe(ssi)onR*eli+abl,eIn-fos. on/ sy0nc 1rel2iab3le 4inf5o"));
            return;
        }

        Collection<SessionSyncInfo> collection = sessionConfigMap.values();
        for (SessionSyncInfo sessionSyncInfo : collection) {
            if (sessionSyncInfo == null) {
                LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("get$ nu%ll &Syn'cSe(ssi)onR*eli+abl,eIn-fo .on /syn0c r1eli2abl3e i4nfo"));
                continue;
            }

            // Tasks are keyed the same way as reliableInfos; two sync entries for one session
            // leave only the later task.
            String key = ChunkedMessageBuilder.getSessionKey(sessionSyncInfo.getSessionType(), sessionSyncInfo.getSessionId());
            SessionSyncTask syncTask = new SessionSyncTask(sessionSyncInfo.getSessionId(), sessionSyncInfo.getSessionType(), this);
            syncTasks.put(key, syncTask);

            // A session that needs no roaming or no offline data gets that part marked saved right
            // away, so its task does not wait for data that will never arrive.
            if (!sessionSyncInfo.needRoaming()) {
                syncTask.onRoamingSaved();
            }
            if (!sessionSyncInfo.needOffline()) {
                syncTask.onOfflineSaved();
            }
        }
    }

    /**
     * Reduces the saved messages to the distinct sessions they belong to and marks the given
     * source as saved on each session's task.
     */
    public synchronized void onSavedSyncMessages(List<IMMessageImpl> messages, SyncSource syncSource) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'Sav(edS)ync*Mes+sag,e(m-ess.age/s: 0siz1e=%2s, 3sou4rce5: %6s)"), CollectionUtils.size(messages), syncSource)
        );
        List<Pair<SessionTypeEnum, String>> sessions = getSessionListFromMessages(messages);
        markSavedSyncMessages(sessions, syncSource);
    }

    /**
     * Forgets the cached range, blocks further merges for this session until reset, and deletes
     * its stored ranges; clearSessionMessages performs the same steps.
     */
    public synchronized void removeSession(String sessionId, SessionTypeEnum sessionType) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'ToC(lea)rMe*ssa+ges,(se-ssi.onI/d: 0%s,1 se2ssi3onT4ype5: %6s)"), sessionId, sessionType)
        );

        String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
        reliableInfos.remove(key);
        removedSessions.add(key);

        MsgDBHelper.removeSessionReliableInfo(sessionId, sessionType);
    }

    /**
     * Returns the newest merged range cached since the last reset, or null if none has been cached
     * for this session.
     */
    public synchronized SessionReliableInfo getCurrentSessionInfo(String sessionId, SessionTypeEnum sessionType) {
        LogProxy.logInfo(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tCu(rre)ntS*ess+ion,Rel-iab.leI/nfo0(se1ssi2onI3d: 4%s,5 se6ssi7onT8ype9: %:s)"), sessionId, sessionType)
        );

        String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
        return reliableInfos.get(key);
    }

    /**
     * Groups packets by session key and turns each distinct key back into a (type, id) pair, so a
     * session appears once however many packets it has.
     */
    private List<Pair<SessionTypeEnum, String>> getSessionListFromPackets(List<PacketBody> packetBodies) {
        LogProxy.logInfo(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& ge'tSe(ssi)onL*ist+Fro,mMe-ssa.geP/rop0ert1ies"));
        if (CollectionUtils.isEmpty(packetBodies)) {
            return new ArrayList<>(0);
        }

        // 按会话key分组，再把key还原成会话
        return CollectionUtils.mapToList(
            CollectionUtils.groupBy(packetBodies, true, SessionReliableHelper::getSessionKeyOfPacket).keySet(), true,
            SessionReliableHelper::keyToSession);
    }

    /**
     * A sent message only enters the per-session buffer; the range is extended later by the
     * delayed flush.
     */
    public synchronized void onSendMessageDone(IMMessageImpl message) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'Sen(dMe)ssa*geD+one,(me-ssa.ge:/ %s0)"), IMMessageImpl.toStringSimple(message))
        );
        recordOnlineMessageDone(message);
    }

    /**
     * Queries local messages around the anchor with no range limit. BACKWARD maps to QUERY_NEW and
     * other directions to QUERY_OLD. The anchor must be a non-null IMMessageImpl, and its time may
     * be changed in place.
     */
    public synchronized ArrayList<IMMessage> getMessagesFromDatabase(GetMessagesDynamicallyParam param) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tMe(ssa)ges*Fro+mDa,tab-ase.(pa/ram0: %1s)"), param)
        );
        if (param == null) {
            return new ArrayList<>();
        }

        IMMessageImpl anchor = (IMMessageImpl) param.getAnchor();
        QueryDirectionEnum queryDirection;
        if (param.getDirection() == GetMessageDirectionEnum.BACKWARD) {
            queryDirection = QueryDirectionEnum.QUERY_NEW;
        } else {
            queryDirection = QueryDirectionEnum.QUERY_OLD;
        }

        // 修正时间戳
        if (queryDirection == QueryDirectionEnum.QUERY_OLD && anchor.getMessageId() <= 0) {
            // 查找msgid==0的
            anchor.setTime(anchor.getTime() - 1);
        }
        // For BACKWARD the lower bound comes from toTime, clamped at 0, and is lowered by 1 when
        // the anchor has no local message id; for example toTime 1000 with message id 0 gives
        // fromTime 999.
        long fromTime = param.getFromTime();
        if (param.getDirection() == GetMessageDirectionEnum.BACKWARD) {
            fromTime = Math.max(0, param.getToTime());
            if (anchor.getMessageId() <= 0) {
                fromTime = Math.max(0, fromTime - 1);
            }
        }

        return MsgDBHelper.queryMessageListEx(null, anchor, fromTime, queryDirection, param.getLimit(),
                                              queryDirection == QueryDirectionEnum.QUERY_NEW);
    }

    /**
     * Same steps as removeSession: drop the cached range, block merges for the key, and delete
     * stored ranges.
     */
    public synchronized void clearSessionMessages(String sessionId, SessionTypeEnum sessionType) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'ToC(lea)rMe*ssa+ges,(se-ssi.onI/d: 0%s,1 se2ssi3onT4ype5: %6s)"), sessionId, sessionType)
        );

        String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
        reliableInfos.remove(key);
        removedSessions.add(key);

        MsgDBHelper.removeSessionReliableInfo(sessionId, sessionType);
    }

    /**
     * Marks each session's task as saved for the given source; sources other than ROAMING and
     * OFFLINE change nothing.
     */
    private void markSavedSyncMessages(List<Pair<SessionTypeEnum, String>> sessions, SyncSource syncSource) {
        LogProxy.logInfo(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ma'rkS(ave)dSy*ncM+ess,age-(se.ssi/ons0: %1s, 2sou3rce4: %5s)"),
                CollectionUtils.toString(sessions), syncSource)
        );

        // Sessions without a task come back as null entries, which the loop skips.
        List<SessionSyncTask> syncTasks = getSavedSyncTasks(sessions);
        if (CollectionUtils.isEmpty(syncTasks)) {
            return;
        }

        for (SessionSyncTask task : syncTasks) {
            if (task == null) {
                continue;
            }
            switch (syncSource) {
                case ROAMING:
                    task.onRoamingSaved();
                    break;
                case OFFLINE:
                    task.onOfflineSaved();
                default:
                    break;
            }
        }
    }

    /**
     * Builds a point range at the anchor from its time, server id and uuid, falls back to a
     * time-only point when that fails, then asks queryParentInfo for the stored range containing
     * it. Returns null if neither point can be built.
     */
    public synchronized SessionReliableInfo getParentInfoOf(GetMessagesDynamicallyParam param) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tPa(ren)tIn*foO+fAn,cho-r(%.s)"), param)
        );
        IMMessageImpl anchor = (IMMessageImpl) param.getAnchor();
        SessionReliableInfo anchorInfo = SessionReliableInfo.ofPoint(anchor.getSessionId(), anchor.getSessionType(),
                                                               anchor.getTime(), anchor.getServerId(),
                                                               anchor.getUuid());
        if (anchorInfo == null) {
            anchorInfo = SessionReliableInfo.ofTime(anchor.getSessionId(), anchor.getSessionType(), anchor.getTime());
            if (anchorInfo == null) {
                return null;
            }
        }
        return queryParentInfo(anchorInfo);
    }

    /**
     * Keeps only one pending message per session key, so a later message overwrites an earlier
     * one; for three messages to one session inside the 5 second window, only the third extends
     * the range. Only the first call in a window posts the flush.
     */
    private void recordOnlineMessageDone(IMMessageImpl message) {
        LogProxy.logWarn(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& re'cor(dOn)lin*eMe+ssa,geD-one.(me/ssa0ge:1 %s2)"), IMMessageImpl.toStringSimple(message))
        );

        if (message == null) {
            return;
        }
        String key = ChunkedMessageBuilder.getSessionKey(message.getSessionType(), message.getSessionId());
        pendingMessages.put(key, message);
        if (flushScheduled) {
            return;
        }
        flushScheduled = true;
        // Delay in milliseconds: 5 * 1000 = 5000.
        handler.postDelayed(this::flushPendingMessages, 5 * 1000);
    }

    /**
     * Same grouping as getSessionListFromPackets, but keyed from IMMessageImpl session fields.
     */
    private List<Pair<SessionTypeEnum, String>> getSessionListFromMessages(List<IMMessageImpl> messages) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& ge'tSe(ssi)onL*ist+Fro,mMe-ssa.ges"));
        if (CollectionUtils.isEmpty(messages)) {
            return new ArrayList<>(0);
        }

        return CollectionUtils.mapToList(
            CollectionUtils.groupBy(messages, true, SessionReliableHelper::getSessionKeyOfMessage).keySet(), true,
            SessionReliableHelper::parseSession);
    }

    /**
     * Marks the given source as received on the task of each session present in the packets.
     */
    public synchronized void onReceivedSyncMessage(List<PacketBody> packetBodies, SyncSource syncSource) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& on'Rec(eiv)edS*ync+Mes,sag-e"));
        List<Pair<SessionTypeEnum, String>> sessions = getSessionListFromPackets(packetBodies);
        markReceivedSyncMessages(sessions, syncSource);
    }

    /**
     * Shared by the received and saved paths; maps each session pair to its current task through
     * getSyncTask, so the result can hold nulls that callers skip.
     */
    private List<SessionSyncTask> getSavedSyncTasks(List<Pair<SessionTypeEnum, String>> sessions) {
        LogProxy.logInfo(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& ge'tSa(ved)Syn*cMe+ssa,geS-itu.ati/ons0: ") + CollectionUtils.toString(sessions));
        if (CollectionUtils.isEmpty(sessions)) {
            return new ArrayList<>(0);
        }
        return CollectionUtils.mapToList(sessions, true, this::getSyncTask);
    }

    /**
     * Called back by a SessionSyncTask when its session's sync data is saved. The session's range
     * from the sync info is merged only when it has both a start and an end and canMergeInfo
     * allows it.
     */
    @Override
    public synchronized void onSavedSessionSynced(String sessionId, SessionTypeEnum sessionType) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'All(Syn)cMe*ssa+geS,ave-d(s.ess/ion0Id:1 %s2, s3ess4ion5Typ6e: 7%s)"), sessionId, sessionType)
        );

        if (this.syncInfo == null) {
            LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("all$ sy%nc &mes'sag(e s)ave*d w+ith,out- re.lia/ble0 in1for2mat3ion"));
            return;
        }

        SessionSyncInfo sessionSyncInfo = this.syncInfo.getSessionSyncInfo(sessionId, sessionType);
        if (sessionSyncInfo == null) {
            LogProxy.logDebugTagged(
                StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
                String.format(StringDecoder.decode("all$ sy%nc &mes'sag(e s)ave*d w+ith,out- re.lia/ble0 in1for2mat3ion4 of5 (%6s, 7%s)"),
                    sessionId, sessionType)
            );
            return;
        }

        SessionReliableInfo _reliableInfo = sessionSyncInfo.getReliableInfo();
        // Without a start nothing is merged; the branch only chooses which log line explains why.
        if (!_reliableInfo.hasStart()) {
            if (sessionSyncInfo.hasReliableTime()) {
                LogProxy.logVerbose(
                    StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
                    String.format(StringDecoder.decode("all$ sy%nc &mes'sag(e s)ave*d w+ith, on-ly .nex/t o0f (1%s,2 %s3)"),
                        sessionId, sessionType)
                );
            } else {
                LogProxy.logDebugTagged(
                    StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
                    String.format(StringDecoder.decode("all$ sy%nc &mes'sag(e s)ave*d w+ith,out- st.art/ in0for1mat2ion3 of4 (%5s, 6%s)"),
                        sessionId, sessionType)
                );
            }
            return;
        }

        // mergeSessionInfo caches the range itself only when it is the newest stored one; this
        // call caches it whenever the merge succeeds.
        if (_reliableInfo.hasEnd() && mergeSessionInfo(_reliableInfo)) {
            putCurrentSessionInfo(sessionId, sessionType, _reliableInfo);
        }
    }

    /**
     * Empty key gives null; otherwise parses the key back into its (type, id) pair.
     */
    private static Pair<SessionTypeEnum, String> parseSession(String key) {
        if (StringUtil2.isEmpty(key)) {
            return null;
        }
        return ChunkedMessageBuilder.parseSessionKey(key);
    }

    /**
     * Same lookup as markSavedSyncMessages, but reports the received stage for ROAMING or OFFLINE
     * and ignores other sources.
     */
    private void markReceivedSyncMessages(List<Pair<SessionTypeEnum, String>> sessions, SyncSource syncSource) {
        LogProxy.logInfo(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ma'rkR(ece)ive*dSy+ncM,ess-age.(se/ssi0ons1: %2s, 3sou4rce5: %6s)"),
                CollectionUtils.toString(sessions), syncSource)
        );

        List<SessionSyncTask> syncTasks = getSavedSyncTasks(sessions);
        if (CollectionUtils.isEmpty(syncTasks)) {
            return;
        }

        for (SessionSyncTask task : syncTasks) {
            if (task == null) {
                continue;
            }
            switch (syncSource) {
                case ROAMING: {
                    task.onRoamingReceived();
                    break;
                }
                case OFFLINE: {
                    task.onOfflineReceived();
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * A range is mergeable only if no clear-all has happened, it is non-null, it has both a start
     * and an end, and its session was not removed or cleared since the last reset.
     */
    private boolean canMergeInfo(SessionReliableInfo info) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ca'nMe(rge)Rel*iab+leI,nfo-(in.fo:/ %s0)"), info)
        );
        if (allCleared) {
            return false;
        }
        if (info == null) {
            return false;
        }
        if (!info.hasStart() || !info.hasEnd()) {
            return false;
        }
        String key = info.getSessionKey();
        return !removedSessions.contains(key);
    }

    /**
     * Loads stored ranges that may overlap, folds each one that info.merge accepts into info, and
     * deletes those rows before saving info, so an absorbed span is not stored twice. An insert id
     * of 0 or less counts as failure. Afterwards the range is cached only if it is now the
     * session's last stored range, so backfilling an older span does not replace the current one.
     */
    private synchronized boolean mergeSessionInfo(SessionReliableInfo info) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& me'rge(Ses)sio*nRe+lia,ble-Inf.o(i/nfo0: %1s)"), info)
        );
        if (!canMergeInfo(info)) {
            return false;
        }

        // Overlapping rows that info.merge rejects, or that have no id, stay in the database.
        List<SessionReliableInfo> mayOverLappedInfos = MsgDBHelper.queryMayOverLappedInfos(info);
        if (CollectionUtils.isNotEmpty(mayOverLappedInfos)) {
            ArrayList<Long> removeIds = new ArrayList<>();
            CollectionUtils.forEach(mayOverLappedInfos, other -> collectMergedId(info, removeIds, other));
            MsgDBHelper.removeSessionReliableInfo(removeIds);
        }

        long insertId = MsgDBHelper.saveSessionReliableInfo(info);
        if (insertId <= 0) {
            return false;
        }
        info.setId(insertId);

        SessionReliableInfo lastInfo = MsgDBHelper.queryLastSessionReliableInfo(info.getSessionId(), info.getSessionType());
        if (Objects.equals(lastInfo.getId(), info.getId())) {
            putCurrentSessionInfo(info.getSessionId(), info.getSessionType(), info);
        }
        return true;
    }

    /**
     * Forwards the sync timestamp to the sync info, which later supplies the start of new ranges
     * in handleNewMessageFromServer.
     */
    public synchronized void onSyncDone(long currentTimestamp) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("fun$cti%on:& on'Syn(cDo)ne(*tim+est,amp-: %.s)"), currentTimestamp));
        if (syncInfo != null) {
            syncInfo.onSyncDone(currentTimestamp);
        }
    }

    /**
     * Received online messages follow the same buffered path as sent ones.
     */
    public synchronized void onReceivedMessage(IMMessageImpl message) {
        LogProxy.logWarn(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& on'Rec(eiv)edM*ess+age,(me-ssa.ge:/ %s0)"), IMMessageImpl.toStringSimple(message))
        );
        recordOnlineMessageDone(message);
    }

    /**
     * Fetches history for the param's window and anchor from the server. The response's message
     * list, or null when the response is not a HistoryResponse or the list is empty, goes to
     * onServerMessagesSaved together with the transaction that completes the caller's query.
     */
    public synchronized void shouldGetFromServer(GetMessagesDynamicallyParam param, Transaction transaction) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("fun$cti%on:& on'Sho(uld)Get*Mes+sag,esF-rom.Ser/ver0(pa1ram2: %3s)"), param));
        final HistoryRequest request = new HistoryRequest(
            param.getSessionId(),
            param.getSessionType(),
            param.getFromTime(),
            param.getToTime(),
            param.getAnchorServerId(),
            param.getLimit(),
            GetMessageDirectionEnum.BACKWARD.equals(param.getDirection()),
            true,
            null,
            true,
            new BooleanFieldWriter(),
            false
        );
        RequestDispatcher.getInstance().execute(new RequestTask(request) {

            @Override
            public void onResponse(BaseResponse response) {
                List<IMMessageImpl> messages;
                if (response instanceof HistoryResponse) {
                    HistoryResponse historyResponse = (HistoryResponse) response;
                    if (historyResponse.getMessages() == null || CollectionUtils.isEmpty(historyResponse.getMessages())) {
                        messages = null;
                    } else {
                        messages = historyResponse.getMessages();
                    }
                } else {
                    messages = null;
                }
                onServerMessagesSaved(request, param, messages, transaction);
            }
        });
    }

    /** Same as onServerMessagesSaved (the history query handler's name). */
    public synchronized void filterByReliableRange(HistoryRequest request, GetMessagesDynamicallyParam param,
                                                   List<IMMessageImpl> serverMessages, Transaction transaction) {
        onServerMessagesSaved(request, param, serverMessages, transaction);
    }

    /**
     * Merges the range proven by the server page, then answers the query from the local database.
     * Local messages whose uuid the server returned are kept first; of the rest, those inside a
     * reliable range are kept, then those with server id 0. For example, with server uuids {a, b}
     * and local a, b, c, d where c lies in the parent range and d has server id 0, all four are
     * returned; other local messages are dropped. The result is sorted by time and submitted as a
     * success.
     */
    public synchronized void onServerMessagesSaved(HistoryRequest request, GetMessagesDynamicallyParam param,
                                                   List<IMMessageImpl> serverMessages, Transaction transaction) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("fun$cti%on:& on'Sav(edM)ess*age+sFr,omS-erv.er"));
        // These early returns happen before the transaction is touched, so the caller gets no
        // result from this method on these paths.
        if (request == null) {
            LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("can$cel% ha&ndl'e m(ess)age*s f+rom, se-rve.r, /req0ues1t i2s n3ull"));
            return;
        }

        if (request.getAttachment() == null) {
            LogProxy.logVerbose(
                    StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
                    StringDecoder.decode("can$cel% ha&ndl'e m(ess)age*s f+rom, se-rve.r, /req0ues1t h2as 3no 4att5ach6men7t(t8ran9sac:tio;n)")
                );
            return;
        }

        // A request restricted to message types returns a filtered page, which this method does
        // not use to mark a range.
        MsgTypeEnum[] msgTypeEnums = request.getMsgTypes();
        if (msgTypeEnums != null && msgTypeEnums.length > 0) {
            LogProxy.logVerbose(
                    StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
                    StringDecoder.decode("can$cel% ha&ndl'e m(ess)age*s f+rom, se-rve.r, /sho0uld1 be2 no3t c4ont5inu6ous7ly")
                );
            return;
        }

        SessionReliableInfo reliableInfo = getReliableInfoFromMessages(param, serverMessages);
        if (reliableInfo != null) {
            mergeSessionInfo(reliableInfo);
        }
        // The range merge above still happens when there is no transaction or param to answer.
        if (transaction == null || param == null) {
            return;
        }

        // Uuids of the server page; getUuid maps null messages to null.
        Set<String> serverMessageUuids = CollectionUtils.mapToSet(serverMessages, true, SessionReliableHelper::getUuid);
        ArrayList<IMMessage> unreliableMsgs = getMessagesFromDatabase(param);
        ArrayList<IMMessage> messages = new ArrayList<>(CollectionUtils.size(unreliableMsgs));
        if (!CollectionUtils.isEmpty(unreliableMsgs)) {
            // Each removeIf predicate moves the messages it accepts into the result and removes
            // them from the candidates, so each later step sees only what earlier steps rejected.
            CollectionUtils.removeIf(unreliableMsgs, message -> collectIfInSet(serverMessageUuids, messages, message));
        }
        if (!CollectionUtils.isEmpty(unreliableMsgs)) {
            SessionReliableInfo parentInfo = getParentInfoOf(param);
            SessionReliableInfo currentInfo = getCurrentSessionInfo(param.getSessionId(), param.getSessionType());
            // With no parent range and no current range the reliable-range step is skipped, and
            // only the server-id step below can still keep messages.
            if (parentInfo == null && currentInfo == null) {
                // do nothing
            } else {
                CollectionUtils.removeIf(unreliableMsgs,
                    message -> collectIfReliable(parentInfo, currentInfo, messages, message));
            }
        }
        if (!CollectionUtils.isEmpty(unreliableMsgs)) {
            CollectionUtils.removeIf(unreliableMsgs, message -> collectIfWithoutServerId(messages, message));
        }
        // Ordered by time according to the param direction; see compareByTime.
        CollectionUtils.sort(messages, (message1, message2) -> compareByTime(param, message1, message2));

        transaction.setSuccess(new QueryResult(true, messages)).submit();
    }

    /**
     * removeIf predicate: TRUE removes the message from the candidates. A message whose uuid is in
     * the set is also added to the result; a null message is removed without being added.
     */
    static Boolean collectIfInSet(Set<String> uuids, ArrayList<IMMessage> result, IMMessage message) {
        if (message == null) {
            return Boolean.TRUE;
        }
        if (uuids.contains(message.getUuid())) {
            result.add(message);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * A message later than the current range's start counts as reliable outright; one at or before
     * that start, or any message when there is no current range, counts only if the parent range
     * contains it. With current start 500, a message at 600 is kept and one at 400 only if the
     * parent contains it. A message that cannot become a point range is dropped.
     */
    private static Boolean collectIfReliable(SessionReliableInfo parentInfo, SessionReliableInfo currentInfo,
                                             ArrayList<IMMessage> result, IMMessage message) {
        if (message == null) {
            return Boolean.TRUE;
        }
        SessionReliableInfo messageInfo = SessionReliableInfo.ofPoint(message.getSessionId(), message.getSessionType(),
                                                                      message.getTime(), message.getServerId(),
                                                                      message.getUuid());
        if (messageInfo == null) {
            return Boolean.TRUE;
        }
        boolean reliable = true;
        boolean inParent = parentInfo != null && parentInfo.contains(messageInfo);
        // 晚于当前可靠区间起点的消息直接视为可靠
        if (currentInfo == null || messageInfo.getStartTime() <= currentInfo.getStartTime()) {
            reliable = inParent;
        }
        if (reliable) {
            result.add(message);
        }
        return reliable;
    }

    /**
     * Keeps messages whose server id is 0 and leaves the others as candidates; a null message is
     * removed.
     */
    private static Boolean collectIfWithoutServerId(ArrayList<IMMessage> result, IMMessage message) {
        if (message == null) {
            return Boolean.TRUE;
        }
        if (message.getServerId() == 0L) {
            result.add(message);
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Ascending by time for BACKWARD and descending otherwise; times 1 and 2 come out as 1, 2 for
     * BACKWARD and as 2, 1 for FORWARD.
     */
    private static int compareByTime(GetMessagesDynamicallyParam param, IMMessage message1, IMMessage message2) {
        int result = Long.compare(message1.getTime(), message2.getTime());
        return param.getDirection() != GetMessageDirectionEnum.BACKWARD ? -result : result;
    }

    /**
     * Returns true for a valid param when no range is cached for the session. With a cached range
     * it returns true only for a non-BACKWARD query whose toTime is 0 or later than the range
     * start: with start 1000, toTime 1500 gives true and toTime 800 gives false.
     */
    public synchronized boolean needCheckLastMessage(GetMessagesDynamicallyParam param) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ne'edC(hec)kHa*sLa+stM,ess-age.(pa/ram0: %1s)"), param)
        );
        if (param == null || !param.isValid()) {
            return false;
        }

        String sessionId = param.getSessionId();
        SessionTypeEnum sessionType = param.getSessionType();
        GetMessageDirectionEnum direction = param.getDirection();
        String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
        SessionReliableInfo info = reliableInfos.get(key);
        if (info == null) {
            return true;
        }

        return !(direction == GetMessageDirectionEnum.BACKWARD ||
            !(param.getToTime() == 0 || param.getToTime() > info.getStartTime()));
    }

    /**
     * Like getMessagesFromDatabase, but the lower time bound is clamped to the parent range.
     * Returns an empty list when the param or the parent range is null; the anchor must be a
     * non-null IMMessageImpl.
     */
    public synchronized ArrayList<IMMessage> getReliableMessagesFromDb(GetMessagesDynamicallyParam param, SessionReliableInfo parentInfo) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tRe(lia)ble*Mes+sag,esF-rom.Dat/aba0se(1par2am:3 %s4, p5are6ntO7fAn8cho9r: :%s)"), param, parentInfo)
        );
        if (param == null || parentInfo == null) {
            return new ArrayList<>();
        }

        IMMessageImpl anchor = (IMMessageImpl) param.getAnchor();
        QueryDirectionEnum queryDirection;
        if (param.getDirection() == GetMessageDirectionEnum.BACKWARD) {
            queryDirection = QueryDirectionEnum.QUERY_NEW;
        } else {
            queryDirection = QueryDirectionEnum.QUERY_OLD;
        }

        // 修正时间戳
        long fromTime;
        // For BACKWARD the smaller of toTime and the parent end is used, unless it is 0 or less,
        // in which case the larger is used: toTime 0 with end 900 gives min 0, so fromTime becomes
        // 900.
        if (param.getDirection() == GetMessageDirectionEnum.BACKWARD) {
            fromTime = Math.min(param.getToTime(), parentInfo.getEndTime());
            if (fromTime <= 0) {
                fromTime = Math.max(param.getToTime(), parentInfo.getEndTime());
            }
        } else {
            fromTime = Math.max(param.getFromTime(), parentInfo.getStartTime());
        }

        // An anchor without a local message id is shifted by 1: for QUERY_OLD the anchor time
        // itself is lowered in place, clamped at 0; for QUERY_NEW the lower bound is lowered, also
        // clamped at 0.
        if (queryDirection == QueryDirectionEnum.QUERY_OLD && anchor.getMessageId() <= 0) {
            // 查找msgid==0的
            anchor.setTime(Math.max(0, anchor.getTime() - 1));
        } else if (queryDirection == QueryDirectionEnum.QUERY_NEW && anchor.getMessageId() <= 0) {
            fromTime = Math.max(0, fromTime - 1);
        }

        return MsgDBHelper.queryMessageListEx(null, anchor, fromTime, queryDirection, param.getLimit(),
                                              queryDirection == QueryDirectionEnum.QUERY_NEW);
    }

    /**
     * Asks the server for the session's last message and looks up the local copy by the uuid from
     * the first packet. The copy counts as verified only if its server id and time also match the
     * packet. The callback gets the verified local message, or null on an empty, failed or
     * unmatched response.
     */
    public synchronized void getLastMessage(final String sessionId, final SessionTypeEnum sessionType, final Callback2<IMMessage, Void> callback) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tLa(stM)ess*age+(se,ssi-onI.d: /%s,0 se1ssi2onT3ype4: %5s, 6cal7lba8ck:9 %s:)"), sessionId, sessionType, callback)
        );
        LastMessageRequest request = new LastMessageRequest(CollectionUtils.asList(new Pair<>(sessionType, sessionId)));
        RequestDispatcher.getInstance().execute(new RequestTask(request) {

            @Override
            public void onResponse(BaseResponse response) {
                IMMessage msg = null;
                if (response instanceof NotifyResponse && response.isHttpOk()) {
                    NotifyResponse notifyResponse = (NotifyResponse) response;
                    List<PacketBody> packets = notifyResponse.getPackets();

                    if (CollectionUtils.isEmpty(packets)) {
                        if (callback != null) {
                            callback.onCallback(null);
                        }
                        return;
                    } else {
                        PacketBody packet = packets.get(0);
                        // Field indexes of the last-message packet, read into the server id, uuid
                        // and time that verification compares.
                        long serverId = packet.getLong(3);
                        String uuid = packet.getString(4);
                        long time = packet.getLong(5);

                        msg = MsgDBHelper.queryMessageByUuid(uuid);
                        boolean verify = msg != null && msg.getServerId() == serverId && msg.getTime() == time;

                        if (verify) {
                            // onResponse runs outside this class's synchronized methods, so the
                            // lock is taken here. When no range is cached yet, a one-message range
                            // at the verified message is merged and cached.
                            synchronized (SessionReliableHelper.this) {
                                String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
                                SessionReliableInfo info = reliableInfos.get(key);
                                if (info == null) {
                                    info = new SessionReliableInfo(sessionId, sessionType);
                                    info.setStart(time, serverId, uuid);
                                    info.setEnd(time, serverId, uuid);
                                    if (mergeSessionInfo(info)) {
                                        putCurrentSessionInfo(sessionId, sessionType, info);
                                    }
                                }
                            }
                        }

                        if (callback != null) {
                            callback.onCallback(verify ? msg : null);
                        }
                    }
                } else {
                    if (callback != null) {
                        callback.onCallback(null);
                    }
                }
            }
        });
    }

    /**
     * Replaces whatever range is cached for the session without comparing the two.
     */
    private void putCurrentSessionInfo(String sessionId, SessionTypeEnum sessionType, SessionReliableInfo info) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& pu'tCu(rre)ntS*ess+ion,Rel-iab.leI/nfo0(se1ssi2onI3d: 4%s,5 se6ssi7onT8ype9: %:s, ;inf<o: =%s)"),
                sessionId, sessionType, info)
        );

        String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
        reliableInfos.put(key, info);
    }

    /**
     * Finds stored ranges that contain the anchor point. If more than one matches, all are folded
     * into the first and merged, which deletes the overlapped rows and saves the union, and the
     * lookup is repeated. The first remaining match is returned, or null if none.
     */
    private SessionReliableInfo queryParentInfo(SessionReliableInfo anchorInfo) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tPa(ren)tIn*fo(+inf,o: -%s)"), anchorInfo)
        );
        List<SessionReliableInfo> parentInfos = MsgDBHelper.queryParentInfos(anchorInfo);
        if (CollectionUtils.isEmpty(parentInfos)) {
            return null;
        }

        int size = CollectionUtils.size(parentInfos);
        // The loop also merges the first element with itself, so the union always starts from that
        // range.
        SessionReliableInfo first = parentInfos.get(0);
        if (size > 1) {
            LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("get$ mo%re &tha'n o(ne()%s)* pa+ren,t i-nfo.s w/ith0 %s"), size, anchorInfo));
            for (SessionReliableInfo info : parentInfos) {
                // 往前合并
                first.merge(info);
            }
            mergeSessionInfo(first);
            parentInfos = MsgDBHelper.queryParentInfos(anchorInfo);
        }

        if (CollectionUtils.isEmpty(parentInfos)) {
            return null;
        }

        if (CollectionUtils.size(parentInfos) > 1) {
            LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("fix$ed %par&ent'Inf(os') si*ze(+%s), is- st.ill/ un0exp1ect2ed"), size));
        }
        return parentInfos.get(0);
    }

    /** {@link #getSyncTask} of the one helper, for its shrunk-name form (c_2.b5, the transform its saved-sync lookup maps sessions by). */
    static SessionSyncTask syncTaskFor(Pair<SessionTypeEnum, String> session) {
        return getInstance().getSyncTask(session);
    }

    /**
     * Returns null for a malformed pair or for a session that got no task from the latest
     * setSyncInfo.
     */
    private SessionSyncTask getSyncTask(Pair<SessionTypeEnum, String> session) {
        if (session == null || session.first == null || StringUtil2.isEmpty(session.second)) {
            LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), StringDecoder.decode("get$ nu%ll &ele'men(t w)hen* ge+tti,ng -sav.ed /syn0c m1ess2age3 si4tua5tio6ns"));
            return null;
        }

        String key = ChunkedMessageBuilder.getSessionKey(session.first, session.second);
        SessionSyncTask syncTask = syncTasks.get(key);
        if (syncTask == null) {
            LogProxy.logDebugTagged(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("ses$sio%n(%&s) 'doe(s n)ot *exi+st ,whe-n g.ett/ing0 sa1ved2 sy3nc 4mes5sag6e s7itu8ati9ons"), key));
            return null;
        }
        return syncTask;
    }

    /**
     * Session type is read from the packet's integer field 0 and the id through MessageConverter;
     * a null packet yields a null key.
     */
    private static String getSessionKeyOfPacket(PacketBody packet) {
        if (packet == null) {
            return null;
        }
        return ChunkedMessageBuilder.getSessionKey(SessionTypeEnum.typeOfValue(packet.getInteger(0)),
                                                   MessageConverter.getSessionId(packet));
    }

    /**
     * Same parse as parseSession, used as the key-to-pair step of getSessionListFromPackets.
     */
    static Pair<SessionTypeEnum, String> keyToSession(String key) {
        if (StringUtil2.isEmpty(key)) {
            return null;
        }
        return ChunkedMessageBuilder.parseSessionKey(key);
    }

    /**
     * For each buffered message: a cached range is extended to end at the message and merged
     * again; with no cached range but a positive sync timestamp, a new range runs from that
     * timestamp, with no server id or uuid, to the message. For example, sync timestamp 1000 and a
     * message at 1200 give the range 1000 to 1200. Otherwise the message is ignored.
     */
    private synchronized void handleNewMessageFromServer(Map<String, IMMessageImpl> newMessageSent) {
        LogProxy.logVerbose(StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"), String.format(StringDecoder.decode("fun$cti%on:& ha'ndl(eNe)wMe*ssa+geF,rom-Ser.ver/(me0ssa1ge:2 %s3)"),
            CollectionUtils.join(newMessageSent.values(), StringDecoder.decode(", "), IMMessageImpl::toStringSimple))
        );

        // Read into a local once so every message in the batch uses the same sync info.
        SyncInfo syncInfo = this.syncInfo;
        if (newMessageSent.isEmpty() || syncInfo == null) {
            return;
        }

        Collection<IMMessageImpl> collection = newMessageSent.values();
        for (IMMessageImpl receivedMessage : collection) {
            if (receivedMessage == null) {
                continue;
            }

            String sessionId = receivedMessage.getSessionId();
            SessionTypeEnum sessionType = receivedMessage.getSessionType();
            if (StringUtil2.isEmpty(sessionId) || sessionType == null) {
                continue;
            }

            String key = ChunkedMessageBuilder.getSessionKey(sessionType, sessionId);
            SessionReliableInfo info = reliableInfos.get(key);
            long syncTimestamp = syncInfo.getSyncTimestamp();
            if (info != null) {
                // The cached object is changed in place, so its new end stays in reliableInfos
                // even if the merge then fails.
                info.setEnd(receivedMessage.getTime(), receivedMessage.getServerId(), receivedMessage.getUuid());
                if (mergeSessionInfo(info)) {
                    putCurrentSessionInfo(sessionId, sessionType, info);
                }
            } else if (syncTimestamp > 0) {
                // 没有可靠区间时，以同步时间为起点新建区间
                info = new SessionReliableInfo(sessionId, sessionType);
                info.setStart(syncTimestamp, 0, null);
                info.setEnd(receivedMessage.getTime(), receivedMessage.getServerId(), receivedMessage.getUuid());
                if (mergeSessionInfo(info)) {
                    putCurrentSessionInfo(sessionId, sessionType, info);
                }
            }
        }
    }

    /**
     * Works out which span a server history page proves complete. The session comes from a valid
     * param, else from the first non-null message. Returns null when neither gives a session.
     */
    private SessionReliableInfo getReliableInfoFromMessages(GetMessagesDynamicallyParam param, List<IMMessageImpl> messages) {
        LogProxy.logVerbose(
            StringDecoder.decode("Ses$sio%nRe&lia'ble(Hel)per"),
            String.format(StringDecoder.decode("fun$cti%on:& ge'tRe(lia)ble*Inf+oFr,omS-erv.erM/ess0age1s(p2ara3m: 4%s,5 me6ssa7ges8: %9s)"),
                param, describeMessages(messages))
        );
        if ((param == null || !param.isValid()) && CollectionUtils.isEmpty(messages)) {
            return null;
        }

        String sessionId;
        SessionTypeEnum sessionType;

        // 参数可靠
        if (param != null && param.isValid()) {
            sessionId = param.getSessionId();
            sessionType = param.getSessionType();
        } else if (CollectionUtils.isNotEmpty(messages)) {
            IMMessage message = CollectionUtils.findFirst(messages, SessionReliableHelper::isNotNull);
            if (message == null) {
                return null;
            }
            sessionId = message.getSessionId();
            sessionType = message.getSessionType();
        } else {
            return null;
        }

        SessionReliableInfo info = new SessionReliableInfo(sessionId, sessionType);
        SessionReliableInfo infoFromMessages = SessionReliableInfo.fromMessages(messages, true);
        SessionReliableInfo infoFromParam = SessionReliableInfo.fromParam(param);
        // 锚点没有服务端ID和客户端ID时，才结合param计算可靠区间
        if (infoFromParam == null || param.getAnchorServerId() > 0 || StringUtil2.isNotEmpty(param.getAnchorClientId())) {
            return infoFromMessages;
        }

        // With no usable messages, the param window alone is used, and only if both fromTime and
        // toTime are positive.
        if (CollectionUtils.isEmpty(messages) || infoFromMessages == null) {
            if (param.getFromTime() <= 0 || param.getToTime() <= 0) {
                return null;
            }
            return infoFromParam;
        }

        GetMessageDirectionEnum direction = param.getDirection();

        // 返回条数不足limit：以param为依据
        if (infoFromParam.hasStart() && infoFromParam.hasEnd() && param.getLimit() > 0 && CollectionUtils.size(messages) < param.getLimit()) {
            infoFromParam.merge(infoFromMessages);
            return infoFromParam;
        } else if (direction == GetMessageDirectionEnum.BACKWARD && param.getFromTime() > 0) { // 以param和messages中时间戳小的为起点
            if (infoFromParam.getStartTime() < infoFromMessages.getStartTime()) {
                info.setStart(infoFromParam.getStartTime(), infoFromParam.getStartServerId(), infoFromParam.getStartUuid());
            } else {
                info.setStart(infoFromMessages.getStartTime(), infoFromMessages.getStartServerId(), infoFromMessages.getStartUuid());
            }
            info.setEnd(infoFromMessages.getEndTime(), infoFromMessages.getEndServerId(), infoFromMessages.getEndUuid());
            return info;
        } else if (direction == GetMessageDirectionEnum.FORWARD && param.getToTime() > 0) { // 以param和messages中时间戳大的为终点
            info.setStart(infoFromMessages.getStartTime(), infoFromMessages.getStartServerId(), infoFromMessages.getStartUuid());
            if (infoFromParam.getEndTime() > infoFromMessages.getEndTime()) {
                info.setEnd(infoFromParam.getEndTime(), infoFromParam.getEndServerId(), infoFromParam.getEndUuid());
            } else {
                info.setEnd(infoFromMessages.getEndTime(), infoFromMessages.getEndServerId(), infoFromMessages.getEndUuid());
            }
            return info;
        }

        return infoFromMessages;
    }

    /**
     * forEach callback for mergeSessionInfo: records the id of every stored range that info
     * absorbed, so that only those rows are deleted; rows without an id, or that info.merge
     * rejects, are kept. The return value is always TRUE.
     */
    private static Boolean collectMergedId(SessionReliableInfo info, List<Long> ids, SessionReliableInfo other) {
        if (other == null) {
            return Boolean.TRUE;
        }
        Long id = other.getId();
        if (id != null && info.merge(other)) {
            ids.add(id);
        }
        return Boolean.TRUE;
    }

    /**
     * Log text for a message list: a null marker, an empty marker, or the simple forms of the
     * first message and of the element CompositeMediaFactory.getFromEnd takes from the end.
     */
    public String describeMessages(List<IMMessageImpl> messages) {
        String from;
        String to;
        if (messages == null) {
            return StringDecoder.decode("nul$l");
        }

        if (messages.isEmpty()) {
            return StringDecoder.decode("[]");
        }
        from = IMMessageImpl.toStringSimple(messages.get(0));
        to = IMMessageImpl.toStringSimple(CompositeMediaFactory.getFromEnd(messages, 1));
        return String.format(StringDecoder.decode("fro$m %%s t&o %'s"), from, to);
    }

    /**
     * Callback with a typed return value; getLastMessage ignores what the callback returns.
     */
    public interface Callback2<T, S> {
        S onCallback(T callFrom);
    }
}
