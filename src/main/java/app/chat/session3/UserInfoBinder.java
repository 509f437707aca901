/*
 * Coroutine body run with a UserInfo that either handles a blocked user or binds that user into
 * the chat title, and then may start loading the top copywriter. A blocked user gets a toast, has
 * its uid added to ReportDialogs.reportedUserIds, and causes a BlockedUserEvent carrying the
 * screen type to be posted; the body stops there. Otherwise an ordinary user has their name,
 * avatar, online status, optional level icon and closeImage state bound into the title's default
 * view. Customer-seat, official, campaign, interactive and game users instead have those views
 * hidden and only a description text shown.
 */
package app.chat.session3;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.account3.AccountRepository;
import app.chat.event2.AfterCallAction;
import app.chat3.ChatScreenViewModel;
import app.chat3.LoadTopCopywriterJob;
import app.collect.AppUtils;
import app.dialog.ReportDialogs;
import app.eventbus.EventBus;
import app.diagnostics.AppUtilsKt;
import app.text.StringDecoder;
import app.ui.binding.CardBaseBinding2;
import app.util3.AppLogger;
import app.util3.LevelIconUtils;
import app.util3.ResourceUtils;
import app.util3.ToastUtils;
import app.util3.UserConfigStore;

import call.pay.AvatarLoader;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType;
import chat.beltevik.videocall.lib_commons.model.LevelConfig;
import chat.beltevik.videocall.lib_commons.model.UserConfigData;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleDefaultView;
import chat.beltevik.videocall.thirdlib.nimsdk.ui.ChatTitleView;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UserInfoBinder extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object user;
   public final ChatScreenFragment fragment;

   public UserInfoBinder(ChatScreenFragment fragment, Continuation<? super UserInfoBinder> continuation) {
      super(2, (Continuation) continuation);
      this.fragment = fragment;
   }

   @Override
   public final Continuation<Unit> create(Object user, Continuation<?> continuation) {
      UserInfoBinder binder = new UserInfoBinder(this.fragment, (Continuation) continuation);
      binder.user = user;
      return (Continuation<Unit>) (Continuation) binder;
   }

   @Override
   public final Object invoke(Object user, Object continuation) {
      return ((UserInfoBinder) (Object) this.create((UserInfo) user, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      UserInfo user = (UserInfo) this.user;
      AppLogger.instance.d(StringDecoder.stripNoiseChars("Cha$tSc%ree&nFr'agm(ent"), StringDecoder.stripNoiseChars("use$rSt%atu&s1 ") + user.getUserStatus());
      boolean blocked = user.isBlocked();
      ChatScreenFragment fragment = this.fragment;
      if (blocked) {
         kotlin.Lazy mainLooperLazy = ToastUtils.mainLooperLazy;
         ToastUtils.showLongText(fragment.getString(R.string.text_has_blocked));
         ReportDialogs.reportedUserIds.add(user.getUid());
         EventBus eventBus = EventBus.INSTANCE;
         int stable = ChatScreenFragment.$stable;
         ChatScreenType type = fragment.getViewModel().getChatScreenType();
         EventBus.post(new AfterCallAction.BlockedUserEvent(type));
         return Unit.INSTANCE;
      }

      ChatTitleView titleView = fragment.titleView;
      // With no title view the binding is skipped, but the copywriter check below still runs.
      if (titleView != null) {
         ChatTitleDefaultView defaultView = titleView.defaultView;
         MutableStateFlow<UserConfigData> userConfigFlow = UserConfigStore.userConfigFlow;
         boolean customerSeat = UserConfigStore.isCustomerSeat(user.getUid());
         CardBaseBinding2 binding = defaultView.binding;
         // A user counts as ordinary only when none of the five checks match; any match, including
         // a uid that UserConfigStore marks as a customer seat, takes the description-only branch.
         if (!customerSeat && !user.isOfficialUser() && !user.isCampaignUser() && !user.isInteractiveUser() && !user.isGameUser()) {
            // The level icon in coverImage is set only in interview mode; otherwise coverImage's
            // visibility is left as it was.
            if (AppUtils.isInterviewMode()) {
               binding.coverImage.setVisibility(View.VISIBLE);
               List<LevelConfig> anchorLevels = LevelIconUtils.anchorLevels;
               int level = user.getLevel();
               boolean notUser = !user.isUser();
               LevelIconUtils.loadLevelIcon(level, binding.coverImage, notUser);
            }

            binding.nameText.setText(user.getDisplayName());
            defaultView.setOnlineStatus(user.getUserOnlineStatus());
            AvatarLoader.load(binding.avatarImage, user);
            // setVisible gets true only when the user is a trader and UserConfigStore reports
            // traders as shown.
            boolean traderShown = user.isTrader() && UserConfigStore.isTraderShown();
            AppUtilsKt.setVisible(binding.closeImage, traderShown);
         } else {
            // INVISIBLE keeps the space of the corner, name, avatar and photo views in the layout,
            // while the divider is set to GONE and takes none.
            binding.cornerImage.setVisibility(View.INVISIBLE);
            binding.dividerView.setVisibility(View.GONE);
            binding.nameText.setVisibility(View.INVISIBLE);
            binding.avatarImage.setVisibility(View.INVISIBLE);
            binding.photoImage.setVisibility(View.INVISIBLE);
            String description;
            // Customer seats get a service label, with a separate string when the current user is
            // a leader; the other special users show their display name instead.
            if (customerSeat) {
               UserInfo currentUser = AccountRepository.getCurrentUserInfo();
               description = currentUser != null && currentUser.isLeader()
                       ? ResourceUtils.getStringById(R.string.str_vip_service_for_leader)
                       : ResourceUtils.getStringById(R.string.str_vip_service);
            } else {
               description = user.getDisplayName();
            }

            binding.descriptionText.setText(description);
         }
      }

      // The copywriter is loaded only for accounts that are not whitelisted and have no user
      // config: loadTopCopywriter is called first, then a LoadTopCopywriterJob is created and
      // passed along with the view model's scope.
      if (!fragment.getViewModel().isWhitelistedAccount() && !fragment.getViewModel().getHasUserConfig()) {
         fragment.getViewModel().loadTopCopywriter();
         ChatScreenViewModel viewModel = fragment.getViewModel();
         kii.dq_2.aM(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadTopCopywriterJob(viewModel, null), 3);
      }

      return Unit.INSTANCE;
   }
}
