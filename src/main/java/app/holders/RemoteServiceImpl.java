/*
 * Implements RemoteService by calling ActivityService endpoints, each of which returns a Flow of
 * ApiResponse. That flow is handed to a fetch coroutine launched on Dispatchers.IO, which turns
 * the first response into a Result2 for the caller's continuation. Every call sends the same
 * user-action RPC reason, which is read once at construction.
 */
package app.holders;

import com.beltevik.lib.scommon.RPCReason;

import app.activity.ActivityItem;
import app.activity.ActivityRepository;
import app.activity.ActivityService;
import app.activity.EmptyLpfrActivity;
import app.activity.HomePageRequest;
import activity.ActivityAction;
import activity.ListParams;
import app.activity.ListRedirectRequest;
import app.activity.ListRedirectResponse;
import app.activity.LpfrActivityInfo;
import app.model.RefKey;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import text.StringDecoder;

import kotlin.coroutines.Continuation;

import java.util.List;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;

import kotlinx.coroutines.flow.Flow;

public final class RemoteServiceImpl implements RemoteService {
    public final ActivityService client;
    /**
     * RPC reason passed with all three requests, fixed to the user-action value in the
     * constructor.
     */
    public final int reason;
    
    public RemoteServiceImpl(ActivityRepository client) {
        this.client = client;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }
    
    @Override
    public final Object fetchStatus(Continuation<? super Result2<RefKey>> cont) {
        EmptyLpfrActivity emptyMessage = new EmptyLpfrActivity(0);
        Flow<ApiResponse<LpfrActivityInfo>> data = client.refreshLowPriceFirstCharge(emptyMessage, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // The coroutine is built with a null continuation; its create method makes the running
        // copy that is bound to a real one.
        return CoroutineLauncher.launch(Dispatchers.IO, new StatusFetchCoroutine(data, null), cont);
    }
    
    @Override
    public final Object queryItems(ListParams listParams, Continuation<? super Result2<? extends List<ActivityItem>>> cont) {
        // The caller's list parameters go straight into the request, and ItemsFetchCoroutine
        // unwraps the item list from the reply.
        ListRedirectRequest listRequest = new ListRedirectRequest(listParams, 2);
        Flow<ApiResponse<ListRedirectResponse>> data = client.listActivityRedirect(listRequest, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return CoroutineLauncher.launch(Dispatchers.IO, new ItemsFetchCoroutine(data, null), cont);
    }
    
    @Override
    public final Object fetchInfo(Continuation<? super Result2<ActivityAction>> cont) {
        HomePageRequest emptyRequest = new HomePageRequest(0);
        Flow<ApiResponse<ActivityAction>> data = client.getHomePage(emptyRequest, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // InfoFetchCoroutine hands back the home page body as an ActivityAction.
        return CoroutineLauncher.launch(Dispatchers.IO, new InfoFetchCoroutine(data, null), cont);
    }
}
