/*
 * Declares four fetches in Kotlin's suspend-function form. The trailing Continuation receives the
 * result, and the Object return is either that result or the coroutine-suspended marker.
 */
package app.connection;

import app.anchor.AnchorStatusScene;
import app.anchor.BatchGetAnchorStatusResponse;
import app.anchor.AudienceInfo;
import app.anchor.ShowContentMessage;

import app.message.ExpiringValue;

import app.paging2.Result2;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface ChatRepository {

    Object fetchAnchorInfo(final String anchorId, String roomId, Continuation<? super Result2<ShowContentMessage>> continuation);

    /**
     * cacheMode carries an AnchorStatusScene, not a cache setting; ChatRepositoryImpl turns the
     * scene into a cache choice.
     */
    Object fetchBatchStatus(final List<String> anchorStatus, AnchorStatusScene cacheMode, Continuation<? super Result2<BatchGetAnchorStatusResponse>> continuation);

    Object fetchItemList(final String roomId, Continuation<? super Result2<? extends List<AudienceInfo>>> continuation);

    Object fetchStatus(final Continuation<? super Result2<? extends List<ExpiringValue>>> continuation);
}
