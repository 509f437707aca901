/*
 * Wraps one deferred UI or session action in an object that is both a Runnable and a Kotlin
 * function returning Unit, so the same instance can be posted to a handler or passed as a
 * callback. The constructor stores a target and an integer kind, and run switches on the kind,
 * casts the target to the type that branch expects and performs the step. invoke only calls run.
 * Callers must pair each kind with a target of the matching type, since every branch casts without
 * a check.
 */
package app.runtime;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.game.bridge.LingXianWebBridge;
import app.camera2.MicGiftPopupComponents;
import core.AppUtils;
import kotlinx.coroutines.Job;
import coroutines.CoroutineLauncher;
import app.diagnostics.AppUtilsKt;
import dispatch.MainDispatcher;
import analytics.params.ComposeMeasureHelper;
import analytics.params.FileStringUtils;
import kotlin.jvm.functions.Function0;
import chat.room.ui.GiftUiState;
import app.call.ui.ImageMainFragment;
import app.liveroom3.DoubleLinkHolder;
import measure.ComposeMeasureKt;
import app.chat.session3.ChatFragmentSendCustomMessage;
import app.chat.session3.ChatMessageFragment;
import live.room.ui.BaseLivePusher;
import unnamed.ChatHelperUtils;
import app.util3.AppLogger;
import app.liveroom.ui.RoomViewerController;
import app.live.filter.PartyWallFragment;

import com.netease.nimlib.c_2;
import com.beltevik.lib.gartatia.largeimagemonitor.LargeImageMonitor;


