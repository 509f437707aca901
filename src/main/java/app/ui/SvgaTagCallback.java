/*
 * Shows a loaded SVGA entity on the svgaView of a VelvoToBaseBinding2 with setLoops(1), and sets
 * the view's tag to TRUE once loading ends.
 */
package app.ui;

import app.ui.binding.VelvoToBaseBinding2;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import app.svg.SvgaDrawable;

public final class SvgaTagCallback extends com.opensource.svgaplayer.b5 {
    public final VelvoToBaseBinding2 binding;

    public SvgaTagCallback(VelvoToBaseBinding2 binding, SVGAImageView view) {
        super(view);
        this.binding = binding;
    }

    @Override
    public final void onError() {
        // The error path sets the same TRUE tag, so the tag means the attempt finished, not that
        // it succeeded.
        this.binding.svgaView.setTag(Boolean.TRUE);
    }

    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        this.binding.svgaView.setLoops(1);
        this.binding.svgaView.setImageDrawable(drawable);
        this.binding.svgaView.fn();
        this.binding.svgaView.setTag(Boolean.TRUE);
    }
}
