/*
 * Coroutine body used by `RemoteDataSourceImpl.fetchItemList`: it waits for the first emission of
 * the API flow, then converts the response body into a list of `AnchorAudioTemplateRecord` wrapped
 * in `Success`, together with the response's `seqid` and headers. When the body has template
 * items, each one is mapped with its optional audio. Otherwise the profiles are mapped instead.
 * `label` carries the resume point between the first call and the resumption after suspension.
 * Exceptions raised after the start turn into a failure result instead of propagating.
 */
package app.pay.provider;

import app.audio.net.AudioListResponse;
import app.audio.net.AudioProfile;
import app.audio.net.AudioTemplateItem;

import app.format.StringFormatter;

import app.paging2.Success;

import app.proto.audio.AudioMessage;
import app.proto2.ApiResponse;

import app.text.AppUtils;

import audio.AnchorAudioTemplateRecord;
import audio.AudioInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ListFetchContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point is 0 on the first entry and is set to 1 just before suspending on the flow.
     */
    public int label;
    /**
     * Only the first emission of this flow is read; later emissions are not collected.
     */
    public final Flow flow;

    public ListFetchContinuation(Flow flow, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object o, kotlin.coroutines.Continuation<?> continuation) {
        // Each call produces a fresh instance that shares the same flow, so every run starts again
        // at label 0.
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new ListFetchContinuation(flow, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The first argument must be a `CoroutineScope`. The body starts with `Unit` as its input.
        return ((ListFetchContinuation) (Object) create((CoroutineScope) o, (kotlin.coroutines.Continuation) o1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Exception e;
        // state 0 waits for the first emission of the flow, state 1 resumes with it
        l1: {
            if (state != 0) {
                if (state != 1) {
                    // A label other than 0 or 1 means the body was resumed in a state it never
                    // sets, so it throws instead of guessing.
                    String s = AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne");
                    throw new IllegalStateException(s);
                }
                try {
                    // An exception from ResultKt.throwOnFailure on the resumed value goes to the failure path.
                    ResultKt.throwOnFailure(o);
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            } else {
                // Unlike the resumed path, a failed initial input is rethrown outside the try
                // block, so it escapes rather than becoming a failure result.
                ResultKt.throwOnFailure(o);
                try {
                    Flow flow = this.flow;
                    // The label must be 1 before `first` is called; otherwise the resumption would
                    // re-enter state 0 and collect the flow again.
                    this.label = 1;
                    o = FlowKt.first(flow, this);
                    // When `first` suspends, the marker is returned upward, and the emitted value
                    // later arrives as `o` through the state-1 path.
                    if (o == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e1) {
                    e = e1;
                    break l1;
                }
            }
            // Any exception while reading the body goes to the failure result, for example a
            // `ClassCastException` from a wrong data type or a null list.
            try {
                ApiResponse response = (ApiResponse) o;
                AudioListResponse body = (AudioListResponse) response.data;
                Collection<AudioTemplateItem> collection = (Collection) body.getItems();
                ArrayList list;
                // A non-empty item list takes priority. Profiles are used only when the items are
                // null or empty; for example, zero items and three profiles give three records.
                if (collection != null && !collection.isEmpty()) {
                    Iterable<AudioTemplateItem> iterable = (Iterable) body.getItems();
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    list = new ArrayList<>(size);
                    for (AudioTemplateItem item : iterable) {
                        // The item's type becomes the record's first argument and its text becomes
                        // the third, despite the local names.
                        String text = item.getType();
                        AudioMessage audio = item.getAudio();
                        AudioInfo info;
                        if (audio != null) {
                            int duration = audio.getDur();
                            String md5 = audio.getMd5();
                            String url = audio.getUrl();
                            String ext = audio.getExt();
                            int audioSize = audio.getSize();
                            // `AudioInfo` takes the size second, before md5, url and ext, which is
                            // a different order from the one the fields are read in.
                            info = new AudioInfo(duration, audioSize, md5, url, ext);
                        } else {
                            info = null;
                        }
                        String file = item.getText();
                        int status = item.getStatus();
                        list.add(new AnchorAudioTemplateRecord(text, info, file, status));
                    }
                } else {
                    // A null profile list throws inside the try block and ends as a failure
                    // result.
                    Iterable<AudioProfile> iterable = (Iterable) body.getProfiles();
                    int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                    list = new ArrayList<>(size);
                    for (AudioProfile profile : iterable) {
                        String text = profile.getType();
                        String file = profile.getText();
                        list.add(new AnchorAudioTemplateRecord(text, file, 10));
                    }
                }
                // Copying `seqid` and the headers lets the caller match the result to its request.
                long seqid = response.seqid;
                Map headers = response.headers;
                return new Success<>(list, seqid, headers);
            } catch (Exception e1) {
                e = e1;
            }
        }
        // Every caught exception ends here and is handed, twice along with a fresh
        // `StringBuilder`, to `StringFormatter.failure` to build the returned failure.
        String s = AppUtils.decode("zyl$-su%spe&nd");
        return StringFormatter.failure("err$or=", new StringBuilder(), e, s, e);
    }
}
