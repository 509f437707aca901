/*
 * SVGA lifecycle callback that reacts only to onDestroy. It drives the animation state stored on
 * the shared CallMissedBaseBinding, so the binding and this callback read and write the same state
 * field.
 */
package app.liveroom.ui;

import android.view.View;

import com.opensource.svgaplayer.SVGAImageView;

import app.svg.SvgLifecycle;

public final class GuideAnimationCallback implements SvgLifecycle {
    public final CallMissedBaseBinding owner;

    public GuideAnimationCallback(CallMissedBaseBinding callMissedBaseBinding) {
        this.owner = callMissedBaseBinding;
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onDestroy() {
        CallMissedBaseBinding callMissedBaseBinding = this.owner;
        CallMissedBaseBinding.AnimState animState = callMissedBaseBinding.animState;
        // Repeat becomes Finish only while the view is visible. Finish hides
        // the view. Every other state is ignored.
        switch (animState) {
            case Repeat: {
                View svgView = callMissedBaseBinding.getSvgView();
                // A Repeat state with a hidden or null view stays Repeat, so a later onDestroy can
                // still move it to Finish.
                if (svgView != null && svgView.getVisibility() == View.VISIBLE) {
                    SVGAImageView imageView = callMissedBaseBinding.getSvgView();
                    if (imageView != null) {
                        imageView.fn();
                    }
                    callMissedBaseBinding.animState = CallMissedBaseBinding.AnimState.Finish;
                }
                break;
            }
            case Finish: {
                SVGAImageView imageView = callMissedBaseBinding.getSvgView();
                if (imageView != null) {
                    imageView.fP(false);
                }
                // The view is fetched again rather than reusing imageView. A null view ends the
                // case with the state still Finish.
                View svgView = callMissedBaseBinding.getSvgView();
                if (svgView == null) {
                    break;
                }
                svgView.setVisibility(View.GONE);
                break;
            }
            default:
                break;
        }
    }
}
