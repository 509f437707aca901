/*
 * Observes a LiveData value holding a list of AnchorPunishTip. onChanged picks the
 * ImageWallFragment path or the ImageWallFragment2 path depending on which constructor was used.
 * Each path clears the target flipper, inflates item_anchor_punish_tip once per tip, and loads the
 * avatar and message into that page. It then hands a PunishTipDelayCoroutine, built with the same
 * list and fragment, to kii.dq_2.aM together with the fragment's lifecycle coroutine scope. A null
 * list does nothing on either path.
 */
package app.call.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Observer;

import app.call.ui.ImageWallFragment.PunishTipDelayCoroutine;
import app.imageload.ImageLoader;
import app.ui.binding.TabContentBaseBinding;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip;

import java.util.ArrayList;

/**
 * Fills the view flipper with one page per punish tip and starts rotating them, for ImageWallFragment
 * (its binding's flipper) or ImageWallFragment2 (its tip flipper, shown first).
 */
public final class PunishTipObserver implements Observer {
    /**
     * Exactly one of fragment and fragment2 is non-null, set by whichever constructor was used;
     * onChanged relies on this to choose its path.
     */
    public final ImageWallFragment fragment;
    public final ImageWallFragment2 fragment2;

    public PunishTipObserver(ImageWallFragment imageWallFragment) {
        this.fragment = imageWallFragment;
        this.fragment2 = null;
    }

    public PunishTipObserver(ImageWallFragment2 imageWallFragment2) {
        this.fragment = null;
        this.fragment2 = imageWallFragment2;
    }

    @Override
    public final void onChanged(Object obj) {
        // fragment2 is checked first, so an instance built for ImageWallFragment2 never reads
        // fragment, which is null in that case.
        if (fragment2 != null) {
            onChangedWall2(obj);
            return;
        }
        ArrayList arrayList = (ArrayList) obj;
        if (arrayList != null) {
            ImageWallFragment imageWallFragment = this.fragment;
            TabContentBaseBinding tabContentBaseBinding = imageWallFragment.binding;
            // Without a binding no pages are built, but the delay coroutine below is still handed
            // off.
            if (tabContentBaseBinding != null) {
                ViewFlipper viewFlipper = tabContentBaseBinding.viewFlipper;
                // Old pages are removed first, so each new list replaces the shown tips instead of
                // adding to them. An empty list leaves the flipper with no pages.
                viewFlipper.removeAllViews();
                for (AnchorPunishTip tip : (ArrayList<AnchorPunishTip>) arrayList) {
                    View view = imageWallFragment.getLayoutInflater().inflate(R.layout.item_anchor_punish_tip, null);
                    viewFlipper.addView(view);
                    // setAutoStart(true) runs once per tip, and repeating it has the same effect
                    // as one call. With an empty list it is never called.
                    viewFlipper.setAutoStart(true);
                    ImageView avatarView = (ImageView) view.findViewById(R.id.ivAvatar);
                    TextView tipView = (TextView) view.findViewById(R.id.tvTip);
                    if (avatarView != null) {
                        Context context = imageWallFragment.getContext();
                        // Loading the avatar needs a Context. A fragment that is not attached
                        // gives null here, so that page gets no avatar but still gets its text.
                        if (context != null) {
                            kotlin.Lazy lazyInstance = ImageLoader.lazyInstance;
                            ImageLoader.loadAvatar(context, avatarView, tip.getAvatar(), 0.0F, 0, 0, false, false, 248);
                        }
                    }
                    // A page without a tvTip view keeps only its avatar and the loop moves on.
                    if (tipView == null) {
                        continue;
                    }
                    tipView.setText(tip.getMsg());
                }
                viewFlipper.startFlipping();
            }
            kii.dq_2.aM(LifecycleKt.getCoroutineScope(imageWallFragment.getLifecycle()), null, null, new PunishTipDelayCoroutine(arrayList, imageWallFragment, null), 3);
        } else {
            int initialIndex = ImageWallFragment.INITIAL_INDEX;
        }
    }
    /** ImageWallFragment2's path. */
    private void onChangedWall2(Object value) {
        ArrayList list0 = (ArrayList) value;
        if (list0 != null) {
            ImageWallFragment2 imageWallFragment20 = this.fragment2;
            ViewFlipper viewFlipper0 = imageWallFragment20.tipFlipper;
            // tipFlipper is re-read and null-checked before each use. If it is null, pages are
            // still inflated and filled but attached to nothing, and the coroutine is still handed
            // off.
            if (viewFlipper0 != null) {
                viewFlipper0.setVisibility(View.VISIBLE);
            }
            ViewFlipper viewFlipper1 = imageWallFragment20.tipFlipper;
            if (viewFlipper1 != null) {
                viewFlipper1.removeAllViews();
            }
            for (Object object0 : list0) {
                AnchorPunishTip anchorPunishTip0 = (AnchorPunishTip) object0;
                View view0 = imageWallFragment20.getLayoutInflater().inflate(R.layout.item_anchor_punish_tip, null);
                ViewFlipper viewFlipper2 = imageWallFragment20.tipFlipper;
                if (viewFlipper2 != null) {
                    viewFlipper2.addView(view0);
                }
                ViewFlipper viewFlipper3 = imageWallFragment20.tipFlipper;
                if (viewFlipper3 != null) {
                    viewFlipper3.setAutoStart(true);
                }
                ImageView imageView0 = (ImageView)view0.findViewById(R.id.ivAvatar);
                TextView textView0 = (TextView)view0.findViewById(R.id.tvTip);
                if (imageView0 != null) {
                    Context context0 = imageWallFragment20.getContext();
                    if (context0 != null) {
                        kotlin.Lazy holder = ImageLoader.lazyInstance;
                        ImageLoader.loadAvatar(context0, imageView0, anchorPunishTip0.getAvatar(), 0.0F, 0, 0, false, false, 248);
                    }
                }
                if (textView0 != null) {
                    textView0.setText(anchorPunishTip0.getMsg());
                }
            }
            ViewFlipper viewFlipper4 = imageWallFragment20.tipFlipper;
            if (viewFlipper4 != null) {
                viewFlipper4.startFlipping();
            }
            kii.dq_2.aM(LifecycleKt.getCoroutineScope(imageWallFragment20.getLifecycle()), null, null, new ImageWallFragment2.PunishTipDelayCoroutine(list0, imageWallFragment20, null), 3);
            return;
        }
        int i = ImageWallFragment2.ZERO_VALUE;
    }
}
