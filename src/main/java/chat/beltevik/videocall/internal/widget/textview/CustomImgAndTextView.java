/*
 * Status badge that shows one of three things at a time: a text label with an optional leading
 * icon, a live Lottie animation, or a party Lottie animation. The constructor inflates a layout
 * chosen by a styled attribute and looks up the three children once; they are final afterwards.
 * Each show method makes its own child visible, hides the other two, starts its own animation and
 * cancels the other, so switching modes never leaves two animations running. showLive and
 * showCalling only forward to showLiveStatus and showPartyStatus.
 */
package chat.beltevik.videocall.internal.widget.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import app.diagnostics.AppUtilsKt;
import app.main.AttributeIds;
import app.misc.ViewUtils;

import chat.beltevik.videocall.R;

import com.airbnb.lottie.LottieAnimationView;
import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper;

public final class CustomImgAndTextView extends ConstraintLayoutWrapper {
    /**
     * Every use of these fields is null-checked because findViewById returns null when the
     * inflated layout lacks that id, which can happen when the styled attribute supplies a
     * different layout.
     */
    public final LottieAnimationView liveStatusView;
    public final LottieAnimationView partyStatusView;
    public final TextView statusView;

    public CustomImgAndTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    /**
     * Party mode: the text is hidden along with the live animation, and the party animation is
     * started after it is made visible.
     */
    public final void showPartyStatus() {
        TextView tvPlaying = statusView;
        if (tvPlaying != null) {
            AppUtilsKt.setVisible(tvPlaying, false);
        }
        LottieAnimationView cvPlay = partyStatusView;
        if (cvPlay != null) {
            AppUtilsKt.setVisible(cvPlay, true);
        }
        LottieAnimationView cvLive = liveStatusView;
        if (cvLive != null) {
            AppUtilsKt.setVisible(cvLive, false);
        }
        if (cvPlay != null) {
            cvPlay.playAnimation();
        }
        if (cvLive != null) {
            cvLive.cancelAnimation();
        }
    }

    /**
     * Text mode: both animations are hidden with ViewUtils.makeGone and cancelled so neither keeps
     * running off screen, then the label is shown with the given title.
     */
    public final void setStatus(Drawable drawable, String title) {
        LottieAnimationView cvLive = liveStatusView;
        if (cvLive != null) {
            ViewUtils.makeGone(cvLive);
        }
        if (cvLive != null) {
            cvLive.cancelAnimation();
        }
        LottieAnimationView cvPlay = partyStatusView;
        if (cvPlay != null) {
            ViewUtils.makeGone(cvPlay);
        }
        if (cvPlay != null) {
            cvPlay.cancelAnimation();
        }
        TextView tvPlaying = statusView;
        if (tvPlaying != null) {
            AppUtilsKt.setVisible(tvPlaying, true);
        }
        if (tvPlaying != null) {
            tvPlaying.setText(title);
        }
        // A null drawable clears any icon left from an earlier call; otherwise the drawable goes
        // at the start side at its intrinsic size, so it follows the layout direction in RTL.
        if (drawable == null) {
            if (tvPlaying != null) {
                tvPlaying.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
                return;
            }
            return;
        }
        if (tvPlaying != null) {
            tvPlaying.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /** The live animation, as the video wall shows a user in a live room. */
    public final void showLive() {
        showLiveStatus();
    }

    /** The other (party) animation, as the video wall shows a user in a call. */
    public final void showCalling() {
        showPartyStatus();
    }

    /**
     * Mirror of showPartyStatus with the roles swapped: the live animation is shown and played,
     * and the party animation is hidden and cancelled.
     */
    public final void showLiveStatus() {
        TextView tvPlaying = statusView;
        if (tvPlaying != null) {
            AppUtilsKt.setVisible(tvPlaying, false);
        }
        LottieAnimationView cvPlay = partyStatusView;
        if (cvPlay != null) {
            AppUtilsKt.setVisible(cvPlay, false);
        }
        LottieAnimationView cvLive = liveStatusView;
        if (cvLive != null) {
            AppUtilsKt.setVisible(cvLive, true);
        }
        if (cvLive != null) {
            cvLive.playAnimation();
        }
        if (cvPlay != null) {
            cvPlay.cancelAnimation();
        }
    }

    public CustomImgAndTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, -1);
        // Index 0 of the attribute group selects the layout to inflate; with no value,
        // layout_user_status is used.
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, AttributeIds.attrIdsGroup45, -1, 0);
        int resId = ta.getResourceId(0, R.layout.layout_user_status);
        // Inflating with this as the root attaches the layout's children to this view, which is
        // what lets findViewById below find them; the TypedArray is recycled only after its value
        // has been read.
        LayoutInflaters.from(context).inflate(resId, this);
        ta.recycle();
        this.statusView = findViewById(R.id.tvStatus);
        this.liveStatusView = findViewById(R.id.lottieLiveStatus);
        this.partyStatusView = findViewById(R.id.lottiePartyStatus);
    }
}
