/*
 * Handles clicks on an SVGA view. It makes the view unclickable, starts an animation through the
 * adapter's parser when the view's tag is false, and posts a ClickableResetTask for the view 600
 * ms later.
 */
package app.ui;

import android.view.View;

import app.text.AppUtils;
import app.ui.binding.VelvoToBaseBinding2;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.bs;

public final class GiftAnimClickListener implements View.OnClickListener {
    public final View view;
    public final VelvoToBaseBinding2 binding;
    public final VelvoToAdapter adapter;

    public GiftAnimClickListener(SVGAImageView view, VelvoToBaseBinding2 binding, VelvoToAdapter adapter) {
        this.view = view;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // Clickability is turned off before anything else, and the reset task is posted only after
        // the animation request.
        this.view.setClickable(false);
        Object tag = binding.svgaView.getTag();
        // The tag must be a Boolean, or unboxing fails. If it is true, no animation is requested,
        // but the delayed task is still posted.
        if (!((Boolean) tag).booleanValue()) {
            bs.b5(adapter.svgaParser, AppUtils.stripNoiseChars("ani$m/a%nim&_fa'ke_(mat)ch_*scr+oll,_li-ke..svg/a"), new SvgaTagCallback(binding, binding.svgaView));
        }

        View view = this.view;
        view.postDelayed(new ClickableResetTask(view), 600L);
    }
}
