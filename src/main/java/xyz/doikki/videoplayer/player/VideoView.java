package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

/** The video player view the screens use (BaseVideoView), with its constants under this name. */
public class VideoView extends BaseVideoView {

    public static final int SCREEN_SCALE_CENTER_CROP = BaseVideoView.SCREEN_SCALE_CENTER_CROP;
    public static final int STATE_IDLE = BaseVideoView.STATE_IDLE;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
