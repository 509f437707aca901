/*
 * Declares the music-info data operations on top of BaseDao. Every method takes a Continuation and
 * returns Object, which is the calling shape of a Kotlin suspend function, so Kotlin callers await
 * these as suspending calls.
 */
package app.dao;

import chat.beltevik.videocall.lib_commons.model.MusicInfo;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface MusicInfoDao extends BaseDao<MusicInfo> {

    Object deleteAll( Continuation<? super Unit> continuation);

    Object getAll( Continuation<? super List<MusicInfo>> continuation);

    Object insertAll(List<MusicInfo> list,  Continuation<? super Unit> continuation);

    Object updateOne(MusicInfo musicInfo,  Continuation<? super Unit> continuation);
}
