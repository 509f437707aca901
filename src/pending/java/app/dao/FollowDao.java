package app.dao;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

/**
 * Every method returns Object and reports through the continuation. The insert, insertAll and
 * upsertAll methods come from BaseDao.
 */
public interface FollowDao extends BaseDao<FollowDBInfo> {
   Object queryFollowInfos(Continuation<? super List<? extends FollowInfo>> continuation);

   Object queryFollowInfosLimited(Continuation<? super List<? extends FollowInfo>> continuation);

   Object queryFollowInfosPage(Continuation<? super List<? extends FollowInfo>> continuation);

   Object deleteAll(Continuation<? super Unit> continuation);
}
