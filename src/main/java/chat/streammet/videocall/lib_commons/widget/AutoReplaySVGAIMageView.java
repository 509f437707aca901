package chat.streammet.videocall.lib_commons.widget;

import android.content.Context;
import android.util.AttributeSet;

import app.svg.SvgaDrawable;

import com.opensource.svgaplayer.SVGAImageView;

public final class AutoReplaySVGAIMageView extends SVGAImageView{

    public AutoReplaySVGAIMageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the drawable on detach so that reattaching can restart it.
        setClearsAfterDetached(false);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only when an SVGA drawable is already set.
        if(getDrawable() instanceof SvgaDrawable){
            startAnimation();
        }
    }
}
