/*
 * Declares lifecycle, effect-selection and render-toggle callbacks that any implementing beauty
 * component must provide.
 */
package chat.beltevik.videocall.pusher.cmm_interface;

import beauty.BeautyEffect;

public interface IFaceBeauty {

    void onDestroy(boolean isEnd);

    void onResume();

    void onPause();

    void onEffectSelected(BeautyEffect effect);

    void setRenderEnable(boolean enable);
}
