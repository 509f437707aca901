package app.res;

import chat.beltevik.videocall.R;

/**
 * The placeholder pictures of the wall cards by style: the party wall loads its card covers with
 * the Normal one.
 */
public final class ImageStyles {
    private ImageStyles() {
    }

    public enum Kind {
        Normal
    }

    /**
     * The placeholder resource of the style. GUESS: Normal is the wall cards' default picture, the
     * placeholder the other wall cards (UserCardAdapter, VelvoToAdapter) load their covers with.
     */
    public static int resolve(Kind kind) {
        switch (kind) {
            case Normal:
            default:
                return R.mipmap.bg_image_wall_default_pic;
        }
    }
}
