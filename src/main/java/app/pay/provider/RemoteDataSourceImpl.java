/*
 * Implements the remote data source for anchor audio templates. `sendMessages` converts the
 * records into request items and saves them. `fetchItemList` requests the list. Each method builds
 * a flow from `AudioRemoteClient`, passing the shared `c2cType` value, then runs a continuation
 * class on the IO dispatcher that takes the flow's first response and wraps it in a result.
 */
package app.pay.provider;

import app.audio.net.AudioListResponse;
import app.audio.net.AudioRemoteClient;
import app.audio.net.AudioRemoteSource;
import app.audio.net.AudioTemplateItem;
import app.audio.net.AudioTemplateListRequest;
import app.audio.net.AudioTemplateSaveRequest;
import app.audio.net.DnsProviderEntry;

import app.network8.FakeCallOptions;

import app.proto.audio.AudioMessage;
import app.proto2.ApiResponse;

import app.text.AppUtils;

import audio.AnchorAudioTemplateRecord;
import audio.AudioInfo;

import com.beltevik.lib.scommon.RPCReason;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

public final class RemoteDataSourceImpl implements RemoteDataSource {
    public final AudioRemoteClient api;
    /**
     * Fixed at construction from `RPC_REASON_USER_ACTION` and sent with every API call this class
     * makes.
     */
    public final int c2cType;

    public RemoteDataSourceImpl(AudioRemoteClient api) {
        this.api = api;
        c2cType = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public final Object sendMessages(String uid, ArrayList messages, kotlin.coroutines.Continuation continuation) {
        // One request item is built per record, in the same order as the records. A record without
        // audio sends a null audio message.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messages, 10));
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            AnchorAudioTemplateRecord record = (AnchorAudioTemplateRecord) iterator.next();
            AudioInfo audio = record.getAudio();
            // the trailing numbers are masks of the constructor parameters left at their defaults
            AudioMessage message = audio != null
                    ? new AudioMessage(audio.getDuration(), audio.getSize(), audio.getMd5(), audio.getUrl(), audio.getExt(), 32)
                    : null;
            AudioTemplateItem item = new AudioTemplateItem(record.getType(), message, record.getText(), record.getStatus(), 16);
            items.add(item);
        }
        AudioTemplateSaveRequest request = new AudioTemplateSaveRequest(4, uid, items);
        // The flow is only built here; nothing is sent until `SingleFetchContinuation` collects
        // its first element.
        Flow<ApiResponse<DnsProviderEntry>> flow = api.streamImStatus(request, this.c2cType, null, null,
                FakeCallOptions.MIDDLE, AppUtils.decode(""));
        // Running on `Dispatchers.IO` keeps the network wait off the caller's thread. The caller
        // resumes with `Success` carrying `Unit`, or with a failure.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new SingleFetchContinuation(flow, null), continuation);
    }

    @Override
    public final Object fetchItemList(String uid,
            kotlin.coroutines.Continuation<? super app.paging2.Result2<? extends List<AnchorAudioTemplateRecord>>> continuation) {
        AudioTemplateListRequest request = new AudioTemplateListRequest(uid, 2);
        Flow<ApiResponse<AudioListResponse>> flow = api.streamMallInfo(request, c2cType, null, null,
                FakeCallOptions.MIDDLE, AppUtils.decode(""));
        // `ListFetchContinuation` turns the first response into the record list, or into a
        // failure.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ListFetchContinuation(flow, null), continuation);
    }
}
