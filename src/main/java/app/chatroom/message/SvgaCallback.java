/*
 * Callback for an SVGAImageView load that stores the received SVGAVideoEntity in the adapter's
 * svgaCache under a key and then shows it in the view as a center-cropped SvgaDrawable; on error
 * it clears the view's image.
 */
package app.chatroom.message;

import android.widget.ImageView;

import app.diagnostics.AppUtilsKt;
import app.svg.SvgaDrawable;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

public final class SvgaCallback extends com.opensource.svgaplayer.b5 {
    public final SVGAImageView view;
    public final ChatRoomMessageAdapter adapter;
    public final String key;

    public SvgaCallback(SVGAImageView imageView, ChatRoomMessageAdapter chatRoomMessageAdapter, String key) {
        super(imageView);
        this.view = imageView;
        this.adapter = chatRoomMessageAdapter;
        this.key = key;
    }

    @Override
    public void b5(SVGAVideoEntity sVGAVideoEntity) {
        this.adapter.svgaCache.put(this.key, sVGAVideoEntity);
        AppUtilsKt.setGone(this.view, true);
        SvgaDrawable svgaDrawable = new SvgaDrawable(sVGAVideoEntity);
        // CENTER_CROP is set on the drawable itself, not on the view.
        svgaDrawable.scaleType = ImageView.ScaleType.CENTER_CROP;
        this.view.setImageDrawable(svgaDrawable);
        this.view.fn();
    }

    @Override
    public void onError() {
        AppUtilsKt.setGone(this.view, false);
        this.view.gh();
        // Setting null drops any drawable from an earlier success, so the view does not keep
        // showing an old animation.
        this.view.setImageDrawable(null);
    }
}
