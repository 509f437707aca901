/*
 * Callback for the match card's animation: b5 wraps the given SVGA video entity in an SvgaDrawable
 * and shows it in animationView for one loop, and onError ignores failures.
 */
package app.ui;

import app.svg.SvgaDrawable;
import app.ui.binding.MatchCardBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaVideoCallback extends com.opensource.svgaplayer.b5 {
    public final MatchCardBinding binding;

    public SvgaVideoCallback(MatchCardBinding binding, SVGAImageView iv) {
        super(iv);
        this.binding = binding;
    }

    public final void onError() {
    }

    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        SVGAImageView svgImage = this.binding.animationView;
        // The loop count is set to 1 before the drawable is attached, so the animation plays once.
        svgImage.setLoops(1);
        svgImage.setImageDrawable(drawable);
        svgImage.fn();
    }
}
