package anim;

import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * The easing of the gift flight (chat.beltevik.videocall.widget.GiftFlyLayout): slow at the start
 * and the end, fastest in the middle of the path (GUESS: the tree shows only that it is the
 * flight animator's interpolator).
 */
public final class AepEvaluator extends AccelerateDecelerateInterpolator {
}
