/*
 * Defers an SVGA load until the view's next global layout pass, then unregisters itself. Links
 * starting with either of two stripped prefixes are parsed as java.net.URL and passed to
 * SVGAParser.aM. Any other link goes as a plain string to SVGAParser.b5. Each call gets a new u_2
 * built from a WeakReference to the view and the view itself.
 */
package app.svg;

import android.view.ViewTreeObserver;

import app.text.AppUtils;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;

import java.lang.ref.WeakReference;
import java.net.URL;

public final class SvgLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SVGAImageView view;
    public final String url;

    public SvgLayoutListener(SVGAImageView sVGAImageView, String str) {
        this.view = sVGAImageView;
        this.url = str;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        try {
            SVGAImageView view = this.view;
            // Removed before anything else, so neither a later layout pass nor the early return
            // below can start a second load.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (view.eG) {
                return;
            }
            WeakReference weakReference = new WeakReference(view);
            SVGAParser parser = new SVGAParser(view.getContext());
            String prefix = AppUtils.stripNoiseChars("htt$p:/%/");
            String link = this.url;
            if (!link.startsWith(prefix) && !link.startsWith(AppUtils.stripNoiseChars("htt$ps:%//"))) {
                SVGAParser.b5(parser, link, new com.opensource.svgaplayer.u_2(weakReference, view));
            } else {
                SVGAParser.aM(parser, new URL(link), new com.opensource.svgaplayer.u_2(weakReference, view));
            }
        } catch (Throwable throwable) {
            // Any Throwable, including the checked MalformedURLException new URL can throw, is
            // rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
