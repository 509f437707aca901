/*
 * Routes match-wall taps by the id of the tapped view. The say-hi button sends an analytics event.
 * In interview mode it then opens the profile; otherwise it dispatches on the user's greeting
 * status to open the profile, to start a greeting in the fragment's lifecycle scope and open
 * ShutdownTask, or to start SendGreetingCoroutine. The card container either shows the guide
 * layout, or sends an event and then toasts for a deleted account or launches PurchaseLauncher
 * with the card's cover URLs.
 */
package app.match;

import analytics.params.EventParams;
import analytics.sender.EventSender;
import app.account3.AccountRepository;
import app.account3.UserRepository;
import app.analytics.AnalyticsEvent;
import app.mode.AppMode;
import app.dialog.ShutdownTask;
import app.galvivia.FollowRelation;
import app.misc.ViewUtils;
import app.prefs.AppPreferences;
import app.purchase.PurchaseLauncher;
import app.push.PushChannel;
import app.text.AppUtils;
import app.text.BagCountUtils;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import coroutines.CoroutineLauncher;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleKt;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.RecoCover;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;

import com.netease.nim.uikit.common.adapter.OnItemClickListener;

/**
 * Handles taps on match-wall items, each a UserInfo (or null) as the card adapter supplies them.
 */
public final class MatchItemClickListener implements OnItemClickListener<UserInfo> {

  /// Hosting MatchFragment.
  public final MatchFragment fragment;

  public MatchItemClickListener(MatchFragment fragment) { this.fragment = fragment; }

  @Override
  public boolean onLongClick(View view, int position, UserInfo item) {
    UserInfo user = item;
    // Long presses do nothing here and return false.
    return false;
  }

  @Override
  public void onClick(View view, int position, UserInfo item) {
    UserInfo data = item;
    // Inline early return for null view.
    if (view == null)
      return;

    // Views with ids other than these two fall out of the switch with no effect.
    switch (view.getId()) {

    case R.id.iv_sayhi:
      int i = MatchFragment.DEFAULT_VALUE;
      fragment.getClass();

      // Inline early return for null data.
      if (data == null)
        return;

      AnalyticsEvent event = new AnalyticsEvent(AppUtils.stripNoiseChars("mat$ch_%wal&l"));
      event.put(AppUtils.stripNoiseChars("tar$get%_ui&d"), data.getUid());
      event.put(EventParams.putParam("3", event, AppUtils.stripNoiseChars("typ$e"), "gre$eti%ng_&sta'tus"),
                String.valueOf(data.getGreetingStatus()));
      EventSender.instance.send(event, false, 3);
      // Interview mode skips the greeting-status dispatch; it needs only a non-null activity to
      // open the profile.
      if (AppMode.isInterviewMode()) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
          BagCountUtils.openUserProfile(activity, data.getUid(),
                                        PushChannel.MatchWall, fragment.pageType, 16);
        }
      } else {
        AppLogger.info(AppUtils.stripNoiseChars("Mat$chF%rag&men't"),
                       AppUtils.stripNoiseChars("cli$ck %cha&tIc', s(tat)us:") + data.getGreetingStatus());
        // Status dispatch: 0 greets and opens ShutdownTask; 1 opens the profile; 2 starts
        // SendGreetingCoroutine; any other value opens the profile for a kicked or repurchase
        // account and otherwise greets like 0. For example, status 5 with isKicked() false and no
        // current user reaches the greeting branch.
        int status = data.getGreetingStatus();
        if (status != 0) {
          if (status != 1) {
            if (status != 2) {
              UserInfo currentUser;
              // currentUser is assigned inside the condition, and a null current user makes the
              // second test false.
              if (AccountRepository.isKicked() ||
                  ((currentUser = AccountRepository.getCurrentUserInfo()) != null &&
                   currentUser.isRepurchase())) {
                String uid = data.getUid();
                // A null or empty uid skips opening the profile without any feedback.
                if (uid != null && uid.length() != 0) {
                  Context ctx = fragment.getContext();
                  // Fragment.getContext is null when the fragment is not attached to a host, and
                  // the tap is then dropped.
                  if (ctx != null)
                    BagCountUtils.openUserProfile(ctx, uid, PushChannel.MatchWall,
                                                  fragment.pageType, 16);
                }
              } else {
                // The greeting runs in the lifecycle's coroutine scope and is cancelled when that
                // lifecycle is destroyed; ShutdownTask opens right away without waiting for it.
                CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null,
                                         new SendGreetingTask(data, fragment, data, null), 3);
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                  ShutdownTask.Companion.open(activity, data.getUid());
                }
              }
            } else
              CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null,
                                       new SendGreetingCoroutine(fragment, data.getUid(), null), 3);
          } else {
            String uid = data.getUid();
            if (uid != null && uid.length() != 0) {
              Context ctx = fragment.getContext();
              if (ctx != null)
                BagCountUtils.openUserProfile(ctx, uid, PushChannel.MatchWall, fragment.pageType,
                                              16);
            }
          }
        } else {
          CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(fragment.getLifecycle()), null, null,
                                   new SendGreetingTask(data, fragment, data, null), 3);
          FragmentActivity activity = fragment.getActivity();
          if (activity != null) {
            ShutdownTask.Companion.open(activity, data.getUid());
          }
        }
      }
      break;

    case R.id.card_container:
      // While the guide applies, a tap only shows the guide layout.
      if (AppPreferences.shouldShowGuide()) {
        ViewUtils.makeVisible(fragment.guideLayout);
      } else {
        // When the guide does not apply, a null item ends the tap before any event is sent.
        if (data == null)
          return;

        int i2 = MatchFragment.DEFAULT_VALUE;
        fragment.getClass();
        AnalyticsEvent cardEvent = new AnalyticsEvent(AppUtils.stripNoiseChars("mat$ch_%wal&l"));
        cardEvent.put(AppUtils.stripNoiseChars("tar$get%_ui&d"), data.getUid());
        cardEvent.put(EventParams.putParam("5", cardEvent, AppUtils.stripNoiseChars("typ$e"), "pic$_ur%l"),
                      data.getImageWallPicUrl());
        EventSender.instance.send(cardEvent, false, 3);
        Context ctx = fragment.getContext();
        if (ctx != null) {
          String uid = data.getUid();
          UserProperties properties =
              UserRepository.getCachedUser(uid == null ? AppUtils.stripNoiseChars("") : uid);
          // Only a cached entry marked deleted blocks the launch; a cache miss returns null and
          // goes on to the purchase flow.
          if (properties != null && properties.isDeleted()) {
            ToastUtils.showLongText(ctx.getString(R.string.delete_account_toast));
          } else {
            String targetUid = data.getUid();
            RecoCover recoCover = data.getRecoCover();
            // Both cover URLs become null when the user has no RecoCover.
            String coverUrl = recoCover != null ? recoCover.getUrl() : null;
            RecoCover lowCover = data.getRecoCover();
            PurchaseLauncher.launch(
                ctx, targetUid, FollowRelation.MatchWall, coverUrl,
                lowCover != null ? lowCover.getUrlLow() : null, null,
                32);
          }
        }
      }
      break;
    }
  }
}
