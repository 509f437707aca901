/*
 * Shows a lucky-gift tips dialog each time a ComboLuckyGift event arrives on the main thread,
 * reusing one dialog held through a weak reference between events. Each event gives the gift to
 * the dialog. The dialog is then shown if it is neither showing nor added, or has its views
 * refreshed otherwise. Finally its updated flag is reset and message 1 is queued on its timeout
 * handler. onRelease clears and drops the reference, so the next event builds a new dialog.
 */
package app.liveroom.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.dialog5.LuckyGiftTipsDialog;
import app.eventbus.Subscribe;
import app.live2.BaseLiveController;
import app.text.StringDecoder;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Subscribe
public final class ComboLuckyGiftPresenter extends BaseLiveController {

    /**
     * Weak, so the dialog can be collected once nothing else holds it; a cleared reference makes
     * the next event create a fresh dialog.
     */
    @Nullable
    public WeakReference<LuckyGiftTipsDialog> tipDialogRef;

    public ComboLuckyGiftPresenter(@NotNull View view, @Nullable LifecycleOwner owner) {
        super(view, owner);
    }

    @Override
    public final void bindView(@NotNull View view) {
    }

    @Override
    public final void onRoomInfo(@NotNull LiveRoomInfo roomInfo) {
    }

    @Override
    public final void onRelease() {
        WeakReference<LuckyGiftTipsDialog> weakReference = this.tipDialogRef;
        if (weakReference != null) {
            weakReference.clear();
        }
        this.tipDialogRef = null;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onComboLuckyGiftEvent(@Nullable ComboLuckyGift event) {
        if (event == null) {
            return;
        }
        // Events are skipped while the host activity is finishing or destroyed, so no dialog is
        // shown into it.
        if (!activity.isDestroyed() && !activity.isFinishing()) {
            try {
                WeakReference<LuckyGiftTipsDialog> weakReference = this.tipDialogRef;
                LuckyGiftTipsDialog dialog;
                if (weakReference != null) {
                    dialog = weakReference.get();
                } else {
                    dialog = null;
                }
                if (dialog == null) {
                    // Creates a new dialog when none is cached or the old one was collected. The
                    // new dialog is held only by the weak reference, which is why the result is
                    // still null-checked below.
                    dialog = (this.tipDialogRef = new WeakReference<>(new LuckyGiftTipsDialog())).get();
                }

                if (dialog != null) {
                    dialog.setGift(event);
                }

                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.stripNoiseChars("onC$omb%oLu&cky'Gif(tEv)ent* is+Sho,win-g="));

                Boolean showStatus = null;
                if (dialog != null) {
                    showStatus = Boolean.valueOf(dialog.isShowing);
                }
                sb.append(showStatus);
                sb.append(StringDecoder.stripNoiseChars(" is$Add%ed="));
                sb.append(dialog != null ? Boolean.valueOf(dialog.isAdded()) : null);
                String sb2 = sb.toString();
                AppLogger.INSTANCE.d(
                        StringDecoder.stripNoiseChars("Luc$kyG%ift&Tip'sDi(alo)g"),
                        sb2);

                // Checks both isShowing and isAdded, so a dialog already attached to the fragment
                // manager is refreshed rather than shown a second time.
                if (dialog != null && !dialog.isShowing && !dialog.isAdded()) {
                    FragmentActivity activity = this.activity;
                    dialog.show(activity.getSupportFragmentManager(), StringDecoder.stripNoiseChars("Luc$kyG%ift&Tip'sDi(alo)g"));
                    AppLogger.INSTANCE.d(
                            StringDecoder.stripNoiseChars("Luc$kyG%ift&Tip'sDi(alo)g"),
                            StringDecoder.stripNoiseChars("sho$w l%uck&yGi'ftT(ips)Dia*log"));
                } else if (dialog != null) {
                    dialog.updateViews(true);
                }

                if (dialog != null) {
                    dialog.updated = false;
                    // Runs on every event, whether the dialog was just shown or only refreshed: it
                    // clears updated and posts message 1 to the dialog's timeout handler 1500 ms
                    // later.
                    dialog.timeoutHandler.sendEmptyMessageDelayed(1, 1500L);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
