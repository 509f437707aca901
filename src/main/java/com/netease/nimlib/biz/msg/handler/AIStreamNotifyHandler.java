/*
 * Handles server pushes that carry AI stream chunks for a message, keyed by the message uuid.
 * handleResponse drops pushes for finished streams and records their receive time. processNotify
 * then finds the message in memory or the database, parses the chunk JSON, checks index continuity
 * and caches the chunk through RecentContactManager. Observers receive a modified clone of the
 * message whose content joins all cached chunks. When the only cached chunk has a non-zero index,
 * requestStreamChunks fetches the earlier chunks, and pendingUuids holds back notifications for
 * that uuid until the fetch answers.
 */
package com.netease.nimlib.biz.msg.handler;

import app.text.AppUtils;

import com.netease.nimlib.ai.enums.AIStreamSessionType;
import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.ai.stream.StreamChunk;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.dispatch.AbstractHandler;
import com.netease.nimlib.biz.e.notify.AiStreamMsgNotify;
import com.netease.nimlib.biz.request.ai.GetAIStreamChunksRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ai.AgentStreamChunksResponse;
import com.netease.nimlib.biz.task.RequestTask;
import com.netease.nimlib.biz.task.RetryConfig;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.log.facade.LogProxy;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.report.TrackReporter;
import com.netease.nimlib.report.constant.BusinessInfo;
import com.netease.nimlib.report.constant.EventState;
import com.netease.nimlib.session.IMMessageImpl;
import com.netease.nimlib.session.MsgDBHelper;
import com.netease.nimlib.session.RecentContactManager;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStatus;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIConfig;
import com.netease.nimlib.sdk.msg.model.NIMMessageAIStreamChunk;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

import java.util.Collections;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

import android.os.SystemClock;

public class AIStreamNotifyHandler extends AbstractHandler {

    private volatile boolean closed = false;
    /**
     * Uuids of messages with a chunk fetch in flight. processNotify still caches chunks for these
     * uuids but skips notifying, and the fetch callback removes the uuid after it notifies. The
     * set is read and written both from processNotify and from the request callback.
     */
    private final Set<String> pendingUuids = new CopyOnWriteArraySet<>();

    /**
     * Packs the fetch request into tags 1 to 8. Tag 2 gets the chunk text, which parseChunk sets
     * to the message uuid. Tag 3 gets the value of the chunk status, which parseChunk sets from
     * the session type.
     */
    private GetAIStreamChunksRequest buildRequest(StreamChunk chunk, IMMessageImpl message) {
        PacketBody body = new PacketBody();
        body.put(1, chunk.getRequestId());
        body.put(2, chunk.getText());
        body.put(3, chunk.getStatus().getValue());
        body.put(4, message.getFromAccount());
        body.put(5, message.getReceiverId());
        body.put(6, ((NIMMessageAIConfig) message.getAIConfig()).getAccountId());
        // Tag 8 carries the index just before the received chunk, clamped at zero: index 5 gives
        // 4, and index 0 gives -1, which becomes 0.
        int firstIndex = chunk.getIndex() - 1;
        if (firstIndex < 0) {
            firstIndex = 0;
        }
        // Tag 7 is always sent as 0.
        body.put(7, 0);
        body.put(8, firstIndex);
        return new GetAIStreamChunksRequest(body);
    }

