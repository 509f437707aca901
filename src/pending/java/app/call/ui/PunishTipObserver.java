package app.call.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import app.imageload.ImageLoader;
import app.ui.binding.TabContentBaseBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip;

import java.util.ArrayList;

/**
 * Fills the view flipper with one page per punish tip and starts rotating them.
 */
public final class PunishTipObserver implements Observer {
    public final ImageWallFragment fragment;

    public PunishTipObserver(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        // A null list changes nothing. An empty list clears the flipper and still launches the
        // follow-up coroutine.
        if (arrayList != null) {
            ImageWallFragment imageWallFragment = this.fragment;
            TabContentBaseBinding tabContentBaseBinding = imageWallFragment.binding;
            if (tabContentBaseBinding != null) {
                ViewFlipper viewFlipper = tabContentBaseBinding.viewFlipper;
                // Old pages are removed first, so repeated updates don't stack tips.
                viewFlipper.removeAllViews();
                for (AnchorPunishTip tip : (ArrayList<AnchorPunishTip>) arrayList) {
                    View view = imageWallFragment.getLayoutInflater().inflate(R.layout.item_anchor_punish_tip, null);
                    viewFlipper.addView(view);
                    viewFlipper.setAutoStart(true);
                    ImageView avatarView = (ImageView) view.findViewById(R.id.ivAvatar);
                    TextView tipView = (TextView) view.findViewById(R.id.tvTip);
                    if (avatarView != null) {
                        Context context = imageWallFragment.getContext();
                        // The avatar loads only while the fragment has a context; the tip text is
                        // still set.
                        if (context != null) {
                            kotlin.Lazy lazyInstance = ImageLoader.lazyInstance;
                            ImageLoader.loadAvatar(context, avatarView, tip.getAvatar(), 0.0F, 0, 0, false, false, 248);
                        }
                    }
                    // A page whose layout lacks the text view stays in the flipper without text.
                    if (tipView == null) {
                        continue;
                    }
                    tipView.setText(tip.getMsg());
                }
                viewFlipper.startFlipping();
            }
            // Launched even when the binding is null; the coroutine is tied to the lifecycle
            // scope.
            kii.dq_2.aM(LifecycleKt.getCoroutineScope(imageWallFragment.getLifecycle()), null, null, new PunishTipDelayCoroutine(arrayList, imageWallFragment, null), 3);
        } else {
            int initialIndex = ImageWallFragment.INITIAL_INDEX;
        }
    }
}
