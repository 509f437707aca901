package app.dao;

import chat.beltevik.videocall.lib_commons.model.GiftInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Each method takes a continuation and returns Object instead of a direct result.
 */
public interface GiftInfoDao extends BaseDao<GiftInfo> {

    Object deleteAll(Continuation<? super Unit> continuation);

    Object queryByFilter(Continuation<? super List<GiftInfo>> continuation);

    Object insertAll(List<GiftInfo> list,  Continuation<? super Unit> continuation);
}
