/*
 * Builds analytics events from incoming IM messages. reportMessage reads the sender source type
 * and an actual uid from the remote extension, falls back to an empty session id, and picks the
 * attachment string or the text as content before handing the event to ShowOptions.
 * reportMessageBeforePay reports straight away on the caller's thread. reportMessageShow skips
 * messages with no uuid, messages already in the reportJob map, outgoing messages and messages
 * already marked shown. Otherwise it creates a ReportMessageShowJob on the single-lane IO
 * dispatcher and stores the job under the uuid.
 */
package com.netease.nim.base.common.util;

import app.analytics.EventLogger;

import app.concurrency.CoroutineScopes;

import analytics.params.EventParams;

import analytics.sender.ShowOptions;

import app.text.AppUtils;

import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.LinkedHashMap;
import java.util.Map;

import kii.dq_2;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class MessageSenderSourceReporter {


    private static final String TAG = "MessageShowReporter";
    private static final String KEY_MSG_REMOTE_SENDER_SOURCE_TYPE = "sender_source_type";
    private static final String KEY_MSG_REMOTE_ACTUAL_UID = "anchor_uid";
    private static final String ACTION_CHAT_MESSAGE_BEFORE_PAY = "chat_receive_message_before_pay";
    private static final String ACTION_CHAT_MESSAGE_SHOW = "chat_receive_message_show";

    public static final MessageSenderSourceReporter INSTANCE = new MessageSenderSourceReporter();

    /**
     * Limited to a parallelism of 1, so queued show reports run one after another rather than
     * concurrently.
     */
    private static final CoroutineDispatcher dispatcher = Dispatchers.getIO().limitedParallelism(1, null);
    /**
     * The app-wide scope plus the single-lane dispatcher; jobs started here are tied to the app
     * scope, not to any screen.
     */
    private static final CoroutineScope coroutineScope = CoroutineScopeKt.plus(
            CoroutineScopes.appScope, dispatcher);
    /**
     * Keyed by message uuid. Entries are not removed here, so once a uuid has a job, every later
     * reportMessageShow call for it returns early.
     */
    private static final Map<String, Job> reportJob = new LinkedHashMap<>();


    /**
     * Package-private so that ReportMessageShowJob can call it from the coroutine body.
     */
    final void reportMessage(IMMessage message, String action) {
        String senderSourceType=null;
        String sessionId;
        String actualUid=null;



        Map<String, Object> remoteExtension = message.getRemoteExtension();
        Object senderSourceTypeObj;
        Object actualUidObj;
        // Without a remote extension, the source type and actual uid stay null; the session id is
        // still read in both branches.
        if (remoteExtension!=null){
            senderSourceTypeObj= remoteExtension.get(AppUtils.stripNoiseChars("sen$der%_so&urc'e_t(ype"));
            if (senderSourceTypeObj!=null){
                senderSourceType=senderSourceTypeObj.toString();
            }

            sessionId = message.getSessionId();
            if (sessionId==null){
                sessionId=AppUtils.stripNoiseChars("");
            }
            actualUidObj= remoteExtension.get(AppUtils.stripNoiseChars("anc$hor%_ui&d"));
            if (actualUidObj!=null){
                actualUid=actualUidObj.toString();
            }
        }else {
            sessionId = message.getSessionId();
            if (sessionId==null){
                sessionId=AppUtils.stripNoiseChars("");
            }
        }

        EventLogger report = new EventLogger(action);
        // A missing source type is sent as the stripped empty string instead of null, so the
        // parameter is always present.
        report.putParam(AppUtils.stripNoiseChars("sen$der%_so&urc'e_t(ype"), senderSourceType==null?AppUtils.stripNoiseChars(""):senderSourceType);
        report.putParam(AppUtils.stripNoiseChars("msg$_uu%id"), message.getUuid());
        MsgTypeEnum msgType = message.getMsgType();
        String content;
        EventParams.appendTargetFields(report,
                AppUtils.stripNoiseChars("msg$_ty%pe"), msgType != null ? msgType.toString() : null,
                "tar$get%_ui&d", sessionId
        );
        // The actual uid is added only when it is non-null and non-empty; otherwise the parameter
        // is left out entirely.
        if (actualUid!=null&&!actualUid.isEmpty()){
            report.putParam(AppUtils.stripNoiseChars("act$ual%_ui&d"), actualUid);
        }
        // Custom, image and audio messages report their attachment string when both the attachment
        // and its string exist. All other cases use getContent(), which may be null.
        if ((message.getMsgType() == MsgTypeEnum.custom || message.getMsgType() == MsgTypeEnum.image ||
                        message.getMsgType() == MsgTypeEnum.audio) && message.getAttachment() != null
                && message.getAttachStr() != null) {
            content = message.getAttachStr()==null?AppUtils.stripNoiseChars(""):message.getAttachStr();
        } else {
            content = message.getContent();
        }
        report.putParam(AppUtils.stripNoiseChars("msg$_co%nte&nt"), content);

        ShowOptions.Defaults.invokeWithDefaults(report, false, 3);
    }


    /**
     * Unlike reportMessageShow, this has no uuid deduplication or direction check, and it runs on
     * the caller's thread.
     */
    public final void reportMessageBeforePay(IMMessage message) {
        reportMessage(message, AppUtils.stripNoiseChars("cha$t_r%ece&ive'_me(ssa)ge_*bef+ore,_pa-y"));
    }

    /**
     * Reports an incoming message once, unless it is already being reported or marked as shown locally.
     */
    public final void reportMessageShow(IMMessage message) {
        // A message without a uuid can't be deduplicated, so it is never reported as shown.
        String uid = message.getUuid();
        if (uid == null) {
            return;
        }
        Map<String, Job> reportJobMap = MessageSenderSourceReporter.reportJob;
        if (reportJobMap.get(uid) != null) {
            return;
        }
        // Only received messages are reported; outgoing ones return here.
        if (message.getDirect() == MsgDirectionEnum.Out) {
            return;
        }

        // Checked after the map lookup; this persisted flag is set by ReportMessageShowJob once
        // its report has been sent.
        if (MessageShowExtKt.isShowLocal(message)){
            return;
        }

        Job job = dq_2.aM(
                coroutineScope,
                dispatcher,
                null,
                new ReportMessageShowJob(message, null), 2);
        // Storing the job under the uuid makes later calls for this message stop at the map check
        // above, even before the job has finished.
        reportJobMap.put(uid, job);
    }

    private MessageSenderSourceReporter() {

    }
}
