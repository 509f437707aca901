/*
 * Routes callbacks from several unrelated components through one class: each instance holds an
 * owner object and an integer type, and each interface method casts the owner to the class it
 * expects and acts on it. Item clicks are split by type into a language list toggle, the profile
 * menu, a game wall, a coin product list and a party task dialog, and the profile menu is further
 * split by the clicked item's icon resource id. The remaining callbacks ignore type and assume the
 * owner suits them: a month confirm, a future completer, a report write, an eased interpolation
 * and a network result. The two final fields are the only state, so whoever constructs an instance
 * must pair owner and type correctly; a mismatch only fails, with ClassCastException, when the
 * callback fires.
 */
package app.ui4;

import app.match.notify.WebPageActivity;
import app.account.BeautySettingsActivity;
import app.account.FeedbackActivity;
import app.account.SettingActivity;
import app.account.UserLanguageChangeActivity;
import app.bag.ui.BagActivity;
import app.task.ui.TaskActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import app.ui.LanguageSelectAdapter;

import chat.streammet.videocall.R;
import chat.beltevik.videocall.internal.fragment.game.GameWallFragment;
import chat.beltevik.videocall.lib_commons.model.LiveGameInfo;
import chat.beltevik.videocall.lib_commons.model.MeItem;
import chat.beltevik.videocall.lib_commons.model.OperationTag;
import chat.beltevik.videocall.lib_commons.model.PayDialogLayoutBean;
import chat.beltevik.videocall.lib_commons.model.QualityReviewType;
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType;
import chat.beltevik.videocall.lib_commons.model.UserInfo;
import chat.beltevik.videocall.lib_commons.model.UserProperties;
import chat.beltevik.videocall.lib_commons.services.pay.model.Product;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.DateTimePicker;
import chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker.NumberPicker;

import com.facebook.FacebookException;
import com.netease.nimlib.network.d;
import com.netease.nimlib.network.j;
import com.beltevik.lib.appjoint.AppJoint;

