/*
 * Assembles streamed AI agent chunks into growing results and dispatches one update per accepted
 * chunk. onReceive drops chunks for requests whose final response already came, stamps the arrival
 * time and hands off to handleStreamPacket. handleStreamPacket parses the chunk, stores it in the
 * request's sorted set in RequestCache and reports index gaps. When the first chunk seen for a
 * request is not index 0, sendStreamRequest fetches the earlier chunks and holds back dispatching
 * until the fetch answers. deliverChunkResult joins every cached chunk message into the content
 * sent through AiEventDispatcher.
 */
package com.netease.nimlib.biz.handler.ai;

import app.text.AppUtils;

import android.os.SystemClock;
import android.text.TextUtils;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.ai.AiEventDispatcher;
import com.netease.nimlib.ai.AiModelJsonConverter;
import com.netease.nimlib.ai.RequestCache;
import com.netease.nimlib.ai.enums.AIStreamSessionType;
import com.netease.nimlib.ai.model.ModelStreamCallResult;
import com.netease.nimlib.ai.stream.StreamChunk;
import com.netease.nimlib.biz.RequestDispatcher;
import com.netease.nimlib.biz.dispatch.BaseHandler;
import com.netease.nimlib.biz.request.ai.GetAIStreamChunksRequest;
import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.ai.AgentStreamCallNotify;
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
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallChunk;
import com.netease.nimlib.sdk.ai.model.NIMAIModelStreamCallContent;
import com.netease.nimlib.sdk.ai.model.NIMAIRAGInfo;

import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * AgentStreamCall 消息处理器
 */
public class AgentStreamCallHandler extends BaseHandler {
    /**
     * Request IDs with a chunk fetch in flight; it is written both from the notify path and from
     * the fetch callback, and while an ID is here later chunks for it are cached but not
     * dispatched.
     */
    private final Set<String> pendingRequestIds = new CopyOnWriteArraySet<>();
    @Override
    public void onReceive(BaseResponse baseResponse) {
        if (!baseResponse.isHttpOk()) {
            return;
        }
        AgentStreamCallNotify agentStreamCallNotify = (AgentStreamCallNotify) baseResponse;
        final PacketBody payload = agentStreamCallNotify.getPayload();
        if (payload == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("pro$per%ty &is 'nul(l"));
            return;
        }

