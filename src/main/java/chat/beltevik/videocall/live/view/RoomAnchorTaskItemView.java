/*
 * Inflates the anchor-task item layout into itself and exposes its logo image, progress text and
 * progress bar as public final fields. Callers fill those fields directly; ScrollingAnchorTaskView
 * builds one of these views for each task it shows.
 */
package chat.beltevik.videocall.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.LayoutInflaters;
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper;

public final class RoomAnchorTaskItemView extends FrameLayoutWrapper {
    public final ImageView logoImage;
    public final TextView progressText;
    public final ProgressBar progressBar;

    public RoomAnchorTaskItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with attachToRoot true must come before the findViewById calls, because they
        // search only this view's own subtree.
        LayoutInflaters.from(context).inflate(R.layout.view_room_anchor_task, this, true);
        this.logoImage = findViewById(R.id.anchorTaskLogo);
        this.progressText = findViewById(R.id.progressText);
        this.progressBar = findViewById(R.id.progressBarAnchorTask);
        ConstraintLayout container = findViewById(R.id.anchorTaskLayout);
    }
}
