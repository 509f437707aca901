/*
 * Shows a list of PK tasks one at a time in a ViewFlipper, fading between them. setData replaces
 * the whole content: it copies the list, stops flipping, removes old rows and builds one
 * RoomAnchorTaskItemView per task. Each row gets its icon loaded by Glide, a progress/target
 * caption and a progress bar. Flipping starts only when there are at least two tasks, and
 * startAutoScroll applies the same rule when restarting.
 */
package chat.beltevik.videocall.live.view;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.context2.MainApplication;
import app.evromex.PkTaskItem;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ScrollingAnchorTaskView extends ViewFlipper {
    /**
     * Raw list holding the elements of the last list given to setData. startAutoScroll reads its
     * size.
     */
    public final ArrayList items = new ArrayList<>();

    public ScrollingAnchorTaskView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
        // The fade-in and fade-out animations apply to every flip between task rows.
        setInAnimation(AnimationUtils.loadAnimation(ctx, R.anim.anim_fade_in));
        setOutAnimation(AnimationUtils.loadAnimation(ctx, R.anim.anim_fade_out));
    }

    /** Starts flipping through the tasks again; as in setData, only two or more tasks flip. */
    public final void startAutoScroll() {
        if (items.size() > 1) {
            this.startFlipping();
        }
    }

    public final void setData(List<PkTaskItem> data) {
        AppLogger.INSTANCE.debug(AppUtils.decode("Scr$oll%ing&Anc'hor(Tas)kVi*ew"), AppUtils.decode("set$Dat%a ") + data.size());
        ArrayList items = this.items;
        items.clear();
        // Flipping is stopped and old rows removed before new ones are built. Without this, a call
        // with one task after several would keep flipping, and stale rows would stay behind.
        this.stopFlipping();
        this.removeAllViews();
        items.addAll((Collection) data);
        // An empty list leaves the flipper with no children and not flipping.
        if (!items.isEmpty()) {
            for (PkTaskItem it : (ArrayList<PkTaskItem>) items) {
                AppLogger logger = AppLogger.INSTANCE;
                logger.debug(AppUtils.decode("Scr$oll%ing&Anc'hor(Tas)kVi*ew"), AppUtils.decode("sta$rtS%cro&ll 'tas(kLi)st ") + it);
                RoomAnchorTaskItemView view = new RoomAnchorTaskItemView(this.getContext(), null, 0);
                logger.debug(AppUtils.decode("Roo$mAn%cho&rTa'skI(tem)Vie*w"), AppUtils.decode("upd$ate%Dat&a a'nch(orT)ask*Ite+m=") + it);
                Application application = MainApplication.instance;
                // Glide is bound to the application rather than to this view, so the load follows
                // the application's lifecycle.
                RequestBuilder<Drawable> request = Glide.with(application).load(it.getIconUrl());
                ImageView logoImage = view.logoImage;
                request.into(logoImage);
                TextView progressText = view.progressText;
                // The caption reads progress/target, with each side shortened by formatCountShort.
                progressText.setText(app.util4.AppUtils.formatCountShort(Integer.valueOf(it.getProgress())) + "/" + app.util4.AppUtils.formatCountShort(Integer.valueOf(it.getTarget())));
                // Multiplying before dividing keeps an integer percentage. Progress 37 of target
                // 50 gives 3700 / 50 = 74, whereas 37 / 50 alone would be 0.
                int progress = it.getProgress() * 100 / it.getTarget();
                ProgressBar progressBar = view.progressBar;
                progressBar.setProgress(progress);
                this.addView(view);
            }
            if (items.size() > 1) {
                this.startFlipping();
            }
        }
    }
}
