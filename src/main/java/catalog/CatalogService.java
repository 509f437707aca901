/*
 * Implements CatalogRepository over two RPC clients: the pop-up service serves the live pop-up
 * gift, the guide check and the activation gift bag, while the gift service serves the extra gift
 * species. Int arguments for room and tab types are converted to enums before the request is
 * built. One collector per fetch turns the first ApiResponse into a Success or an error result.
 * Every method returns either that result or the coroutine-suspended marker to its caller's
 * continuation, and the RPC reason is computed once at construction and shared by all four calls.
 */
package catalog;

import com.beltevik.lib.scommon.RPCReason;

import app.activation2.ActivationGiftbagReq;
import app.activation2.ActivationGiftbagResp;
import app.activation2.GuideTipScene;
import app.activation2.CheckShowGuideRequest;
import app.activation2.CheckShowGuideResponse;
import app.activation2.GiftPopupResponse;
import app.popup.PopupService;
import app.popup.PopupServiceClient;
import app.activation2.LivePopupRequest;
import app.account6.ClientTabType;
import app.gift3.EmptyRequest;
import app.gift3.GiftService;
import app.gift3.GiftSpecieRepo;
import app.gift3.ExtraGiftSpecieResponse;
import app.live4.RoomType;
import app.network8.FakeCallOptions;
import app.paging2.Result2;
import app.proto2.ApiResponse;
import app.gift.resource.ActivityGiftBag;
import app.gift.resource.ExtraSpecieInfo;
import app.text.StringDecoder;

import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Each fetch builds one request, calls with the user-action reason and MIDDLE options, and maps
 * the first response on Dispatchers.getIO() through its own collector.
 */
public final class CatalogService implements CatalogRepository {

    /**
     * Holds the PopupServiceClient passed in; used by fetchRooms, fetchGiftDetail and fetchTabs.
     */
    public final PopupService api;

    /**
     * Holds the GiftSpecieRepo passed in; used only by fetchCategories.
     */
    public final GiftService listApi;

    /**
     * Int value of RPC_REASON_USER_ACTION, read once in the constructor and sent as the reason
     * argument of every call.
     */
    public final int reason;

    public CatalogService(PopupServiceClient api, GiftSpecieRepo listApi) {
        this.api = api;
        this.listApi = listApi;
        this.reason = RPCReason.RPC_REASON_USER_ACTION.getValue();
    }

    @Override
    public Object fetchRooms(String ownerUid, String liveId, int roomType,
                                           Continuation continuation) {
        Object companion = LivePopupRequest.Companion;
        // fromValue gives null for an int with no matching RoomType; the next line then sends
        // ROOM_TYPE_NONE, so an unknown room type still produces a request rather than failing.
        RoomType type = RoomType.Companion.fromValue(roomType);
        LivePopupRequest request = new LivePopupRequest(type == null ? RoomType.ROOM_TYPE_NONE : type, ownerUid, liveId, 56);
        Flow<ApiResponse<GiftPopupResponse>> flow = api.getLivePopup(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        // RoomDetailCollector turns the pop-up response into a GuideSendGift Success; the raw
        // Continuation here leaves the result type unchecked.
        return BuildersKt.withContext(Dispatchers.getIO(), new RoomDetailCollector(flow, null), continuation);
    }

    @Override
    public Object fetchGiftDetail(GuideTipScene xy,
                                                Continuation<? super Result2<CheckShowGuideResponse>> continuation) {
        CheckShowGuideRequest request = new CheckShowGuideRequest(xy, 2);
        Flow<ApiResponse<CheckShowGuideResponse>> flow = api.checkShowGuide(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return BuildersKt.withContext(Dispatchers.getIO(), new GiftListCollector(flow, null), continuation);
    }

    @Override
    public Object fetchCategories(Continuation<? super Result2<ExtraSpecieInfo>> continuation) {
        EmptyRequest emptyRequest = new EmptyRequest();
        Flow<ApiResponse<ExtraGiftSpecieResponse>> flow = listApi.getExtraGiftSpecie(emptyRequest, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return BuildersKt.withContext(Dispatchers.getIO(), new GiftCollector(flow, null), continuation);
    }

    @Override
    public Object fetchTabs(int roomType, int clientTabType,
                                          Continuation<? super Result2<ActivityGiftBag>> continuation) {
        Object companion = ActivationGiftbagReq.Companion;
        RoomType type = RoomType.Companion.fromValue(roomType);
        // Both enums fall back to their NONE constant independently, so one unknown int does not
        // affect the other.
        ClientTabType tabType = ClientTabType.Companion.fromValue(clientTabType);
        ActivationGiftbagReq request = new ActivationGiftbagReq(type == null ? RoomType.ROOM_TYPE_NONE : type,
                tabType == null ? ClientTabType.CLIENT_TAB_TYPE_NONE : tabType, 4);
        Flow<ApiResponse<ActivationGiftbagResp>> flow = api.getActivationGiftbag(request, reason, null, null, FakeCallOptions.MIDDLE, StringDecoder.stripNoiseChars(""));
        return BuildersKt.withContext(Dispatchers.getIO(), new TabListCollector(flow, null), continuation);
    }
}
