/*
 * Issues intimacy and relation requests through a RelationGateway, one method per request. Each
 * method builds the request message and obtains the response Flow with the user-action RPC reason
 * and FakeCallOptions.MIDDLE. It then hands the flow to a matching suspend lambda, run by
 * CoroutineLauncher.withContext with Dispatchers.IO, which awaits the first response and yields a
 * Success or a failure result. The only state is the gateway, fixed at construction.
 */
package app.intimacy2;

import com.beltevik.lib.scommon.RPCReason;

import app.collect.AppUtils;
import app.network8.FakeCallOptions;
import app.paging2.PageInfo2;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.relation.GetIntimacyImRewardStatus;
import app.relation.ImageDetailResponse;
import app.relation.IntimacyDetailRequest;
import app.relation.IntimacyResponse;
import app.relation.InviteImageRequest;
import app.relation.InviteImageResponse;
import app.relation.ListIntimacyRequest;
import app.relation.RelationClient;
import app.relation.RelationGateway;
import app.relation.TargetUidMessage;
import app.relation.UserFollowRelationRequest;
import app.relation.UserFollowRelationResponse;
import backend.BackendApi;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineLauncher;
import coroutines.Dispatchers;
import intimacy.IntimacyScene;
import intimacy.GetIntimacyRewardStatusResp;
import intimacy.IntimacyDetail;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteDataSource implements IntimacyService {

    /**
     * Set from the constructor's RelationClient, which is therefore a RelationGateway; every
     * method below calls it.
     */
    public final RelationGateway api;

    public RemoteDataSource(RelationClient relationClient) {
        this.api = relationClient;
    }

    @Override
    public final Object fetchRoomStatus(long targetUid, Continuation<? super Result2<? extends Object>> continuation) {
        // The result carries no body data: FetchCountFlow keeps only the sequence id and headers
        // of the invite response.
        Flow<ApiResponse<InviteImageResponse>> inviteImageCyUser = this.api.inviteImageCyUser(new InviteImageRequest(targetUid, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        // The lambda gets a null continuation. Its invoke clones it through create, so this
        // instance is only a template for the run.
        return CoroutineLauncher.withContext(Dispatchers.IO, new FetchCountFlow(inviteImageCyUser, null), continuation);
    }

    @Override
    public final Object fetchSceneInfo(long targetUid, Continuation<? super Result2<GetIntimacyRewardStatusResp>> continuation) {
        // FetchDetailsFlow turns the reward-status body into a GetIntimacyRewardStatusResp,
        // defaulting every field when the status is absent.
        Flow<ApiResponse<GetIntimacyImRewardStatus>> imageRewardStatus = this.api.getImageRewardStatus(new TargetUidMessage(targetUid, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FetchDetailsFlow(imageRewardStatus, null), continuation);
    }

    @Override
    public final Object fetchPackageItem(long targetUid, Continuation<? super Result2<UserFollowRelationResponse>> continuation) {
        // FetchSettingsFlow returns the follow-relation body as is.
        Flow<ApiResponse<UserFollowRelationResponse>> userFollowRelation = this.api.getUserFollowRelation(new UserFollowRelationRequest(targetUid, 2), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FetchSettingsFlow(userFollowRelation, null), continuation);
    }

    @Override
    public final Object fetchIntimacyUser(long targetUid, IntimacyScene anchor, Continuation<? super Result2<IntimacyDetail>> continuation) {
        // The scene goes through IntimacyMapper.toIntimacyScene before the request. A detail
        // missing from the reply gives a Success with a null value.
        Flow<ApiResponse<ImageDetailResponse>> imageDetail = this.api.getImageDetail(new IntimacyDetailRequest(targetUid, IntimacyMapper.toIntimacyScene(anchor), 4), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new FetchProfileFlow(imageDetail, null), continuation);
    }

    @Override
    public final Object sendIntimacyMessage(PageInfo2 pageInfo, String searchKeyword, IntimacyScene anchor, Continuation<? super Result2<? extends Object>> continuation) {
        // pageInfo is converted by AppUtils.toPage and the keyword is sent unchanged;
        // MappedFirstValue maps the reply into a ListIntimacyResp.
        Flow<ApiResponse<IntimacyResponse>> listIntimacy = this.api.listIntimacy(new ListIntimacyRequest(AppUtils.toPage(pageInfo), IntimacyMapper.toIntimacyScene(anchor), searchKeyword, 8), RPCReason.RPC_REASON_USER_ACTION.getValue(), null, null, FakeCallOptions.MIDDLE, BackendApi.stripNoiseChars(""));
        return CoroutineLauncher.withContext(Dispatchers.IO, new MappedFirstValue(listIntimacy, null), continuation);
    }
}
