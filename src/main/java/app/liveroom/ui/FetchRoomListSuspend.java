/*
 * Coroutine body that loads one of two lists for a live room panel and hands it to the panel. With
 * fetchAchieves set, it requests round achievements and refreshes the detail list; otherwise it
 * requests the gift records for the room's anchor and refreshes the list view. The label field
 * records which request is awaited, so on resumption the body continues in the matching branch and
 * reads the reply. Any exception, including a failed reply rethrown on resume, shows a network
 * error toast, and an unsuccessful response leaves the panel unchanged.
 */
package app.liveroom.ui;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.live.base_comm.BaseRoomParams;
import app.live.api.LiveApiService;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.network.form.Response2;
import app.text.StringDecoder;
import app.util3.ToastUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class FetchRoomListSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 means not started, 1 means awaiting achievements and 2 means awaiting gift
     * records. Any other value throws.
     */
    public int label;

    /**
     * Set by the caller and copied into each new instance by create, so it selects the branch for
     * the whole run.
     */
    public final boolean fetchAchieves;

    public final LiveRoomPanel panel;

    public FetchRoomListSuspend(boolean z, LiveRoomPanel LiveRoomPanel, Continuation<? super FetchRoomListSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.fetchAchieves = z;
        this.panel = LiveRoomPanel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance for each start, so label and the captured fields are not shared
        // between runs.
        return (Continuation<Unit>) (Continuation) new FetchRoomListSuspend(this.fetchAchieves, this.panel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchRoomListSuspend) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons b = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                if (this.fetchAchieves) {
                    LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                    // Set before the call so that, if the call suspends, resumption enters the i
                    // == 1 branch.
                    this.label = 1;
                    obj = liveApiService.getRoundAchieves(EmptyFormBody.getEmptyBody(), this);
                    // A suspended call returns the marker; the reply then arrives later through
                    // the i == 1 branch instead of here.
                    if (obj == b) {
                        return b;
                    }
                    Response2 reVar = (Response2) obj;
                    if (reVar.isSuccess()) {
                        LiveRoomPanel.refreshDetailList(this.panel, (List) reVar.getData());
                    }
                } else {
                    LiveApiService liveApiService2 = ServiceCache.getService(LiveApiService.class, true, true);
                    BaseRoomParams ChatHelper = this.panel.roomParams;
                    String anchorUid;
                    // When room params or the anchor uid are missing, the request is sent with the
                    // result of stripNoiseChars on an empty string.
                    if (ChatHelper == null || (anchorUid = ChatHelper.getAnchorUid()) == null) {
                        anchorUid = StringDecoder.stripNoiseChars("");
                    }
                    // Set before the call so that a suspension resumes in the i == 2 branch.
                    this.label = 2;
                    obj = liveApiService2.getUserGiveRecords(anchorUid, this);
                    if (obj == b) {
                        return b;
                    }
                    Response2 reVar2 = (Response2) obj;
                    if (reVar2.isSuccess()) {
                        LiveRoomPanel.refreshListView(this.panel, (List) reVar2.getData());
                    }
                }
            } catch (Exception unused) {
                ToastUtils.showShortResource(R.string.network_err);
            }
        } else if (i == 1) {
            try {
                // Rethrows an error delivered on resume, so a failed request reaches the toast
                // below.
                ResultKt.throwOnFailure(obj);
                Response2 reVar3 = (Response2) obj;
                if (reVar3.isSuccess()) {
                    LiveRoomPanel.refreshDetailList(this.panel, (List) reVar3.getData());
                }
            } catch (Exception unused2) {
                ToastUtils.showShortResource(R.string.network_err);
            }
        } else if (i == 2) {
            try {
                // Rethrows an error delivered on resume, so a failed gift record request reaches
                // the toast below.
                ResultKt.throwOnFailure(obj);
                Response2 reVar4 = (Response2) obj;
                if (reVar4.isSuccess()) {
                    LiveRoomPanel.refreshListView(this.panel, (List) reVar4.getData());
                }
            } catch (Exception unused3) {
                ToastUtils.showShortResource(R.string.network_err);
            }
        } else {
            // Resuming with any other label fails at once.
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
