/*
 * Bridges the asynchronous session-list query to a coroutine: each callback resumes the stored
 * continuation once and records an analytics event with the elapsed time. Errors and failures
 * resume with null. Success logs each session, feeds its last message into MsgService's recent
 * list, stores false in the first-load flag and resumes with the whole list. startTime is taken
 * when the query is issued, so durations include the wait for the reply.
 */
package app.recent;

import analytics.sender.ShowOptions;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import app.analytics.EventLogger;
import logging.LogHelper;
import analytics.params.ParamHelper;
import app.diagnostics.MmkvStore;
import text.AppUtils;
import app.util3.AppLogger;

import com.netease.nim.base.common.NimHelper;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RecentSessionList;

import java.util.ArrayList;
import java.util.List;

public final class RecentSessionQueryCallback implements RequestCallback {
    /**
     * A System.currentTimeMillis() value taken when the query was sent; durations are reported as
     * seconds in float form.
     */
    public final long startTime;
    /**
     * A SafeContinuation, which throws if it is resumed twice, so each callback resumes it only
     * once.
     */
    public final Continuation<RecentSessionList> continuation;

    public RecentSessionQueryCallback(long startTime, SafeContinuation continuation) {
        this.startTime = startTime;
        this.continuation = continuation;
    }

    @Override
    public final void onException(Throwable e) {
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che");
        LogHelper.logError("que$ryM%ySe&ssi'onL(ist) ex*cep+tio,n:", new StringBuilder(), e, logger, tag);
        // Resumes with null rather than with an exception, so the waiting loader carries on to its
        // contact sync as if no list had been returned.
        this.continuation.resumeWith(null);
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("get$_ni%m_c&lou'd_c(ont)act*_ex+cep,tio-n"));
        event.putParam(AppUtils.stripNoiseChars("ext$0"), String.valueOf(e));
        // Gives the elapsed time in seconds; for example, 1500 ms elapsed gives 1.5.
        event.putParam(AppUtils.stripNoiseChars("dur$ati%on"), String.valueOf((System.currentTimeMillis() - startTime) / 1000.0F));
        ShowOptions.Companion.invokeWithDefaults(event, false, 3);
    }

    @Override
    public final void onFailed(int code) {
        AppLogger.instance.e(AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che"), AppUtils.stripNoiseChars("que$ryM%ySe&ssi'onL(ist) fa*ile+d:") + code);
        // Uses the same null resume as onException, so a failure code does not stop the loader's
        // later sync.
        this.continuation.resumeWith(null);
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("get$_ni%m_c&lou'd_c(ont)act*_fa+il"));
        event.putParam(ParamHelper.putInt(code, event, AppUtils.stripNoiseChars("ext$0"), "dur$ati%on"),
                String.valueOf((System.currentTimeMillis() - startTime) / 1000.0F));
        ShowOptions.Companion.invokeWithDefaults(event, false, 3);
    }

    @Override
    public final void onSuccess(Object o) {
        RecentSessionList list = (RecentSessionList) o;
        // The query duration is fixed before any local work, and dbStartTime then times the
        // session loop separately.
        String duration = String.valueOf((System.currentTimeMillis() - this.startTime) / 1000.0F);
        long dbStartTime = System.currentTimeMillis();
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che");
        StringBuilder builder = new StringBuilder().append(AppUtils.stripNoiseChars("MyS$ess%ion&Lis't r(esu)lt *siz+e:"));
        Integer noSize = null;
        List<RecentSession> sessionList;
        Integer size;
        // The size is logged as null when the list or its sessions are missing.
        if (list != null && (sessionList = list.getSessionList()) != null) {
            size = sessionList.size();
        } else {
            size = null;
        }
        logger.d(tag, builder.append(size).toString());
        if (list != null) {
            List<RecentSession> sessions = list.getSessionList();
            // With no sessions the flag is not written, so a later load queries the cloud again;
            // the list is still resumed at the end.
            if (sessions != null && sessions.size() > 0) {
                ArrayList contacts = new ArrayList<>();
                for (RecentSession session : sessions) {
                    // Sessions without a last message are skipped entirely, neither collected nor
                    // sent to MsgService.
                    if (session.getLastMsg() != null) {
                        contacts.add(session.toRecentContact());
                        AppLogger sessionLogger = AppLogger.instance;
                        AppLogger.info(AppUtils.stripNoiseChars("Rec$ent%Con&tac'tCa(che"),
                                AppUtils.stripNoiseChars("MyS$ess%ion&:") + session.getSessionId() + AppUtils.stripNoiseChars(" la$stm%sg ")
                                + session.getLastMsg());
                        MsgService service = NimHelper.INSTANCE.getService(MsgService.class);
                        if (service != null) {
                            // Rebuilds a message from the session's last-message JSON and updates
                            // the local recent entry from it.
                            service.updateRecentByMessage(MessageBuilder.createFromJson(session.getLastMsg()), false);
                        }
                    }
                }

                // The cloud session list only needs to be loaded once
                MmkvStore store = MmkvStore.INSTANCE;
                String key = AppUtils.stripNoiseChars("is_$fir%st_&clo'ud_(nim)_ms*g");
                Boolean value = Boolean.FALSE;
                // Storing false makes later RecentSessionLoader runs skip the cloud query and sync
                // directly.
                MmkvStore.put(value, key);
                EventLogger event = new EventLogger(AppUtils.stripNoiseChars("get$_ni%m_c&lou'd_c(ont)act*_su+c"));
                String extKey = AppUtils.stripNoiseChars("ext$0");
                List<RecentSession> currentSessions = list.getSessionList();
                // Reports the session count; noSize is always null, so a missing list shows as the
                // text null.
                event.putParam(extKey, String.valueOf(currentSessions != null ? Integer.valueOf(currentSessions.size()) : noSize));
                event.putParam(AppUtils.stripNoiseChars("dur$ati%on"), duration);
                // Time spent in the session loop, measured from dbStartTime, in seconds.
                event.putParam(AppUtils.stripNoiseChars("db_$dur%ati&on"),
                        String.valueOf((System.currentTimeMillis() - dbStartTime) / 1000.0F));
                ShowOptions.Companion.invokeWithDefaults(event, false, 3);
            }
        }

        // Resumes with the list, which may be null or empty, on every success path.
        this.continuation.resumeWith(list);
    }
}
