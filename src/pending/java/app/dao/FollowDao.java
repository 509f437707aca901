package app.dao;

import chat.beltevik.videocall.lib_commons.model.FollowDBInfo;
import chat.beltevik.videocall.lib_commons.model.FollowInfo;

import common.kV;
import j86.a7_2;

import java.util.List;

/**
 * Every method returns Object and reports through the continuation. The insert, insertAll and
 * upsertAll methods come from BaseDao.
 */
public interface FollowDao extends BaseDao<FollowDBInfo> {
   Object queryFollowInfos(a7_2<? super List<? extends FollowInfo>> continuation);

   Object queryFollowInfosLimited(a7_2<? super List<? extends FollowInfo>> continuation);

   Object queryFollowInfosPage(a7_2<? super List<? extends FollowInfo>> continuation);

   Object deleteAll(a7_2<? super kV> continuation);
}
