/*
 * Handles each TextPair taken from a private-room event flow, acting on the PrivateRoomCallHandler
 * it was built with. It logs the event text and picks a branch by matching the whole text.
 * Branches can mount the private-room fragment, move the view model to an answer, reject, cancel
 * or hang-up state, report analytics, end the call, or cancel or schedule handler runnables. The
 * handler's timeoutScheduled flag links two branches: the close branch sets it, and the hang-up
 * branch needs it before it launches the end screen. Text that matches no branch is only logged.
 */
package app.liveroom.ui;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.call6.OverlayBaseBinding;
import app.call6.PrivateRoomEndReason;
import app.util5.EmptyMarker;
import app.util5.TextPair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.eventbus.EventBus;
import eventreport.EventReporter;
import app.livecall.LiveCallEndActivity;
import app.util3.AppLogger;
import chat.room.ui.PrivateRoomFragment;
import app.account6.SpecieSettleScene;
import text.AppUtils;
import app.diagnostics.ActivityUtils;
import app.diagnostics.FragmentHelper;
import app.liveroom.PrivateRoomViewModel;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.data.model.privat.PrivateRoomCallInfo;
import chat.beltevik.videocall.lib_commons.model.live.FinishFrom;

import kotlinx.coroutines.flow.FlowCollector;

public final class GlobalEventCollector<T> implements FlowCollector {
    /**
     * Handler whose view model, host activity, handler and runnables every branch reads or
     * changes.
     */
    public final PrivateRoomCallHandler fragment;

