package app.call.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.imageload.ImageLoader;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.AnchorPunishTip;

import java.util.ArrayList;

// Fills the tip flipper with one item per punish tip and starts flipping.
public final class PunishTipObserver implements androidx.lifecycle.oq {
    public final ImageWallFragment2 fragment;

    public PunishTipObserver(ImageWallFragment2 imageWallFragment2) {
        this.fragment = imageWallFragment2;
    }

    @Override
    public final void a7(Object value) {
        // The value must be an ArrayList of AnchorPunishTip; a null value leaves the flipper
        // untouched.
        ArrayList list0 = (ArrayList) value;
        if (list0 != null) {
            ImageWallFragment2 imageWallFragment20 = this.fragment;
            ViewFlipper viewFlipper0 = imageWallFragment20.tipFlipper;
            if (viewFlipper0 != null) {
                viewFlipper0.setVisibility(View.VISIBLE);
            }
            ViewFlipper viewFlipper1 = imageWallFragment20.tipFlipper;
            if (viewFlipper1 != null) {
                // Old items are removed first, so each emission replaces the tips instead of
                // appending to them.
                viewFlipper1.removeAllViews();
            }
            for (Object object0 : list0) {
                AnchorPunishTip anchorPunishTip0 = (AnchorPunishTip) object0;
                // Inflated without a parent; the flipper takes it over in addView.
                View view0 = imageWallFragment20.getLayoutInflater().inflate(R.layout.item_anchor_punish_tip, null);
                ViewFlipper viewFlipper2 = imageWallFragment20.tipFlipper;
                if (viewFlipper2 != null) {
                    viewFlipper2.addView(view0);
                }
                ViewFlipper viewFlipper3 = imageWallFragment20.tipFlipper;
                if (viewFlipper3 != null) {
                    // Set inside the loop, so auto start is turned on only when at least one tip
                    // exists.
                    viewFlipper3.setAutoStart(true);
                }
                ImageView imageView0 = (ImageView)view0.findViewById(R.id.ivAvatar);
                TextView textView0 = (TextView)view0.findViewById(R.id.tvTip);
                if (imageView0 != null) {
                    // The avatar is skipped when the fragment has no context.
                    Context context0 = imageWallFragment20.getContext();
                    if (context0 != null) {
                        kotlin.Lazy holder = ImageLoader.holder;
                        ImageLoader.loadAvatar(context0, imageView0, anchorPunishTip0.getAvatar(), 0.0F, 0, 0, false, false, 248);
                    }
                }
                if (textView0 != null) {
                    textView0.setText(anchorPunishTip0.getMsg());
                }
            }
            // With an empty list the flipper is still shown, left empty and told to start
            // flipping.
            ViewFlipper viewFlipper4 = imageWallFragment20.tipFlipper;
            if (viewFlipper4 != null) {
                viewFlipper4.startFlipping();
            }
            // The delayed step receives the same list that was just shown.
            kii.dq_2.aM(androidx.lifecycle.jM.b5(imageWallFragment20.getLifecycle()), null, null, new PunishTipDelayCoroutine(list0, imageWallFragment20, null), 3);
            return;
        }
        int i = ImageWallFragment2.ZERO_VALUE;
    }
}