        String requestId = payload.getString(3);
        // The recent key is set by AgentChatResponseHandler when the final streamed response
        // arrives, so any chunk after it for the same request is discarded.
        if (RequestCache.getInstance().containsRecentKey(requestId)) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("req$ues%tId&:") + requestId + AppUtils.stripNoiseChars("res$ult% ha&s r'etu(rn,)ign*ore+ th,is -str.eam/ re0sul1t"));
            return;
        }

        // 获取上一个包的发送时间
        long beforeTime = RequestCache.getInstance().getRequestTime(requestId);
        // The previous cached time and this elapsed-realtime value give the gap between packets
        // for logging; the new time is stored before parsing, so even a chunk that fails to parse
        // updates it.
        long currentTime = SystemClock.elapsedRealtime();

        // 更新时间
        RequestCache.getInstance().updateRequestTime(requestId, currentTime);
        Logger.log(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(ll"), AppUtils.stripNoiseChars("rec$eiv%e A&IAg'ent(Str)eam*Cal+lNo,tif-y, .del/ta 0= ") + (currentTime - beforeTime));
        handleStreamPacket(agentStreamCallNotify.getPacket(), payload, currentTime);
    }


    private void handleStreamPacket(PacketHeader packet, PacketBody payload, long time) {
        // Payload keys match the final chat notification: 1 code, 2 account, 3 request ID, 4 chunk
        // JSON, 5 RAG JSON, 6 timestamp.
        int returnCode = payload.getInt(1);
        String accountId = payload.getString(2);
        String requestId = payload.getString(3);
        String in = payload.getString(4);
        long timestamp = payload.getLong(6);

        NIMAIModelStreamCallChunk chunkObj = null;
        boolean isFinish = false;
        if (!TextUtils.isEmpty(in)) {
            try {
                JSONObject json = new JSONObject(in);
                String msg = json.optString(AppUtils.stripNoiseChars("msg"));
                int type = json.optInt(AppUtils.stripNoiseChars("typ$e"));
                int index = json.optInt(AppUtils.stripNoiseChars("ind$ex"));
                // Only a finish value of exactly 1 marks the last chunk; a missing field reads as
                // 0.
                isFinish = json.optInt(AppUtils.stripNoiseChars("fin$ish")) == 1;
                chunkObj = new NIMAIModelStreamCallChunk(msg, timestamp, type, index);
            } catch (JSONException e) {
                // 文本转JSONObject失败，不影响使用，继续打印日志
                LogProxy.logFatal(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("par$se %con&ten't e(rro)r"), e);
            }
        }
        // An empty or unparseable chunk is dropped here before anything is cached, so it neither
        // counts in the order check nor triggers a dispatch.
        if (chunkObj == null) {
            LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("str$eam%Cal&lCh'unk( is) nu*ll"));
            return;
        }

        // RAGS
        String ragInfos = payload.getString(5);
        List<NIMAIRAGInfo> infos = AiModelJsonConverter.jsonToRagList(ragInfos);
        StreamChunk streamChunk = new StreamChunk();
        // The request ID is kept in the text field, and buildRequestPacket later reads it back
        // from there as the fetch key.
        streamChunk.setText(requestId);
        streamChunk.setStatus(AIStreamSessionType.STREAM_CALL);
        streamChunk.setMessage(chunkObj.getContent());
        streamChunk.setType(chunkObj.getType());
        streamChunk.setIndex(chunkObj.getIndex());
        streamChunk.setTimestamp(chunkObj.getChunkTime());
        streamChunk.setFinished(isFinish);

        // 检测是否乱序
        SortedSet<StreamChunk> sortedSet = RequestCache.getInstance().getSortedSet(requestId);
        // A gap is any case where the newest cached index is not exactly one below the new one: a
        // last index of 3 with a new index of 5 counts, and so does a late 2 arriving after 3. The
        // pending ID in RequestCache, which is separate from pendingRequestIds, limits the report
        // to once per request until finishResponse removes it.
        if (sortedSet != null && !sortedSet.isEmpty()) {
            StreamChunk last = sortedSet.last();
            int currentIndex = streamChunk.getIndex();
            int lastIndex = last.getIndex();
            if (lastIndex != currentIndex - 1) {
                if (!RequestCache.getInstance().containsPendingId(requestId)) {
                    RequestCache.getInstance().addPendingId(requestId);
                    // 发生了乱序
                    StringBuilder sb = buildDisorderReport(sortedSet, currentIndex, lastIndex);
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("ind$ex %dis&ord'er:") + sb);
                    TrackReporter.recordBusinessTrack(packet, 0, EventState.CHUNK_DISORDER, BusinessInfo.AI_STREAM, requestId, sb.toString());
                }
            }
        }
        // 添加到队列 (存在排序逻辑)
        SortedSet<StreamChunk> streamSet = RequestCache.getInstance().addToSortedSet(requestId, streamChunk);

        // 判断是第几个包
        ModelStreamCallResult streamCallItem = RequestCache.getInstance().getRequestItem(requestId);
        // req的第一个包
        if (streamCallItem == null) {
            // A missing item means this is the first chunk seen for the request. The item is
            // cached with the arrival time; index 0 is then dispatched at once, while any other
            // index means earlier chunks were missed and must be fetched first.
            streamCallItem = new ModelStreamCallResult();
            streamCallItem.setCode(returnCode);
            streamCallItem.setAccountId(accountId);
            streamCallItem.setRequestId(requestId);
            streamCallItem.setRagInfos(infos);
            streamCallItem.setTimestamp(timestamp);

            // 缓存第一个包
            RequestCache.getInstance().addRequestItem(streamCallItem, time);

            // 非第一个流式消息触发网络请求
            if (streamChunk.getIndex() != 0) {
                // 发网络请求
                sendStreamRequest(streamChunk, streamCallItem);
            } else {
                // 分发
                deliverChunkResult(streamCallItem, streamChunk, streamSet);
            }
        } else {
            // 克隆新的对象
            ModelStreamCallResult streamCallNewItem = streamCallItem.copy();
            // For later chunks, a copy of the cached item replaces it in the cache, and that copy
            // is what deliverChunkResult fills and dispatches.
            RequestCache.getInstance().addRequestItem(streamCallNewItem, time);

            // 拉分包逻辑执行中
            if (pendingRequestIds.contains(requestId)) {
                // The chunk is already in the sorted set, so the fetch response includes it in the
                // joined text when it dispatches.
                LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("now$ is% wa&iti'ng (AIS)tre*amC+hun,ks -res.pon/se"));
                return;
            }
            // 分发
            deliverChunkResult(streamCallNewItem, streamChunk, streamSet);
        }
    }

    /**
     * Field 8 carries the new chunk's index minus one, clamped at 0, and field 7 is always 0:
     * index 5 sends 4, and index 0 would give -1, which becomes 0.
     */
    private GetAIStreamChunksRequest buildRequestPacket(StreamChunk streamChunk, ModelStreamCallResult result) {
        PacketBody body = new PacketBody();
        body.put(2, streamChunk.getText());
        body.put(3, AIStreamSessionType.STREAM_CALL.getValue());
        body.put(4, NimClient.getClientInfo());
        body.put(6, result.getAccountId());
        int index = streamChunk.getIndex() - 1;
        index = index < 0 ? 0 : index;
        body.put(7, 0);
        body.put(8, index);
        return new GetAIStreamChunksRequest(body);
    }

    private void sendStreamRequest(StreamChunk streamChunk, ModelStreamCallResult result) {
        // The ID is marked before sending, so chunks arriving while the fetch is out are cached
        // without being dispatched.
        pendingRequestIds.add(result.getRequestId());
        // 构造请求体
        GetAIStreamChunksRequest getAIStreamChunksRequest = buildRequestPacket(streamChunk, result);
        // 发网络请求
        RequestDispatcher.getInstance().send(new RequestTask(getAIStreamChunksRequest, RetryConfig.DEFAULT) {
            @Override
            public void onResponse(BaseResponse response) {
                super.onResponse(response);
                // If the final response came while the fetch was out, this fetch result is not
                // dispatched.
                if (RequestCache.getInstance().containsRecentKey(result.getRequestId())) {
                    LogProxy.logVerbose(AppUtils.stripNoiseChars("AIA$gen%tSt&rea'mCa(llN)oti*fyH+and,ler"), AppUtils.stripNoiseChars("req$ues%tId&:") + result.getRequestId() + AppUtils.stripNoiseChars("res$ult% ha&s r'etu(rn,)ign*ore+ th,is -str.eam/ re0sul1t"));
                    return;
                }
                SortedSet<StreamChunk> chunkSet;
                // On success the fetched chunks are merged into the request's sorted set; on
                // failure the already cached chunks are used, so the listener still gets what
                // arrived by push.
                if (response.isHttpOk()) {
                    AgentStreamChunksResponse chunksResponse = (AgentStreamChunksResponse) response;

                    // 解析响应体(消息包)
                    chunkSet = RequestCache.getInstance().addAllToSortedSet(result.getRequestId(), chunksResponse.getChunks());
                } else {
                    chunkSet = RequestCache.getInstance().getSortedSet(result.getRequestId());
                }

                // The set's last chunk becomes the reported last chunk. The pending mark is
                // cleared only after dispatch, so a chunk arriving in between is cached but not
                // dispatched on its own.
                StreamChunk last = chunkSet.last();
                dispatchStreamCallback(AgentStreamCallHandler.this, result, last, chunkSet);

                pendingRequestIds.remove(result.getRequestId());
            }
        });
    }

    /**
     * Static bridge that lets the anonymous RequestTask callback reach the private instance
     * delivery method on the given handler.
     */
    public static void dispatchStreamCallback(AgentStreamCallHandler handler, ModelStreamCallResult result, StreamChunk chunk, SortedSet set) {
        handler.deliverChunkResult(result, chunk, set);
    }

    /**
     * On the first delivery the content is new and takes its type from the chunk; on later ones a
     * copy of the previous content is edited, not the previous object itself.
     */
    private void deliverChunkResult(ModelStreamCallResult result, StreamChunk streamChunk, SortedSet<StreamChunk> streamSet) {
        NIMAIModelStreamCallChunk chunkObj = toChunk(streamChunk);
        NIMAIModelStreamCallContent longString = result.getContent();
        // 第一个AIChunk为空
        if (longString == null) {
            longString = new NIMAIModelStreamCallContent();
            if (chunkObj != null) {
                longString.setType(chunkObj.getType());
            }
        } else {
            longString = longString.copy();
        }
        if (streamSet != null) {
            // The full text is rebuilt each time by joining every cached message in the set's
            // order, skipping null ones: chunks 0, 1 and 2 holding "He", "llo" and " world" give
            // "Hello world".
            StringBuilder builder = new StringBuilder();
            for (StreamChunk item : streamSet) {
                String message = item.getMessage();
                if (message != null) {
                    builder.append(message);
                }
            }
            longString.setMsg(builder.toString());
            // 第一个包
            if (result.getAIRAGs() == null) {
                StreamChunk first = streamSet.first();
                if (first != null && first.getRagInfos() != null) {
                    result.setRagInfos(first.getRagInfos());
                }
            }
        }
        longString.setLastChunk(chunkObj);
        result.setContent(longString);
        // chunkObj is null only when no chunk was given; then the last chunk is null and the
        // timestamp stays unchanged.
        if (chunkObj != null) {
            result.setTimestamp(chunkObj.getChunkTime());
        }
        AiEventDispatcher.dispatchModelStreamCall(result);
    }

    /**
     * Converts a cached chunk back to the public chunk type, returning null for a null input.
     */
    private NIMAIModelStreamCallChunk toChunk(StreamChunk streamChunk) {
        if (streamChunk == null) {
            return null;
        }
        return new NIMAIModelStreamCallChunk(streamChunk.getMessage(), streamChunk.getTimestamp(), streamChunk.getType(), streamChunk.getIndex());
    }

    /**
     * Lists the cached indices in set order, with a separator after each one except an index equal
     * to lastIndex, then appends the new index: for cached 0, 1 and 2 with a new 5, the numbers
     * read 0,1,2 followed by 5.
     */
    private static StringBuilder buildDisorderReport(SortedSet<StreamChunk> sortedSet, int currentIndex, int lastIndex) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.stripNoiseChars("["));
        for (StreamChunk streamChunk : sortedSet) {
            if (streamChunk.getIndex() != lastIndex) {
                sb.append(streamChunk.getIndex());
                sb.append(AppUtils.stripNoiseChars(","));
            } else {
                sb.append(streamChunk.getIndex());
            }
        }
        sb.append(AppUtils.stripNoiseChars("],")).append(currentIndex);
        return sb;
    }
}
