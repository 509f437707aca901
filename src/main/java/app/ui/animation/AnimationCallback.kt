package app.ui.animation

/**
 * What a banner host hands BannerSpec.show with the shown holder: invoking it closes that banner.
 * It is each form the banners bind it as (AuthCallback.Listener, CloseAction, () -> Unit).
 */
interface AnimationCallback : AuthCallback.Listener
