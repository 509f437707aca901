/*
 * Receives the parsed animation for an AnchorBannerAdapter animation page and shows it in that
 * page's view.
 */
package app.achieve;

import app.svg.SvgaDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback extends com.opensource.svgaplayer.b5 {
    /**
     * Must be an AnchorBannerAdapter.SvgaViewHolder, because b5 casts it to that type.
     */
    public final RecyclerView.ViewHolder holder;

    public SvgaCallback(RecyclerView.ViewHolder holder, SVGAImageView imgView) {
        super(imgView);
        this.holder = holder;
    }

    // Shows the parsed animation in the holder's view and starts it
    @Override
    public final void b5(SVGAVideoEntity videoItem) {
        SvgaDrawable drawable = new SvgaDrawable(videoItem);
        ((AnchorBannerAdapter.SvgaViewHolder) this.holder).svgaView.setImageDrawable(drawable);
        ((AnchorBannerAdapter.SvgaViewHolder) this.holder).svgaView.fn();
    }

    /**
     * A failed parse is ignored, so the view keeps whatever it showed before.
     */
    @Override
    public final void onError() {}
}
