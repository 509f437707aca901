/*
 * Routes eight unrelated callback interfaces through one class. Each instance holds a target
 * object and a kind code, and every callback casts the target to the type it needs. An instance
 * therefore works only for the callback that matches the object it was built with; any other
 * callback throws on its cast. Only onRefresh reads kind, to choose its fragment type. The media,
 * transfer and remote-config callbacks hand straight off to library objects, while the click and
 * tab callbacks read fragment state before starting a call or labelling a tab.
 */
package app.camera2;

import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.pay.EventScene;

import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.luck.picture.lib.PicturePreviewActivity;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import adapter.QuickAdapter;
import app.analytics.EventLogger;
import app.avatar.CyvaLiaMembersAdapter;
import app.call.ui.ImageWallFragment;
import app.call4.CallHelper;
import app.camera.impl.Json2;
import app.constants.AppConstants;
import app.fans.FanMembersFragment;
import app.live.filter.PrivateWallListFragment;
import app.text.AppUtils;
import chat.intimacy.IntimacyListFragment;
import chat.room.ui.HintLongClickListener;
import chat.room.ui.HourRankFragment2;
import colorspace.TransferFunction;
import colorspace.TransferParameters;
import listing.PagedAdapter;
import preview.PreviewAdapter;
import query.OnQueryResultListener;
import reporting.EventReporter;

