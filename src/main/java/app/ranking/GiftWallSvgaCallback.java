/*
 * Receives a parsed SVGA animation for the gift wall screen and wraps it in an SvgaDrawable. It
 * puts that drawable on the svgaGift view of the activity's binding and then calls fn on that
 * view; onError does nothing, and n returns null.
 */
package app.ranking;

import app.svg.SvgaDrawable;

import chat.beltevik.videocall.internal.activity.user.UserGiftWallActivity;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.bs.cx;

public final class GiftWallSvgaCallback implements cx {

    public final UserGiftWallActivity activity;

    public GiftWallSvgaCallback(UserGiftWallActivity userGiftWallActivity) {
        this.activity = userGiftWallActivity;
    }

    @Override
    public final cx.b5 n() {
        return null;
    }

    @Override
    public final void onError() 
    {
    }

    @Override
    public final void b5(SVGAVideoEntity sVGAVideoEntity) {
        // A new drawable is built for each loaded entity and replaces whatever the view showed
        // before.
        SvgaDrawable lottieDrawable = new SvgaDrawable(sVGAVideoEntity);
        int i = UserGiftWallActivity.defaultFlags;
        UserGiftWallActivity userGiftWallActivity = this.activity;
        userGiftWallActivity.getBinding().svgaGift.setImageDrawable(lottieDrawable);
        userGiftWallActivity.getBinding().svgaGift.fn();
    }
}
