/*
 * Holds the views of the anchor recording layout: four included sub-layouts, four direct views,
 * and seven views reached through those includes, one of them two include levels deep. A subclass
 * maps the views. This constructor stores them under field names that differ from the parameter
 * names, copies the nested views out, and declares four local field slots, one per include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract binding for the anchor recording view with its included layouts.
 */
public abstract class IxreVioBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;

    public final HeaderLayoutBinding recordingBg;
    public final ImageView ivBackground;
    public final View viewBackground;
    public final LottieAnimationView bgLottie;
    public final TextItemBinding7 taskInclude;
    public final TextTitleBinding iconInclude;
    public final TextView tvTitle;
    public final LabelTextBinding2 timeInclude;

    // ── Views taken from the included bindings ───────────────────────────────
    public final LottieAnimationView recordingLottie;
    public final ImageView ivIcon;
    public final LinearLayout llRecording;
    public final TextView tvStatus;
    public final TextView tvTaskLabel;
    public final TextView tvTime;
    public final TextView tvEnd;

    /**
     * Precondition: contentLayout, contentLayout.headerInclude, itemTask, itemIcon and
     * btnCountdown are dereferenced below, so none may be null. The four plain views are only
     * stored.
     */
    public IxreVioBaseBinding(Object _bindingComponent, View _root,
                                    ImageView ivBg,
                                    HeaderLayoutBinding contentLayout,
                                    View itemBackground,
                                    LottieAnimationView itemLottie,
                                    TextItemBinding7 itemTask,
                                    TextTitleBinding itemIcon,
                                    TextView taskCount,
                                    LabelTextBinding2 btnCountdown) {
        super(_bindingComponent, _root, 4);
        this.ivBackground = ivBg;
        this.recordingBg = contentLayout;
        this.viewBackground = itemBackground;
        this.bgLottie = itemLottie;
        this.taskInclude = itemTask;
        this.iconInclude = itemIcon;
        this.tvTitle = taskCount;
        this.timeInclude = btnCountdown;
        // Views taken from the included bindings
        this.recordingLottie = contentLayout.headerInclude.lottieView;
        // These copies are the include's own view objects, so recordingBg.iconImage and ivIcon are
        // one view.
        this.ivIcon = contentLayout.iconImage;
        this.llRecording = contentLayout.contentLayout;
        this.tvStatus = contentLayout.titleText;
        this.tvTaskLabel = itemTask.textView;
        this.tvTime = itemIcon.textView;
        this.tvEnd = btnCountdown.labelText;
    }
}
