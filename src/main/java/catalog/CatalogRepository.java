package catalog;

import app.activation2.GuideTipScene;
import app.gift.resource.ActivityGiftBag;
import app.gift.resource.ExtraSpecieInfo;
import app.activation2.CheckShowGuideResponse;
import app.paging2.Result2;

import kotlin.coroutines.Continuation;

/**
 * Each method returns its result directly, or COROUTINE_SUSPENDED and later resumes the
 * continuation.
 */
public interface CatalogRepository {

    /**
     * Room type arrives as a raw int; values the enum cannot map fall back to ROOM_TYPE_NONE.
     */
    Object fetchRooms(String ownerUid, String liveId, int roomType,
                                    Continuation continuation);

    /**
     * {@link #fetchRooms} (the room's send-gift guide popup) under the name and argument order the
     * live room's guide check calls: live id first, then the anchor's uid.
     */
    default Object fetchZenleVex(String liveId, String anchorUid, int roomType, Continuation continuation) {
        return fetchRooms(anchorUid, liveId, roomType, continuation);
    }

    Object fetchGiftDetail(GuideTipScene callback,
                                         Continuation<? super Result2<CheckShowGuideResponse>> continuation);

    Object fetchCategories(Continuation<? super Result2<ExtraSpecieInfo>> continuation);

    /**
     * Both types arrive as raw ints and fall back to their NONE values when unmapped.
     */
    Object fetchTabs(int roomType, int clientTabType,
                                   Continuation<? super Result2<ActivityGiftBag>> continuation);

    /** {@link #fetchTabs} (the activation gift bag) under the name the promote-activity view model asks for it by. */
    default Object fetchPromoteActivityGift(int roomType, int clientTabType,
                                            Continuation<? super Result2<ActivityGiftBag>> continuation) {
        return fetchTabs(roomType, clientTabType, continuation);
    }
}