// Runs one of several deferred actions on the target, selected by kind.
public final class DispatchRunnable implements Runnable, kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Selects the branch in run; the listed values are 0, 1, 4 through 10 and 12, and any other
     * value takes the default branch.
     */
    public final int kind;
    /**
     * Object the chosen action works on; its runtime type must match what the branch for this kind
     * casts it to.
     */
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /** Runs the action as a () -> Unit, the form the chat screen's message list is given it in. */
    @Override
    public final kotlin.Unit invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Kind 0 hands the host activity to its own static finish helper.
                HostActivity.finishPending((HostActivity) this.target);
                return;
            case 1:
                MicGiftPopupComponents popupComponents = (MicGiftPopupComponents) this.target;
                MicGiftPopupComponents.Companion companion = MicGiftPopupComponents.Companion;
                // Kind 1 only asks the popup components to refresh.
                popupComponents.refresh();
                return;
            case 4:
                // Kind 4 turns swiping back on in the parent's pager only when the wall sits
                // inside an image main fragment, the pager exists and input is currently off; in
                // every other case it does nothing.
                Fragment wallFragment = (PartyWallFragment) this.target;
                if (wallFragment.getParentFragment() instanceof ImageMainFragment) {
                    ImageMainFragment imageMainFragment = (ImageMainFragment) wallFragment.getParentFragment();
                    ViewPager2 viewPager2 = imageMainFragment.viewPager;
                    if (viewPager2 != null && !viewPager2.isUserInputEnabled()) {
                        ViewPager2 viewPager22 = imageMainFragment.viewPager;
                        if (viewPager22 != null) {
                            viewPager22.setUserInputEnabled(true);
                            return;
                        }
                        return;
                    }
                }
                return;
            case 5:
                RoomViewerController roomViewerController = (RoomViewerController) this.target;
                // Kind 5 reloads the viewer list into the controller's own adapter.
                roomViewerController.loadViewers(roomViewerController.adapter);
                return;
            case 6:
                GiftUiState roomGameFragment = (GiftUiState) this.target;
                int flag = GiftUiState.FLAG;
                try {
                    // Kind 6 starts the deferred init with a noise-stripped label; any Exception
                    // is printed and swallowed, so the posted task does not fail for it.
                    roomGameFragment.delayInit(AppUtils.stripNoiseChars("pos$tDe%lay&ed"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                DoubleLinkHolder doubleLinkHolder = (DoubleLinkHolder) this.target;
                View view = doubleLinkHolder.fansRankView;
                // A missing rank view counts as y 0 and height 0.
                int y = view != null ? (int) view.getY() : 0;
                View view2 = doubleLinkHolder.fansRankView;
                int height = view2 != null ? view2.getHeight() : 0;
                // The top margin is the rank view's bottom edge plus the pixel value returned for
                // 20; with y 300, height 120 and 60 returned, it is 480.
                int dpToPxFloat = y + height + (int) AppUtilsKt.dpToPxFloat(20);
                AppLogger appLogger = AppLogger.instance;
                StringBuilder builder = new StringBuilder();
                // The margin, y and height are logged together under the holder's tag before any
                // layout change.
                ComposeMeasureHelper.appendTwoIntsTranslated("mar$gin%Top&=", builder, dpToPxFloat, ", y$=", y);
                String message = FileStringUtils.appendTranslatedInt(" he$igh%t=", builder, height);
                appLogger.debug(DoubleLinkHolder.logTag, message);
                // Both containers get the same top margin, and only when it is positive; a null
                // container is skipped without stopping the other.
                if (dpToPxFloat > 0) {
                    ViewGroup viewGroup = doubleLinkHolder.primaryContainer;
                    if (viewGroup != null) {
                        ComposeMeasureKt.setMarginsOrDefaults$default(viewGroup, null, Integer.valueOf(dpToPxFloat), null, 13);
                    }
                    ViewGroup viewGroup2 = doubleLinkHolder.secondaryContainer;
                    if (viewGroup2 != null) {
                        ComposeMeasureKt.setMarginsOrDefaults$default(viewGroup2, null, Integer.valueOf(dpToPxFloat), null, 13);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                // Kind 8 invokes the function given as the target.
                Function0 cb = (Function0) this.target;
                String str2 = BaseLivePusher.TAG;
                cb.invoke();
                return;
            case 9:
                ChatMessageFragment chatMessageFragment = (ChatMessageFragment) this.target;
                int chatFlag = ChatMessageFragment.FLAG;
                // Kind 9 sends only when the view model reports it is neither sending nor blocked;
                // otherwise the request is ignored.
                if (!chatMessageFragment.getChatViewModel().isSending() && !chatMessageFragment.getChatViewModel().isBlocked()) {
                    Job callJob = chatMessageFragment.ownerScope;
                    if (callJob != null) {
                        // Any earlier send job is cancelled before a new one starts, so a new send
                        // replaces the previous one.
                        callJob.cancel(null);
                    }
                    androidx.lifecycle.LifecycleCoroutineScope viewLifecycleScope = ChatHelperUtils.getViewLifecycleScope(chatMessageFragment);
                    // The new job runs on the view lifecycle scope with the main dispatcher
                    // context, and the field becomes null when the fragment has no view scope.
                    chatMessageFragment.ownerScope = viewLifecycleScope != null ? CoroutineLauncher.launch(viewLifecycleScope, MainDispatcher.main.getContext(), null, new ChatFragmentSendCustomMessage(chatMessageFragment, null), 2) : null;
                    return;
                }
                return;
            case 10:
                LingXianWebBridge lingXianWebBridge = (LingXianWebBridge) this.target;
                // Kind 10 builds one noise-stripped script URL, logs it after a stripped prefix
                // under the bridge's game key, then loads the same string into the bridge's
                // WebView.
                String stripNoiseChars = AppUtils.stripNoiseChars("jav$asc%rip&t:o'nMi(nGa)me(*)");
                AppLogger.instance.debug(lingXianWebBridge.gameKey, AppUtils.stripNoiseChars("cal$l j%s ").concat(stripNoiseChars));
                lingXianWebBridge.webView.loadUrl(stripNoiseChars);
                return;
            case 12:
                // Kind 12 passes the target as a Context to a static helper.
                c_2.b5((Context) this.target);
                return;
            // Every other kind, including 2, 3 and 11, treats the target as a large image monitor
            // and releases it.
            default:
                ((LargeImageMonitor) this.target).release();
                return;
        }
    }
}