public final class CallbackAdapter implements CallbackToFutureAdapter.Resolver, TransferFunction, QuickAdapter.OnChildClickListener,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ProgressiveMediaExtractor.Factory,
        SuccessContinuation, OnQueryResultListener {
   /**
    * Read only by onRefresh: 3 means a PrivateWallListFragment target, 4 an IntimacyListFragment,
    * and any other value a FanMembersFragment.
    */
   public final int kind;
   /**
    * Each callback casts this to its own expected type, so its runtime class must match the
    * callback that will be invoked.
    */
   public final Object target;

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * The local pagedAdapter starts null; the default branch assigns it only when the list's
    * adapter has the right type.
    */
   @Override
   public final void onRefresh() {
      int kind = this.kind;
      PagedAdapter pagedAdapter = null;
      Object target = this.target;
      switch (kind) {
         case 3:
            // Shows the refresh indicator before loadData(true) runs; if the swipeRefresh view is
            // null it is skipped, and loading still runs.
            SwipeRefreshLayout swipeRefresh = ((PrivateWallListFragment)target).swipeRefresh;
            if (swipeRefresh != null) {
               swipeRefresh.setRefreshing(true);
            }

            ((PrivateWallListFragment)target).loadData(true);
            break;
         case 4:
            PagedAdapter adapter = ((IntimacyListFragment)target).adapter;
            (adapter != null ? adapter : pagedAdapter).refresh();
            break;
         // Refreshes only when the list's adapter is a CyvaLiaMembersAdapter; otherwise the
         // refresh does nothing.
         default:
            RecyclerView membersList = ((FanMembersFragment)target).membersList;
            RecyclerView.Adapter recyclerAdapter = null;
            if (membersList != null) {
               recyclerAdapter = membersList.getAdapter();
            }

            if (recyclerAdapter instanceof CyvaLiaMembersAdapter) {
               pagedAdapter = (CyvaLiaMembersAdapter)recyclerAdapter;
            }

            if (pagedAdapter != null) {
               pagedAdapter.refresh();
            }
      }

   }

   /**
    * Stores the completer in the AtomicReference target, so whoever holds that reference can
    * finish the future later. The returned string is the label CallbackToFutureAdapter uses to
    * describe the future.
    */
   @Override
   public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
      ((AtomicReference)this.target).set(completer);
      return "startRecording";
   }

   /**
    * Receives a further page of preview media. Nothing happens once the activity is finishing.
    * Otherwise the more-data flag is stored, and when more data exists a non-empty page is
    * appended to the preview adapter's list and the adapter is redrawn.
    */
   @Override
   public final void onQueryResult(List list, boolean hasMore) {
      PicturePreviewActivity activity = (PicturePreviewActivity)this.target;
      int state = PicturePreviewActivity.zE;
      if (!activity.isFinishing()) {
         activity.iS = hasMore;
         if (hasMore) {
            if (list.size() > 0) {
               PreviewAdapter previewAdapter = activity.sa;
               if (previewAdapter != null) {
                  List<LocalMedia> items = previewAdapter.mediaList;
                  if (items == null) {
                     items = new ArrayList<>();
                  }

                  items.addAll(list);
                  activity.sa.notifyDataSetChanged();
                  return;
               }
            }

            // Gk runs only when hasMore is true but the page is empty or there is no preview
            // adapter; after a successful append, the early return skips it.
            activity.Gk();
         }
      }

   }

   /**
    * Each call builds a fresh extractor adapter around the target ExtractorsFactory; the player id
    * is not used.
    */
   @Override
   public final ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
      return new com.google.android.exoplayer2.source.BundledExtractorsAdapter((ExtractorsFactory)this.target);
   }

   /**
    * Inverts a two-piece curve. Below the switch point it undoes the linear piece with (x -
    * linearOffset) / linearScale. Above it, it undoes the power piece with ((x -
    * powerOffset)^(1/gamma) - offset) / scale.
    */
   @Override
   public final double apply(double x) {
      TransferParameters params = (TransferParameters)this.target;
      double scale = params.scale;
      double threshold = params.threshold;
      double linearScale = params.linearScale;
      // The switch point is threshold * linearScale. Example: threshold 0.5 and linearScale 2
      // switch at 1.0, so x = 0.8 takes the linear branch; with linearOffset 0 it returns 0.4.
      return x >= threshold * linearScale
              ? (Math.pow(x - params.powerOffset, 1.0D / params.gamma) - params.offset) / scale
              : (x - params.linearOffset) / linearScale;
   }

   /**
    * Starts a video call to the tapped user and logs the click. This happens only when the tapped
    * child is the ivVideo view, the row has a user, and the fragment is still attached to an
    * activity.
    */
   @Override
   public final void onChildClick(QuickAdapter quickAdapter, View view, int position) {
      ImageWallFragment fragment = (ImageWallFragment)this.target;
      int initialIndex = ImageWallFragment.INITIAL_INDEX;
      UserInfo item = (UserInfo)fragment.getAdapter().getItem(position);
      if (item != null && view.getId() == R.id.ivVideo) {
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            EventScene scene = EventScene.PhotoWallVideo;
            if (item.isLivingStatus()) {
               // Sets the shared AppConstants.value according to the user's live status, before
               // the call is started.
               String previousValue = AppConstants.value;
               AppConstants.value = AppUtils.stripNoiseChars("Pho$toW%all");
            } else {
               String previousValue = AppConstants.value;
               AppConstants.value = AppUtils.stripNoiseChars("");
            }

            // Records on the fragment whether this is an experience call, before startNetCall
            // runs.
            fragment.pendingCallEnd = item.getCanExperienceCall();
            // Passes 1 as the rebate flag when the user has positive rebate minutes, else 0. For
            // example, 5 minutes gives 1, while 0 or a negative count gives 0.
            CallHelper.startNetCall(
                    activity,
                    item.getUid(),
                    null,
                    scene,
                    null,
                    null,
                    0L,
                    null,
                    item.getCanExperienceCall(),
                    null,
                    fragment.personalTag,
                    item.getCallRebateMinute() <= 0 ? 0 : 1,
                    fragment.personalTag,
                    fragment.anchorTag,
                    3560
            );
            EventLogger logger = new EventLogger(AppUtils.stripNoiseChars("pho$to_%wal&l_v'ide(o_c)lic*k"));
            logger.putParam(AppUtils.stripNoiseChars("tar$get%_ui&d"), item.getUid());
            String animateKey = AppUtils.stripNoiseChars("has$_an%ima&te");
            // slot is 1 or 4 for positions 0, 3, 6, 9 and so on, so every third row sets the flag
            // passed to putFlag. Position 4 gives slot 5 and therefore false.
            int slot = (position + 1) % 6;
            logger.putParam(Json2.AppLogger.putFlag(slot == 1 || slot == 4, logger, animateKey, "tra$its%_ty&pe"), fragment.personalTag);
            EventReporter.INSTANCE.report(logger, false, 3);
         }
      }

   }

   /**
    * Gives each tab a long-click hint listener and the title at the same index in tabTitles, which
    * must hold an entry for every tab position.
    */
   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      HourRankFragment2 fragment = (HourRankFragment2)this.target;
      int defaultIndex = HourRankFragment2.DEFAULT_INDEX;
      tab.view.setOnLongClickListener(new HintLongClickListener());
      tab.setText((CharSequence)fragment.tabTitles.get(position));
   }

   /**
    * Passes the success value to FirebaseRemoteConfig.cY together with the target config; the
    * value must be null or a Void for the cast to hold.
    */
   @Override
   public final Task then(Object value) {
      return FirebaseRemoteConfig.cY((FirebaseRemoteConfig)this.target, (Void)value);
   }
}
