/*
 * Declares the intimacy operations in Kotlin suspend-function form. Each takes a trailing
 * `Continuation` and returns `Object`, which is either the finished `Result2` or the
 * coroutine-suspended marker.
 */
package app.intimacy2;

import app.paging2.PageInfo2;
import app.paging2.Result2;
import intimacy.GetIntimacyRewardStatusResp;

import intimacy.IntimacyDetail;
import app.relation.UserFollowRelationResponse;
import intimacy.IntimacyScene;

public interface IntimacyService {
    Object fetchRoomStatus(long uid, kotlin.coroutines.Continuation<? super Result2<? extends Object>> continuation);

    Object fetchPackageItem(long uid, kotlin.coroutines.Continuation<? super Result2<UserFollowRelationResponse>> continuation);

    Object fetchSceneInfo(long uid, kotlin.coroutines.Continuation<? super Result2<GetIntimacyRewardStatusResp>> continuation);

    /**
     * The `scene` argument selects which intimacy context the user is looked up in.
     */
    Object fetchIntimacyUser(long uid, IntimacyScene scene, kotlin.coroutines.Continuation<? super Result2<IntimacyDetail>> continuation);

    Object sendIntimacyMessage(PageInfo2 page, String invitationId, IntimacyScene scene, kotlin.coroutines.Continuation<? super Result2<? extends Object>> continuation);
}
