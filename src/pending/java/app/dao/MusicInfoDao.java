package app.dao;

import chat.beltevik.videocall.lib_commons.model.MusicInfo;

import kotlin.Unit;

import coroutine.Continuation2;

import java.util.List;

/**
 * Each operation takes a continuation and returns Object instead of the value.
 */
public interface MusicInfoDao extends BaseDao<MusicInfo> {

    Object deleteAll( Continuation2<? super Unit> continuation);

    Object getAll( Continuation2<? super List<MusicInfo>> continuation);

    Object insertAll(List<MusicInfo> list,  Continuation2<? super Unit> continuation);

    Object updateOne(MusicInfo musicInfo,  Continuation2<? super Unit> continuation);
}
