package app.achieve;

import androidx.fragment.app.FragmentActivity;

import com.opensource.svgaplayer.bs;

import kotlin.jvm.functions.Function0;

/**
 * The initializer of AnchorBannerAdapter's lazy parser: builds the SVGA parser for the adapter's
 * activity.
 */
public final class SvgaLoaderFactory implements Function0<bs> {
    public final FragmentActivity activity;

    public SvgaLoaderFactory(FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final bs invoke() {
        return new bs(this.activity);
    }
}
