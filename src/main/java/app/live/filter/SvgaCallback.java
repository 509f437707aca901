/*
 * Callback for an SVGA load shown on a user info card. On success it wraps the SVGAVideoEntity in
 * an SvgaDrawable, sets it on the binding's svgaView, calls fn on that view and copies autoPlay
 * into the dialog's svgaPlaying flag. onError does nothing, so a failed load leaves the view and
 * the flag as they were.
 */
package app.live.filter;

import app.svg.SvgaDrawable;
import app.ui.binding.UserInfoCardBaseBinding;

import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback implements com.opensource.svgaplayer.bs.cx {
    public final UserInfoCardBaseBinding binding;
    public final UserInfoCardDialog dialog;
    public final boolean autoPlay;

    public SvgaCallback(UserInfoCardBaseBinding userInfoCardBaseBinding, UserInfoCardDialog userInfoCardDialog, boolean autoPlay) {
        this.binding = userInfoCardBaseBinding;
        this.dialog = userInfoCardDialog;
        this.autoPlay = autoPlay;
    }

    @Override
    public final void b5(SVGAVideoEntity entity) {
        SvgaDrawable drawable = new SvgaDrawable(entity);
        UserInfoCardBaseBinding binding = this.binding;
        binding.svgaView.setImageDrawable(drawable);
        binding.svgaView.fn();
        // svgaPlaying takes the autoPlay value fixed at construction, not any state read back from
        // the view.
        this.dialog.svgaPlaying = this.autoPlay;
    }

    @Override
    public final com.opensource.svgaplayer.bs.cx.b5 n() {
        return null;
    }

    @Override
    public final void onError() {
    }
}