    /**
     * Casts each push to AiStreamMsgNotify and drops it when the body is missing or its stream is
     * already finished. Otherwise it stamps the receive time in elapsed-realtime milliseconds and
     * passes the body on.
     */
    @Override
    public void handleResponse(BaseResponse response) {
        AiStreamMsgNotify notify = (AiStreamMsgNotify) response;
        final PacketBody msg = notify.getMsg();
        if (msg == null) return;

        final String uuid = msg.getString(11);
        if (RecentContactManager.getInstance().isFinished(uuid)) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("rec$eiv%e A&ISt'rea(mMe)ssa*geN+oti,fy -, b.ut /msg0 is1 al2rea3dy 4fin5ish6ed 7, c8lie9ntI:d =; ") + uuid);
            return;
        }
        // The previous receive time is read before it is overwritten, so the logged delta is the
        // gap since the last push for the same uuid. For example, pushes at 10000 ms and 10250 ms
        // log 250.
        final long lastReceiveTime = RecentContactManager.getInstance().getLastReceiveTime(uuid);
        long currentTime = SystemClock.elapsedRealtime();
        RecentContactManager.getInstance().setLastReceiveTime(uuid, currentTime);
        Logger.info(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age"), AppUtils.stripNoiseChars("rec$eiv%e A&ISt'rea(mMe)ssa*geN+oti,fy -pos.t, /del0ta 1= ") + (currentTime - lastReceiveTime));
        processNotify(notify.getPacket(), msg, currentTime);
    }

    /**
     * Reads the uuid from tag 11, the chunk request id from tag 12, the revision timestamp from
     * tag 62 and the chunk JSON from tag 10. It then finds the message, caches the chunk, and
     * either fetches missing chunks, waits for a pending fetch, or notifies observers.
     */
    private void processNotify(PacketHeader packetHeader, PacketBody msg, long currentTime) {
        final String uuid = msg.getString(11);
        final String chunkRequestId = msg.getString(12);
        final long messageRevisionTimestamp = msg.getLong(62);
        final String aiStreamChunkJson = msg.getString(10);
        IMMessageImpl oneMessage = RecentContactManager.getInstance().findMessage(uuid);
        if (oneMessage == null) {
            Logger.info(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("rec$eiv%e A&ISt'rea(mMe)ssa*geN+oti,fy -, b.ut /aiS0tre1amM2sg 3is 4nul5l ,6 cl7ien8tId9 = ") + uuid);
            // 内存中没有时从数据库查找
            oneMessage = (IMMessageImpl) MsgDBHelper.queryMessageByUuid(uuid);
            if (oneMessage == null) {
                return;
            }
            // The staleness test below applies only to messages loaded from the database; a
            // message found in memory skips it.
            NIMMessageAIConfig aiConfigV1 = oneMessage.getAIConfig();
            if (aiConfigV1 == null) return;
            int status = aiConfigV1.getAIStreamStatus().getValue();
            if (status > NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_PLACEHOLDER.getValue() && messageRevisionTimestamp < oneMessage.getModifyTime()) {
                // 已不是占位消息且该修订比已保存的版本旧，不再处理
                return;
            }
        }
        NIMMessageAIConfig aiConfig = oneMessage.getAIConfig();
        if (aiConfig == null) return;
        // RAG info from tag 66 only fills an empty list and never replaces an existing one.
        if (aiConfig.getAIRAGs() == null && msg.has(66)) {
            aiConfig.setAIRAGs(AiModelJsonConverter.jsonToRagList(msg.getString(66)));
        }
        StreamChunk chunk = parseChunk(uuid, chunkRequestId, oneMessage.getSessionType(), messageRevisionTimestamp, aiStreamChunkJson);
        SortedSet<StreamChunk> aiStreamChunks = RecentContactManager.getInstance().getChunks(uuid);
        // 检查chunks的连续性
        if (aiStreamChunks != null && !aiStreamChunks.isEmpty()) {
            StreamChunk localLast = aiStreamChunks.last();
            int index = chunk.getIndex();
            // Fails on a gap and also on a repeat. With cached indices 0, 1, 2, an incoming 4 or 2
            // fails the check. The report is made once per uuid through the disorder flag, and the
            // chunk is still cached afterwards.
            if (localLast.getIndex() != index - 1) {
                if (!RecentContactManager.getInstance().isDisorderReported(uuid)) {
                    RecentContactManager.getInstance().markDisorderReported(uuid);
                    StringBuilder sb = formatDisorder(aiStreamChunks, index, localLast.getIndex());
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("ind$ex %dis&ord'er:") + sb);
                    TrackReporter.recordBusinessTrack(packetHeader, 0, EventState.DISORDER, BusinessInfo.AI_STREAM, uuid, sb.toString());
                }
            }
        }
        // 缓存chunks，处理chunks
        final SortedSet<StreamChunk> fakeChunks = RecentContactManager.getInstance().addChunk(uuid, chunk);
        // addChunk returns the set now cached for the uuid. The message is refreshed with this
        // push's time only when that set is non-empty.
        if (fakeChunks != null && !fakeChunks.isEmpty()) {
            RecentContactManager.getInstance().updateMessage(oneMessage, currentTime);
            if (fakeChunks.size() == 1 && chunk.getIndex() != 0) {
                // 仅缓存了一个chunk且index不为0，说明前面的chunks缺失，需要拉取补齐
                requestStreamChunks(chunk, oneMessage);
            } else {
                // While a fetch for this uuid is pending, the chunk only stays in the cache; the
                // fetch callback notifies later with the set it holds then.
                if (pendingUuids.contains(uuid)) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("now$ is% wa&iti'ng (AIS)tre*amC+hun,ks -res.pon/se"));
                } else {
                    notifyStreamChunk(oneMessage, chunk, fakeChunks);
                }
            }
        }
    }

    /**
     * Writes every cached index in sorted order with a separator after each one except the one
     * equal to localLast, then a closing piece and the incoming index. Cached 0, 1, 2 with an
     * incoming 4 yields the indices 0, 1, 2 followed by 4.
     */
    private static StringBuilder formatDisorder(SortedSet<StreamChunk> aiStreamChunks, int index, int localLast) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("["));
        for (StreamChunk streamChunk : aiStreamChunks) {
            if (streamChunk.getIndex() != localLast) {
                sb.append(streamChunk.getIndex());
                sb.append(AppUtils.stripNoiseChars(","));
            } else {
                sb.append(streamChunk.getIndex());
            }
        }
        sb.append(AppUtils.stripNoiseChars("],")).append(index);
        return sb;
    }

    /**
     * Builds a StreamChunk from the push fields. It stores the uuid as text, maps the session type
     * to P2P, TEAM, SUPER_TEAM or UNKNOWN as the status, and uses the revision timestamp as the
     * chunk timestamp. The message, type, index and finish flag come from the JSON.
     */
    private static StreamChunk parseChunk(String uuid, String chunkRequestId, SessionTypeEnum sessionType, long messageRevisionTimestamp, String aiStreamChunkJson) {
        StreamChunk chunk = new StreamChunk();
        chunk.setText(uuid);
        chunk.setRequestId(chunkRequestId);
        if (sessionType == SessionTypeEnum.P2P) {
            chunk.setStatus(AIStreamSessionType.P2P);
        } else if (sessionType == SessionTypeEnum.Team) {
            chunk.setStatus(AIStreamSessionType.TEAM);
        } else if (sessionType == SessionTypeEnum.SUPER_TEAM) {
            chunk.setStatus(AIStreamSessionType.SUPER_TEAM);
        } else {
            chunk.setStatus(AIStreamSessionType.UNKNOWN);
        }
        chunk.setTimestamp(messageRevisionTimestamp);
        // Malformed JSON is logged as fatal and the chunk is returned with only the fields set
        // above, so callers never get null.
        try {
            JSONObject jsonObject = new JSONObject(aiStreamChunkJson);
            chunk.setMessage(jsonObject.optString(AppUtils.stripNoiseChars("msg")));
            chunk.setType(jsonObject.optInt(AppUtils.stripNoiseChars("typ$e")));
            chunk.setIndex(jsonObject.optInt(AppUtils.stripNoiseChars("ind$ex")));
            // Only the value 1 marks the chunk finished; 0 or any other number leaves it
            // unfinished.
            int finished = jsonObject.optInt(AppUtils.stripNoiseChars("fin$ish"));
            chunk.setFinished(finished == 1);
        } catch (Throwable e) {
            LogProxy.logFatal(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("par$se %AIS&tre'amC(hun)k e*rro+r"), e);
        }
        return chunk;
    }

    /**
     * Builds the modified message that observers receive. notifyChunk, when given, becomes the AI
     * config's last chunk and sets the status to streaming. chunks, when given, supplies the
     * joined content and, if the config has none, the RAG info.
     */
    private void notifyStreamChunk(IMMessageImpl oneMessage, StreamChunk notifyChunk, SortedSet<StreamChunk> chunks) {
        // The edits below are made on this clone and on a copy of its AI config, not on oneMessage
        // or its config.
        IMMessageImpl msg = oneMessage.clone();
        NIMMessageAIConfig aiConfig = msg.getAIConfig();
        NIMMessageAIConfig aiConfigV2;
        if (aiConfig != null) {
            aiConfigV2 = aiConfig.copy();
            msg.setAIConfig(aiConfigV2);
        } else {
            aiConfigV2 = null;
        }

        if (notifyChunk != null) {
            LogProxy.logWarn(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("not$ify%Rec&eiv'eMe(ssa)geM*odi+fie,d,c-hun.k:") + notifyChunk.getIndex() + AppUtils.stripNoiseChars(",fi$nis%h:") + notifyChunk.isFinished());
            NIMMessageAIStreamChunk streamChunk = new NIMMessageAIStreamChunk(notifyChunk.getMessage(), msg.getTime(), notifyChunk.getTimestamp(), notifyChunk.getType(), notifyChunk.getIndex());
            // The modify time only moves forward. A chunk timestamp of 2000 against a modify time
            // of 1500 sets it to 2000 and records the sender as the modifier, while an older
            // timestamp leaves both unchanged.
            if (notifyChunk.getTimestamp() > msg.getModifyTime()) {
                msg.setModifyTime(notifyChunk.getTimestamp());
                msg.setModifyAccountId(msg.getFromAccount());
            }
            if (aiConfigV2 != null) {
                aiConfigV2.setAIStreamStatus(NIMMessageAIStreamStatus.NIM_MESSAGE_AI_STREAM_STATUS_STREAMING);
                aiConfigV2.setAIStreamLastChunk(streamChunk);
            }
        }
        if (chunks != null) {
            // Content is every chunk's text in index order, with null texts skipped: chunks
            // holding Hel and lo give Hello.
            StringBuilder messageBuilder = new StringBuilder();
            for (StreamChunk chunk : chunks) {
                if (chunk.getMessage() != null) messageBuilder.append(chunk.getMessage());
            }
            msg.setContent(messageBuilder.toString());
            // RAG info is taken from the lowest-index chunk, and only when the config has none
            // yet.
            if (aiConfigV2 != null && aiConfigV2.getAIRAGs() == null) {
                StreamChunk first = chunks.first();

                if (first != null && first.getRagInfos() != null) {
                    aiConfigV2.setAIRAGs(first.getRagInfos());
                }
            }
        }
        ServiceObserverNotifier.notifyReceiveModifiedMessages(Collections.singletonList(msg));
    }

    private void requestStreamChunks(StreamChunk chunk, final IMMessageImpl oneMessage) {
        // The uuid is marked pending before dispatch, so pushes that arrive meanwhile are cached
        // without notifying.
        pendingUuids.add(oneMessage.getUuid());
        final GetAIStreamChunksRequest request = buildRequest(chunk, oneMessage);
        RequestTask requestTask = new RequestTask(request, RetryConfig.DEFAULT) {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                // A stream that finished while the fetch ran is not notified again.
                if (RecentContactManager.getInstance().isFinished(oneMessage.getUuid())) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("get$AIS%tre&amC'hun(ks )rec*eiv+e A,ISt-rea.mMe/ssa0geN1oti2fy 3, b4ut 5msg6 is7 al8rea9dy :fin;ish<ed =, c>lie?ntI@d =A ") + oneMessage.getUuid());
                    return;
                }
                IMMessageImpl oneMessage2 = RecentContactManager.getInstance().findMessage(oneMessage.getUuid());
                // If the message has left the in-memory cache, the pending mark is cleared and
                // nothing is notified.
                if (oneMessage2 == null) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIS$tre%amM&ess'age(Not)ify*Han+dle,r"), AppUtils.stripNoiseChars("get$AIS%tre&amC'hun(ks )ret*urn+,bu,t m-ess.age/ is0 re1mov2ed"));
                    pendingUuids.remove(oneMessage.getUuid());
                    return;
                }
                final SortedSet<StreamChunk> chunks;
                // On a failed response the chunks already cached are used, so observers still get
                // what arrived by push.
                if (response.isHttpOk()) {
                    AgentStreamChunksResponse agentStreamChunkResponse = (AgentStreamChunksResponse) response;
                    chunks = RecentContactManager.getInstance().addChunks(oneMessage.getUuid(), agentStreamChunkResponse.getChunks());
                } else {
                    chunks = RecentContactManager.getInstance().getChunks(oneMessage.getUuid());
                }
                // The highest-index cached chunk becomes the last chunk. The pending mark is
                // cleared only after the notification is sent.
                StreamChunk last = chunks.last();
                notifyStreamChunk(oneMessage, last, chunks);
                pendingUuids.remove(oneMessage.getUuid());
            }
        };
        RequestDispatcher.getInstance().execute(requestTask);
    }
}
