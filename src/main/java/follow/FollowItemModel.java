package follow;

import chat.beltevik.videocall.R;

/**
 * What the follow wall's item bindings get as their handler variable (variable 1): the follow
 * wall's adapter, which sets itself there. They read the picture shown until an avatar loads.
 */
public interface FollowItemModel {
    int defaultImageRes = R.mipmap.bg_image_wall_default_pic;
}
