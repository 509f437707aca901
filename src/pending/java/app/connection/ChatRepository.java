package app.connection;

import app.anchor.AnchorStatusScene;
import app.anchor.BatchGetAnchorStatusResponse;
import app.anchor.GiftName;
import app.anchor.ShowContentMessage;

import app.message.ExpiringValue;

import app.paging2.Result2;

import continuation.Continuation2;

import java.util.List;

/**
 * Each fetch takes its continuation last and delivers a Result2.
 */
public interface ChatRepository {

    Object fetchAnchorInfo(final String anchorId, String roomId, Continuation2<? super Result2<ShowContentMessage>> continuation);

    /**
     * Only the live scene turns on persistent-first caching in ChatRepositoryImpl.
     */
    Object fetchBatchStatus(final List<String> anchorStatus, AnchorStatusScene cacheMode, Continuation2<? super Result2<BatchGetAnchorStatusResponse>> continuation);

    Object fetchItemList(final String roomId, Continuation2<? super Result2<? extends List<GiftName>>> continuation);

    Object fetchStatus(final Continuation2<? super Result2<? extends List<ExpiringValue>>> continuation);
}