import analytics.sender.ShowOptions;
import analytics.params.FormatHelper;
import anim.DoubleInterpolator;
import anim.RangeInterpolator;
import app.account3.UserRepository;
import app.analytics.EventLogger;
import app.analytics2.AnalyticsReporter;
import app.animation.MediaUtils;
import app.call2.GameController;
import Lists.ListJoiner;
import app.dialog5.ModifyRoomNameDialog;
import app.dialog5.TaskClaimDialog;
import app.dispatch2.CameraSession;
import app.event2.OfflineEvent;
import app.eventbus.EventBus;
import app.eventbus.AppEventBus;
import app.live.model2.ShowGiftEventInfo;
import app.liveroom.GameRankViewModel;
import app.logs.LocalLogsJob;
import app.logs.LogUploader;
import app.main2.CallViewModel;
import app.main2.LiveWallViewModel;
import app.pellenia.CoinPayFragment;
import app.nav.ComposeFlags;
import app.party.reward.PartyTask;
import app.profile3.ClearSubtitleAction;
import app.profile3.MeFragment;
import app.resolver.Controller;
import app.diagnostics.MmkvStore;
import app.text.MessageFormatter;
import app.text.StringDecoder;
import app.update2.UpdateHelper;
import app.update3.UpdateManager;
import app.util3.ToastUtils;
import app.videocall.bridge.VideoCallBridge;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineDispatchers;
import coroutines.CoroutineLauncher;
import errors.ErrorReport;
import feature.FeatureGate;
import flow.FlowLauncher;
import instrument.ReportFiles;
import live.room.model.CallSignalCmdB;
import mathutil.MathUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Shared callback for several owners; {@link #type} selects which owner {@link #owner} is
 * and which behaviour an item click runs.
 */
public final class CoverDownloadListener
    implements BaseQuickAdapter.OnItemClickListener, CallbackToFutureAdapter.Resolver,
    DoubleInterpolator, NumberPicker.OnConfirmListener, FeatureGate.ConfigCallback, d {

  public final int type;
  public final Object owner;

  /**
   * No check is made here that owner matches type; the pairing is only tested by the casts inside
   * each callback.
   */
  public CoverDownloadListener(Object owner, int type) {
    this.type = type;
    this.owner = owner;
  }

  @Override
  public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    // Only 0, 3, 4 and 5 have their own cases; every other type value, including 1 and 2, reaches
    // the default branch and is treated as a task dialog owner.
    switch (type) {
      case 0: {
        UserLanguageChangeActivity activity = (UserLanguageChangeActivity) owner;
        LanguageSelectAdapter languageAdapter = activity.languageAdapter;
        // The item is read from the activity's own language adapter rather than the adapter
        // argument, so both must list the same items in the same order.
        String languageCode = (String) languageAdapter.getItem(position);
        if (languageCode != null) {
          languageAdapter.toggleSelection(languageCode);
        }
        // The save button state is refreshed even when the item is null and nothing was toggled.
        activity.updateSaveButtonState();
        break;
      }
      case 4: {
        MeFragment meFragment = (MeFragment) owner;
        Object menuItem = adapter.getItem(position);
        // Null entries and entries that are not MeItem are ignored, and the menu entry is then
        // chosen by its icon resource id, so two entries sharing an icon would run the same
        // action.
        if (menuItem != null && (menuItem instanceof MeItem)) {
          MeItem item = (MeItem) menuItem;
          switch (item.getPicResId()) {
            case R.mipmap.icon_me_my_agency: {
              FragmentActivity activity = meFragment.getActivity();
              // Most entries below check getActivity() first, so a click on a fragment no longer
              // attached to an activity does nothing.
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.MY_AGENCY, true, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_my_bag: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                ComposeFlags.launch(activity, BagActivity.class, null);
                // The badge flag is cleared before the menu item update, so a second click opens
                // the bag without repeating the badge clearing or the flow launch.
                if (meFragment.bagRed) {
                  meFragment.bagRed = false;
                  meFragment.postMenuItemUpdate(false, R.mipmap.ic_me_my_bag, new ClearSubtitleAction(meFragment));
                  CallViewModel cv = meFragment.userViewModel;
                  String str = StringDecoder.stripNoiseChars("me_$bag");
                  // getClass() throws NullPointerException here if the view model field is null,
                  // before any flow is launched.
                  cv.getClass();
                  // The flow is launched in the view model's scope, so it is cancelled when that
                  // view model is cleared.
                  FlowLauncher.launchIn(androidx.appcompat.app.oq.bz(
                      VideoCallBridge.getService().observeFlow(str)),
                      androidx.lifecycle.ViewModelKt.getViewModelScope(cv));
                }
                // The click is logged only after the bag screen is launched, and only when an
                // activity was available.
                EventLogger be = new EventLogger(StringDecoder.stripNoiseChars("per$son%al_&cen'ter(_pa)cka*ge"));
                String actionKey = StringDecoder.stripNoiseChars("eve$nt_%act&ion");
                String actionValue = StringDecoder.stripNoiseChars("cli$ck");
                be.putParam(actionKey, actionValue);
                ShowOptions.Defaults.invokeWithDefaults(be, false, 3);
              }
              break;
            }
            case R.mipmap.ic_me_earn: {
              if (meFragment.getActivity() != null) {
                Controller controller = AppJoint.ServiceLocator.service(Controller.class);
                if (controller != null) {
                  controller.launch();
                }
              }
              break;
            }
            case R.mipmap.ic_me_offline: {
              EventBus.post(new OfflineEvent(StringDecoder.stripNoiseChars("MeF$rag%men&t")));
              break;
            }
            case R.mipmap.ic_me_my_price: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                String shownKey = StringDecoder.stripNoiseChars("my_$pir%ce_&has'_sh(ow");
                // The boolean is stored before the menu item is refreshed, so the flag is already
                // saved when the item is redrawn.
                MmkvStore.putBoolean2(shownKey, true);
                meFragment.postMenuItemUpdate(false, R.mipmap.ic_me_my_price, null);
                WebPageActivity.Launcher.start(activity, WebPageActivity.MY_PRICE, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_gem_center: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.GEM_CENTER, false, null, null, null, 56);
                String actionValue = StringDecoder.stripNoiseChars("cli$ck");
                String eventName = StringDecoder.stripNoiseChars("Gem$s_c%ent&er");
                EventLogger be = new EventLogger(eventName);
                String typeKey = StringDecoder.stripNoiseChars("typ$e");
                be.putParam(typeKey, actionValue);
                ShowOptions.Defaults.invokeWithDefaults(be, false, 3);
              }
              break;
            }
            case R.mipmap.ic_accepted_call_types: {
              // This entry passes getActivity() straight to the dialog launcher with no null check
              // of its own.
              ModifyRoomNameDialog.Launcher.show(meFragment.getActivity(), StringDecoder.stripNoiseChars("fro$m_m%e"));
              break;
            }
            case R.mipmap.ic_trade_dash: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.TRADE_DASH, true, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_extra_bonus: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.EXTRA_BONUS, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.me_task_income: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                Bundle bundle = new Bundle();
                // The task screen gets a bundle with one string extra naming where it was opened
                // from.
                String fromKey = StringDecoder.stripNoiseChars("tas$k_f%rom");
                String fromValue = StringDecoder.stripNoiseChars("per$son%al_&cen'ter");
                bundle.putString(fromKey, fromValue);
                ComposeFlags.launch(activity, TaskActivity.class, bundle);
                // Unlike the other badges, this one stores false under its key after clearing the
                // in-memory flag.
                if (meFragment.taskRed) {
                  meFragment.taskRed = false;
                  meFragment.postMenuItemUpdate(false, R.mipmap.me_task_income, null);
                  String signInKey = StringDecoder.stripNoiseChars("me_$sig%n_i&n_f'irs(t");
                  MmkvStore.putBoolean2(signInKey, false);
                }
              }
              break;
            }
            case R.mipmap.ic_trade_account: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.TRADE_ACCOUNT, false, null, null, null, 56);
                String actionValue = StringDecoder.stripNoiseChars("cli$ck");
                String target = StringDecoder.stripNoiseChars("tra$de_%acc&oun't");
                String eventName = StringDecoder.stripNoiseChars("res$ell%er_&tra'de_(acc)oun*t");
                EventLogger logger = new EventLogger(eventName);
                // the keys are passed undecoded; the helper decodes them itself
                FormatHelper.putTwoTranslated("typ$e", logger, actionValue, "eve$nt_%act&ion", target);
                ShowOptions.Defaults.invokeWithDefaults(logger, false, 3);
              }
              break;
            }
            case R.mipmap.ic_setting_beauty: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                // The launch is guarded, so the flag store and menu refresh below also happen only
                // with an activity.
                int unusedZero = BeautySettingsActivity.UNUSED_ZERO;
                activity.startActivity(new Intent(activity, BeautySettingsActivity.class));
                String shownKey = StringDecoder.stripNoiseChars("has$_sh%ow_&bea'uty(_se)tti*ng");
                MmkvStore.putBoolean2(shownKey, true);
                meFragment.postMenuItemUpdate(false, R.mipmap.ic_setting_beauty, null);
              }
              break;
            }
            case R.mipmap.icon_quality: {
              // A null custom data maps to state -1; otherwise the state comes from an ordinal
              // lookup table, for example an ordinal whose table entry is 2 selects the web page.
              QualityReviewType customData = (QualityReviewType) item.getCustomData();
              int reviewState;
              if (customData == null) {
                reviewState = -1;
              } else {
                reviewState = MeFragment.SwitchMaps.$SwitchMap$chat$beltevik$videocall$lib_commons$model$QualityReviewType[customData.ordinal()];
              }
              // Only state 2 opens the web page; state 1, state -1 and any other value show the
              // quality review dialog.
              if (reviewState != 1) {
                if (reviewState != 2) {
                  // requireActivity() throws IllegalStateException if the fragment is detached,
                  // since this path has no getActivity() check.
                  MediaUtils.showQualityReviewDialog(meFragment.requireActivity());
                  break;
                }
                FragmentActivity activity = meFragment.getActivity();
                if (activity != null) {
                  WebPageActivity.Launcher.start(activity, WebPageActivity.QUALITY_REVIEW, false, null, null, null, 60);
                }
                break;
              }
              MediaUtils.showQualityReviewDialog(meFragment.requireActivity());
              break;
            }
            case R.mipmap.ic_me_user_my_level: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.USER_LEVEL, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_anchor_my_level: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.ANCHOR_LEVEL, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_anchor_my_wallet: {
              String hostUsageGuide = WebPageActivity.HOST_USAGE_GUIDE;
              // getContext() is passed without a null check, unlike the activity-guarded entries.
              WebPageActivity.Launcher.start(meFragment.getContext(), WebPageActivity.WALLET_PAGE, false, null, null, null, 60);
              break;
            }
            case R.mipmap.icon_host_usage_guide: {
              // The guide badge is updated before the activity check, so it changes even when no
              // page is launched.
              MeFragment.markHostGuideRed(meFragment, 12);
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.HOST_USAGE_GUIDE, false,
                    StringDecoder.stripNoiseChars("Hos$tUs%age&Gui'de"), null, null, 52);
              }
              break;
            }
            case R.mipmap.icon_income: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.INCOME, false, null, null, null, 56);
                // Opening the income page stores true under this key and then refreshes the menu
                // item so its badge state is redrawn.
                String redKey = StringDecoder.stripNoiseChars("key$_in%com&e_r'epo(rt_)sho*w_r+ed");
                MmkvStore.putBoolean2(redKey, true);
                meFragment.postMenuItemUpdate(false, R.mipmap.icon_income, null);
              }
              break;
            }
            case R.mipmap.ic_me_anchor_task_day: {
              if (meFragment.getActivity() != null) {
                String hostUsageGuide = WebPageActivity.HOST_USAGE_GUIDE;
                // getActivity() is checked first, which makes the following requireActivity() call
                // succeed in the normal case.
                WebPageActivity.Launcher.start(meFragment.requireActivity(), WebPageActivity.TASK_DAY, false, null, null, null, 60);
              }
              break;
            }
            case R.mipmap.ic_me_basic_salary: {
              if (meFragment.getActivity() != null) {
                String hostUsageGuide = WebPageActivity.HOST_USAGE_GUIDE;
                WebPageActivity.Launcher.start(meFragment.requireActivity(), WebPageActivity.BASIC_SALARY, false, null, null, null, 60);
              }
              break;
            }
            case R.mipmap.ic_me_feedback: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                // The click event is logged before the log upload and the screen launch.
                String eventName = StringDecoder.stripNoiseChars("fee$dba%ck_&cli'ck");
                EventLogger feedbackEvent = new EventLogger(eventName);
                ShowOptions.Defaults.invokeWithDefaults(feedbackEvent, false, 3);
                LogUploader uploader = new LogUploader();
                // The upload runs on GlobalScope with the IO dispatcher, so it keeps running after
                // the fragment or activity goes away and is not cancelled with them.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, CoroutineDispatchers.IO, null, new LocalLogsJob(uploader, null), 2);
                // The same badge clearing pattern as the bag entry applies: clear the flag,
                // refresh the item, then launch a flow in the view model scope.
                if (meFragment.feedbackRed) {
                  meFragment.feedbackRed = false;
                  meFragment.postMenuItemUpdate(false, R.mipmap.ic_me_feedback, null);
                  CallViewModel cv = meFragment.userViewModel;
                  String str = StringDecoder.stripNoiseChars("me_$fee%dba&ck");
                  cv.getClass();
                  FlowLauncher.launchIn(
                      androidx.appcompat.app.oq.bz(VideoCallBridge.getService().observeFlow(str)),
                      androidx.lifecycle.ViewModelKt.getViewModelScope(cv));
                }
                String feedbackPath = FeedbackActivity.feedbackPath;
                FeedbackActivity.Launcher.start(activity, StringDecoder.stripNoiseChars("me"));
              }
              break;
            }
            case R.mipmap.icon_payment_details: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.PAYMENT_DETAILS, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_rank: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.RANK, false, null, null, null, 56);
              }
              break;
            }
            case R.mipmap.ic_me_share: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                WebPageActivity.Launcher.start(activity, WebPageActivity.SHARE, false, null, null, null, 56);
                String actionValue = StringDecoder.stripNoiseChars("cli$ck");
                String eventName = StringDecoder.stripNoiseChars("Inv$ita%tio&n_r'ewa(rd");
                EventLogger shareEvent = new EventLogger(eventName);
                String actionKey = StringDecoder.stripNoiseChars("eve$nt_%act&ion");
                shareEvent.putParam(actionKey, actionValue);
                ShowOptions.Defaults.invokeWithDefaults(shareEvent, false, 3);
              }
              break;
            }
            case R.mipmap.ic_me_setting: {
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                String tag = SettingActivity.TAG;
                activity.startActivity(new Intent(activity, SettingActivity.class));
              }
              break;
            }
            case R.mipmap.ic_me_update: {
              // The click is logged before the activity check, so it is recorded even when the
              // fragment is detached.
              String eventName = StringDecoder.stripNoiseChars("upd$ate%_en&ter'_cl(ick");
              EventLogger updateEvent = new EventLogger(eventName);
              ShowOptions.Defaults.invokeWithDefaults(updateEvent, false, 3);
              FragmentActivity activity = meFragment.getActivity();
              if (activity != null) {
                // With a newer version the update flow starts; otherwise a short toast reports
                // that the app is current.
                if (UpdateManager.hasNewVersion(activity)) {
                  UpdateHelper.UpdateLauncher.launch(activity);
                } else {
                  ToastUtils.showShortResource(R.string.upadte_newest);
                }
              }
              break;
            }
          }
        }
        break;
      }
      case 3: {
        GameWallFragment fragment = (GameWallFragment) owner;
        Context ctx = fragment.getActivity();
        if (ctx != null) {
          // Items are read from the fragment's wall adapter by position; a null user ends the
          // click with no effect.
          UserInfo userInfo = fragment.getWallAdapter().getItem(position);
          if (userInfo != null) {
            GameRankViewModel vm = fragment.gameRankViewModel;
            LiveGameInfo gameInfo = userInfo.getLiveGameInfo();
            String gameId;
            if (gameInfo != null) {
              gameId = gameInfo.getId();
            } else {
              gameId = null;
            }
            // A user without game info sends the decoder's output for an empty input instead of
            // null, so the fetch never receives a null id from this code.
            vm.fetchGameRankGuide(gameId == null ? StringDecoder.stripNoiseChars("") : gameId);
            UserRepository repo = UserRepository.instance;
            String uid = userInfo.getUid();
            repo.getClass();
            // The rank guide fetch has already been started when this deleted-account check runs,
            // so it happens for deleted users too.
            UserProperties properties = UserRepository.getCachedUser(uid);
            // A cached user marked deleted gets a long toast and the rest of the click, including
            // game start and analytics, is skipped.
            if (properties != null && properties.isDeleted()) {
              String msg = ctx.getString(R.string.delete_account_toast);
              ToastUtils.showLongText(msg);
              break;
            }
            LiveWallViewModel wallVm = fragment.liveWallViewModel;
            // The position is selected in the live service before the game starts.
            wallVm.liveService.select(position);
            Object service = AppJoint.ServiceLocator.service(GameController.class);
            // A missing GameController implementation is a hard failure: the click throws
            // IllegalStateException rather than silently doing nothing.
            if (service == null) {
              String expected = MessageFormatter.format("Nee$d i%mpl& ", new StringBuilder(), GameController.class, " in$ter%fac&e");
              throw new IllegalStateException(expected.toString());
            }
            GameController controller = (GameController) service;
            FragmentActivity hostActivity = fragment.requireActivity();
            String fromLabel = StringDecoder.stripNoiseChars("fro$m_l%ive&_ga'me_(wal)l");
            int roomType = userInfo.getRoomType();
            String liveId = userInfo.getLiveId();
            // Trailing nulls and zeros go to the defaults helper, and the final integer tells it
            // which parameters to fill with defaults.
            GameController.DefaultArgs.startGameWithDefaults(controller, hostActivity, userInfo, fromLabel, roomType,
                null, 0, liveId, null, null, 432);
            String eventName = StringDecoder.stripNoiseChars("cli$ck");
            String uidArg = userInfo.getUid();
            String extra = String.valueOf(userInfo.getRoomType());
            String reqId = String.valueOf(userInfo.getReqId());
            String liveIdArg = userInfo.getLiveId();
            // The room type and request id are turned into strings before reporting; most other
            // parameters are left null for the reporter's defaults.
            AnalyticsReporter.reportLiveEvent(eventName, uidArg, null, null, extra, null, null, null, null, reqId, null, liveIdArg, 6124);
            OperationTag opTag = userInfo.getOperationTag();
            // The extra operation event is sent only for a positive operation id; for example an
            // id of 0 sends nothing more.
            if (opTag != null && opTag.getOperId() > 0) {
              String tagEvent = StringDecoder.stripNoiseChars("cli$ck");
              String category = StringDecoder.stripNoiseChars("gam$e");
              String opLiveId = userInfo.getLiveId();
              AnalyticsReporter.reportOperationEvent(tagEvent, category, opLiveId);
            }
          }
        }
        break;
      }
      default: {
        TaskClaimDialog dialog = (TaskClaimDialog) owner;
        int defaultType = TaskClaimDialog.DEFAULT_TYPE;
        // getOrNull returns null for a position outside the data, and non-PartyTask entries are
        // also treated as null, so such clicks do nothing.
        Object entry = ListJoiner.getOrNull(position, adapter.data);
        PartyTask task;
        if (entry instanceof PartyTask) {
          task = (PartyTask) entry;
        } else {
          task = null;
        }
        // A task whose status is 1 is ignored and the dialog stays open; any other status sends
        // the matching event, then reports and dismisses.
        if (task != null && task.taskStatus != 1) {
          switch (task.taskCode) {
            case NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC:
              AppEventBus.sendEvent(4199, null);
              break;
            case NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT:
              EventBus.post(new CallSignalCmdB(8216, new ShowGiftEventInfo(true,
                  SendGiftFromType.NewUserTask.getType(), null, null, null, 60, 0)));
              break;
            case NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM:
              AppEventBus.sendEvent(4201, null);
              break;
            // Task codes with no matching case still get the report and dismissal below.
            default:
              break;
          }
          dialog.reportTaskEvent(StringDecoder.stripNoiseChars("go"), task.codeStr);
          // dismissAllowingStateLoss lets the dialog close even after its host's state has been
          // saved, where a plain dismiss would throw.
          dialog.dismissAllowingStateLoss();
        }
        break;
      }
      // This case follows default in source order, but Java matches case labels by value, so type
      // 5 still lands here.
      case 5: {
        CoinPayFragment fragment = (CoinPayFragment) owner;
        CoinPayFragment.PayProductAdapter productAdapter = fragment.adapter;
        if (productAdapter != null) {
          {
            // refresh both the previously selected row and the newly selected one
            int oldSelected = productAdapter.selectedPosition;
            productAdapter.selectedPosition = position;
            // The old position is range-checked because it can be negative or beyond a shorter
            // list; for example old 2 and click 5 refresh rows 2 and 5, and clicking the selected
            // row refreshes it twice.
            if (oldSelected >= 0 && oldSelected < productAdapter.data.size()) {
              productAdapter.notifyItemChanged(oldSelected);
            }
            // The new position is stored even when it is out of range, but only an in-range
            // position is refreshed.
            if (position >= 0 && position < productAdapter.data.size()) {
              productAdapter.notifyItemChanged(position);
            }
          }
        }
        // A missing adapter, null data, an out-of-range position or a null bean all leave the
        // product null, and the pay button is still updated with that null.
        Product selectedProduct = null;
        BaseQuickAdapter payAdapter = fragment.adapter;
        if (payAdapter != null) {
          List data = payAdapter.getData();
          if (data != null) {
            // The cast assumes every entry in the pay list is a PayDialogLayoutBean; any other
            // type throws ClassCastException.
            PayDialogLayoutBean bean = (PayDialogLayoutBean) ListJoiner.getOrNull(position, data);
            if (bean != null) {
              selectedProduct = bean.getProduct();
            }
          }
        }
        fragment.updatePayButton(selectedProduct);
        // The list view event is logged on every click, whether or not a product was found.
        ShowOptions.Defaults.invokeWithDefaults(new EventLogger(
            StringDecoder.stripNoiseChars("vie$w_i%tem&_li'st")), false, 3);
        break;
      }
    }
  }

  @Override
  public void onConfirm() {
    // Owner must be the date picker; type is not consulted.
    DateTimePicker picker = (DateTimePicker) owner;
    // The month is stored first so the day range is recomputed against the newly confirmed month,
    // and listeners are notified only after both range updates.
    picker.month = picker.monthPicker.getValue();
    picker.adjustDayRange();
    picker.updateMonthAndDayRanges();
    picker.notifyDateChanged();
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    CameraSession session = (CameraSession) owner;
    // Storing the completer on the session is what lets the session complete or fail the future
    // later; the returned string serves only as the future's debug label.
    session.completer = completer;
    return "StartStreamingFuture[session=" + session + "]";
  }

  @Override
  public void logUrl(boolean inQueue) {
    // Owner must be a String here, which is used to build the report.
    String url = (String) owner;
    FacebookException.Companion companion = FacebookException.Companion;
    // Nothing is written when the flag is false.
    if (inQueue) {
      try {
        ErrorReport report = new ErrorReport(url);
        // The report file is written only when both message and timestamp are present; any
        // exception while building or writing it is swallowed, so this callback never throws one.
        if (report.message != null && report.timestamp != null) {
          ReportFiles.write(report.fileName, report.toString());
        }
      } catch (Exception unused) {
      }
    }
  }

  @Override
  public double interpolate(double progress) {
    // Owner must be a RangeInterpolator; its base curve runs first, so start and end are applied
    // to the eased value rather than the raw progress.
    RangeInterpolator envelope = (RangeInterpolator) owner;
    double eased = envelope.base.interpolate(progress);
    // The eased value and the envelope's start and end are passed to MathUtil.lerp, which produces
    // the returned value.
    return MathUtil.lerp(eased, envelope.start, envelope.end);
  }

  @Override
  public void onNetworkCheckResult(boolean isConnected) {
    // called when network is checked.
    j.b5((j) owner, isConnected);
  }
}