    public GlobalEventCollector(PrivateRoomCallHandler fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        // Every emitted value must be a TextPair, or this cast throws; text picks the branch and
        // tag is passed on only by the finishCall branch.
        TextPair pair = (TextPair) value;
        String eventName = pair.text;
        AppLogger appLogger = AppLogger.instance;
        AppLogger.info(PrivateRoomCallHandler.TAG, AppUtils.stripNoiseChars("eve$nt ") + eventName);
        PrivateRoomCallHandler owner = this.fragment;
        // The hash narrows the search to one case and equals then checks the exact text, so a
        // different string with the same hash breaks out and does nothing.
        switch (eventName.hashCode()) {
            // Mounts a PrivateRoomFragment in R.id.container with the handler's roomParams as its
            // parcelable argument, then records the answer action.
            case -697976134: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%cal&lee'_an(swe)r"))) {
                    break;
                }
                FragmentActivity hostActivity = owner.hostActivity;
                FragmentManager supportFragmentManager = (hostActivity == null ? null : hostActivity).getSupportFragmentManager();
                int defaultMode = PrivateRoomFragment.DEFAULT_MODE;
                Fragment privateRoomFragment = new PrivateRoomFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable(AppUtils.stripNoiseChars("roo$m_d%ata"), owner.roomParams);
                privateRoomFragment.setArguments(bundle);
                FragmentHelper.addFragment(supportFragmentManager, R.id.container, privateRoomFragment);
                PrivateRoomViewModel viewModel = owner.viewModel;
                // With default mask 6 both trailing arguments take their declared defaults, so no
                // end reason is recorded for an answer.
                PrivateRoomViewModel.changeState$default(viewModel == null ? null : viewModel, OverlayBaseBinding.PRIVATE_ROOM_ACTION_ANSWER, null, null, 6);
                break;
            }
            case -219877733: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%cal&lee'_re(jec)t"))) {
                    break;
                }
                String defaultSource = EventReporter.defaultSource;
                // Reported before the state change and before the call ends.
                EventReporter.reportEvent(AppUtils.stripNoiseChars("cal$lee%_re&jec't"), null, null, null, null, null, null, 126);
                PrivateRoomViewModel viewModel = owner.viewModel;
                PrivateRoomViewModel.changeState$default(viewModel == null ? null : viewModel, OverlayBaseBinding.PRIVATE_ROOM_ACTION_REJECT, PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_REJECT, null, 4);
                // The reject action and client-reject reason are recorded first, then the call is
                // ended with its own reason text.
                PrivateRoomCallHandler.endCallWithReason(owner, AppUtils.stripNoiseChars("cal$lee%_re&jec't"));
                break;
            }
            case 433681092:
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%beg&in"))) {
                    break;
                }
                // Removes the pending timeout so it cannot fire once this event has arrived.
                owner.mainHandler.removeCallbacks(owner.timeoutRunnable);
                break;
            case 528806089: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%cal&ler'_ca(nce)l"))) {
                    break;
                }
                String defaultSource = EventReporter.defaultSource;
                // Same order as the reject branch: report, record cancel state and reason, then
                // end the call.
                EventReporter.reportEvent(AppUtils.stripNoiseChars("cal$ler%_ca&nce'l"), null, null, null, null, null, null, 126);
                PrivateRoomViewModel viewModel = owner.viewModel;
                PrivateRoomViewModel.changeState$default(viewModel == null ? null : viewModel, OverlayBaseBinding.PRIVATE_ROOM_ACTION_CANCEL, PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_CANCEL, null, 4);
                PrivateRoomCallHandler.endCallWithReason(owner, AppUtils.stripNoiseChars("cal$ler%_ca&nce'l"));
                break;
            }
            case 783138268: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%ago&ra_'err(or"))) {
                    break;
                }
                PrivateRoomViewModel viewModel = owner.viewModel;
                // Records a hang-up with the engine-error reason, then finishes the call, passing
                // the event's tag as extra detail.
                PrivateRoomViewModel.changeState$default(viewModel == null ? null : viewModel, OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP, PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_AGORA, null, 4);
                owner.finishCall(AppUtils.stripNoiseChars("ago$ra_%err&or"), pair.tag);
                break;
            }
            case 1077634275: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%han&g_u'p"))) {
                    break;
                }
                PrivateRoomViewModel viewModel = owner.viewModel;
                if (viewModel == null) {
                    viewModel = null;
                }
                // Acts only when the current user owns the session and the close branch has
                // already set timeoutScheduled; otherwise this event changes nothing.
                if (viewModel.isCurrentUser(viewModel.sessionId) && owner.timeoutScheduled) {
                    EventBus eventBus = EventBus.instance;
                    EventBus.post(new EmptyMarker());
                    int requestCode = LiveCallEndActivity.zeroIndex;
                    FragmentActivity hostActivity = owner.hostActivity;
                    FragmentActivity fAVar = hostActivity == null ? null : hostActivity;
                    SpecieSettleScene giftLevel = SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM;
                    PrivateRoomViewModel viewModel2 = owner.viewModel;
                    PrivateRoomCallInfo callInfo = (viewModel2 == null ? null : viewModel2).callInfo;
                    // The room call id is null when the view model has no callInfo; the end screen
                    // is launched before the call is ended.
                    LiveCallEndActivity.Launcher.start(fAVar, giftLevel, callInfo != null ? callInfo.getRoomCallId() : null,
                            FinishFrom.PrivateFinish.toString());
                    PrivateRoomCallHandler.endCallWithReason(owner, AppUtils.stripNoiseChars("han$g_u%p"));
                }
                break;
            }
            case 1157133703: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%clo&se_'roo(m"))) {
                    break;
                }
                // Set first so that a later hang-up event from the current user opens the end
                // screen.
                owner.timeoutScheduled = true;
                PrivateRoomViewModel viewModel = owner.viewModel;
                PrivateRoomViewModel.changeState$default(viewModel == null ? null : viewModel, OverlayBaseBinding.PRIVATE_ROOM_ACTION_HANGUP, PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_CLIENT_HANGUP, null, 4);
                PrivateRoomViewModel viewModel2 = owner.viewModel;
                if (viewModel2 == null) {
                    viewModel2 = null;
                }
                // Only the other party ends the call here; for the current user the call ends in
                // the hang-up branch.
                if (!viewModel2.isCurrentUser(viewModel2.sessionId)) {
                    PrivateRoomCallHandler.endCallWithReason(owner, AppUtils.stripNoiseChars("han$g_u%p"));
                }
                break;
            }
            case 2101063983: {
                if (!eventName.equals(AppUtils.stripNoiseChars("eve$nt_%che&ck_'roo(m_e)xis*t"))) {
                    break;
                }
                Handler handler = ActivityUtils.mainHandler;
                FragmentActivity hostActivity = owner.hostActivity;
                // If the host activity is no longer alive, cleanupRunnable runs on the handler's
                // own handler after 3000 ms; a live activity schedules nothing.
                if (!ActivityUtils.isAlive(hostActivity != null ? hostActivity : null)) {
                    owner.mainHandler.postDelayed(owner.cleanupRunnable, 3000L);
                }
                break;
            }
            default:
                break;
        }
        // Every event completes without suspending.
        return Unit.INSTANCE;
    }
}
