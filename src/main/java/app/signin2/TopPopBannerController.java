/*
 * Sets up a top pop banner area inside the host view and exposes it to the guide code. initView
 * finds the flTopPopBanner frame and reads the root window insets to compute bannerHeight. It then
 * builds a BannerHost on the host owner's lifecycle scope, with a fixed buffer policy and a slide
 * animation. The accessors give guide code the banner host, the offset and a checked flag. isShown
 * is volatile, so a write on one thread is seen by readers on others.
 */
package app.signin2;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;

import app.ui.animation.AnimationStrategy;
import app.ui.animation.BannerHost;
import app.ui.animation.BufferPolicy;

import app.ui2.BaseLifecycleObserver;

import chat.beltevik.videocall.R;

import compat.ViewAnimatorCompat;
import app.view.ViewCompatRegistry;
import compat.WindowInsetsInfo;

import kotlin.jvm.functions.Function1;

import app.graphics.InsetValues;

import app.guide.GuideScene;
import app.guide.GuideType;

import java.util.WeakHashMap;

import app.util3.AppLogger;

import text.StringDecoder;

public final class TopPopBannerController extends BaseLifecycleObserver {
    /**
     * Null until initView finds the banner frame; it stays null if the frame is missing.
     */
    public BannerHost controller;
    /**
     * Stays 0 when there are no root insets or no inset values for the requested type.
     */
    public int bannerHeight;
    public volatile boolean isShown;
    // Type of guide
    public final GuideType guideType = GuideType.GUIDE_TYPE_ENTER_ROOM;
    // Guide scene
    public final GuideScene guideScene = GuideScene.GUIDE_SCENE_TO_PHOTO_WALL_TAB;

    public TopPopBannerController(View waveView, androidx.lifecycle.LifecycleOwner owner) {
        super(waveView, owner, false);
    }

    /** isShown under the name the guide loader marks the guide as checked by. */
    public final boolean isGuideChecked() {
        return isShown;
    }

    public final void setGuideChecked(boolean checked) {
        isShown = checked;
    }

    /** The banner host built in initView, under the name the guide loader emits its banner to. */
    public final BannerHost getBannerHost() {
        return controller;
    }

    /** The banner's offset below the top insets (bannerHeight), where the guide banner is placed. */
    public final int getBannerPosition() {
        return bannerHeight;
    }

    @Override
    public final void initView(View anchorView) {
        FrameLayout flTopPopBanner = (FrameLayout) anchorView.findViewById(R.id.flTopPopBanner);
        // Without the frame nothing is set up, and getBannerHost returns null.
        if (flTopPopBanner != null) {
            WeakHashMap<View, ViewAnimatorCompat> animatorMap = ViewCompatRegistry.animatorMap;
            WindowInsetsInfo insets = ViewCompatRegistry.InsetsAccess.getRootInsets(flTopPopBanner);
            if (insets != null) {
                InsetValues safeInsetTop = insets.impl.getInsets(1);
                // Banner offset is the height covered by these insets
                if (safeInsetTop != null) {
                    // Example: top 0 and bottom 72 give 72; abs keeps the result positive if the
                    // two values are reversed.
                    bannerHeight = Math.abs(safeInsetTop.bottom - safeInsetTop.top);
                }
            }

            AppLogger.instance.d(StringDecoder.stripNoiseChars("Mai$nTo%pPo&pRe'com(men)dLi*veR+oom,Con-tro.lle/r"),
                    StringDecoder.stripNoiseChars("ini$t b%ann&er 'con(tro)lle*r"));
            // A LifecycleCoroutineScope is cancelled when its lifecycle is destroyed, which bounds
            // the host's coroutines to the owner.
            androidx.lifecycle.LifecycleCoroutineScope scope = unnamed.ChatHelperUtils.getLifecycleScope(this.hostLifecycleOwner);
            controller = new BannerHost(
                    flTopPopBanner,
                    scope,
                    new BufferPolicy.Fixed(),
                    new SlideAnimator(0)
            );
        }
    }

    @Override
    public final void releaseObserver() {
    }

    /**
     * Slides a banner down from just above its resting place and back up, using the view's height
     * as the distance.
     */
    public static final class SlideAnimator implements AnimationStrategy {
        public final Function1<View, Float> heightProvider = ViewHeightGetter.INSTANCE;

        /**
         * flags is not used.
         */
        public SlideAnimator(int flags) {
        }

        @Override
        public final ViewPropertyAnimator fadeOut(long duration, View view) {
            // Example: a view 120 px tall animates to translationY -120, ending fully above its
            // resting spot.
            return view.animate().translationY(-((Number) this.heightProvider.invoke(view)).floatValue()).setDuration(duration)
                    .setInterpolator(new AccelerateInterpolator());
        }

        @Override
        public final ViewPropertyAnimator fadeIn(long duration, View view) {
            // Starting at minus the height hides the view above its place before the animation
            // brings it to 0; both directions accelerate.
            view.setTranslationY(-((Number) this.heightProvider.invoke(view)).floatValue());
            return view.animate().translationY(0.0F).setDuration(duration).setInterpolator(new AccelerateInterpolator());
        }
    }
}
