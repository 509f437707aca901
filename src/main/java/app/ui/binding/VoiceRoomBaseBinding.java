package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.internal.widget.CustomCircleProgressBar;

/**
 * Base for the group-voice dialog. It holds the included binding and the close button, and copies
 * common views out of the include so callers need not walk the nested bindings.
 */
public abstract class VoiceRoomBaseBinding extends ViewDataBinding {

    // --- Constants ---
    public static final int NO_FLAGS = 0;

    // --- Child binding objects ---
    @NonNull
    public final GroupVoiceBaseBinding groupBinding;

    // --- View fields ---
    @NonNull
    public final ImageView closeButton;
    public final Group contentGroup;
    public final ImageView imageView;
    public final CustomCircleProgressBar progressBar;
    public final TextView titleText;
    public final TextView leftLabel;
    public final TextView rightLabel;
    public final TextView bottomText;

    // The same views under the names the group-voice click and progress listeners use: the
    // heading (hintView), the "click to talk" line (titleView), the icon and the result group.
    public final Group groupContainer;
    public final TextView hintView;
    public final TextView titleView;
    public final ImageView iconView;

    public VoiceRoomBaseBinding(@Nullable Object bindingComponent, @NonNull View root,
            @NonNull GroupVoiceBaseBinding binding,
            @NonNull ImageView closeButton) {
        // 1 is the number of observed local fields. GroupVoiceDialogBinding handles only local
        // field id 0.
        super(bindingComponent, root, 1);
        this.groupBinding = binding;
        this.closeButton = closeButton;
        // Views of the included layout, exposed for direct access
        ConstraintLayout rootLayout = binding.rootLayout;
        // These references are taken once, here. The binding and its nested progress and label
        // bindings must be non-null, or construction throws NullPointerException.
        contentGroup = binding.contentGroup;
        imageView = binding.imageView;
        progressBar = binding.progressBinding.progressBar;
        titleText = binding.titleText;
        leftLabel = binding.leftLabelBinding.label;
        rightLabel = binding.rightLabelBinding.label;
        bottomText = binding.bottomText;
        groupContainer = contentGroup;
        hintView = titleText;
        titleView = bottomText;
        iconView = imageView;
    }
}
