/*
 * Room fragment for PK mode whose layout is filled by five PK controllers created in
 * onLayoutReady, each bound to the fragment root view and this fragment; only PkMaskingController
 * has init called. initViews and initData do nothing, and room info changes are only logged.
 */
package chat.room.ui;

import app.liveroom2.BaseRoomFragment;

import app.live.pk.PkMaskingController;
import app.live.pk.PkResultController;
import app.live.pk.PkStartController;
import app.live.pk.PKScoreProgressFragment;
import app.live.pk.PkRankFragment;

import app.text.AppUtils;

import android.util.Log;

import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

public final class PkRoomMainFragment extends BaseRoomFragment {
   public static final int $stable;

   static {
      $stable = 0;
   }

   @Override
   public final int getLayoutRes() {
      return chat.beltevik.videocall.R.layout.fragment_pk_room_main;
   }

   @Override
   public final void onLayoutReady() {
      new PkStartController(this.fragmentRootView, this);
      new PkRankFragment(this.fragmentRootView, this);
      new PKScoreProgressFragment(this.fragmentRootView, this);
      new PkResultController(this.fragmentRootView, this);
      new PkMaskingController(this.fragmentRootView, this).init();
   }

   @Override
   public final void initViews() {
   }

   @Override
   public final void initData() {
   }

   @Override
   public final void onLiveRoomInfo(LiveRoomInfo liveRoomInfo) {
      Log.d(AppUtils.decrypt("Roo$mPK%Mod&eFr'agm(ent"), AppUtils.decrypt("onR$oom%Inf&oCh'ang(ed=") + liveRoomInfo);
   }
}
