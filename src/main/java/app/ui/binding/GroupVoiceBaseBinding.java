package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the group voice dialog. Subclasses fill every field from their mapped slots.
 */
public abstract class GroupVoiceBaseBinding extends ViewDataBinding {

    public final ConstraintLayout root;
    /** {@link #root} under the name the bindings that include this one read it by. */
    public final ConstraintLayout rootLayout;

    public final Group groupSend;
    /** {@link #groupSend} under the name the bindings that include this one read it by. */
    public final Group contentGroup;

    public final ImageView ivPic;
    /** {@link #ivPic} under the name the bindings that include this one read it by. */
    public final ImageView imageView;

    public final ProgressBinding includeVoice1;
    /** includeVoice1, under the name VoiceRoomBaseBinding reads. */
    public final ProgressBinding progressBinding;

    public final TextView tvBottom;
    /** {@link #tvBottom} under the name the bindings that include this one read it by. */
    public final TextView bottomText;

    public final BaseVoiceTextBinding includeVoice2;
    /** includeVoice2, under the name VoiceRoomBaseBinding reads. */
    public final BaseVoiceTextBinding leftLabelBinding;

    public final HintBinding includeVoice3;
    /** includeVoice3, under the name VoiceRoomBaseBinding reads. */
    public final HintBinding rightLabelBinding;

    public final TextView tvTitle;
    /** {@link #tvTitle} under the name the bindings that include this one read it by. */
    public final TextView titleText;

    public GroupVoiceBaseBinding(Object _bindingComponent, View _root, ConstraintLayout root
        , Group groupSend
        , ImageView ivPic
        , ProgressBinding includeVoice1
        , TextView tvBottom
        , BaseVoiceTextBinding includeVoice2
        , HintBinding includeVoice3
        , TextView tvTitle
        ) {
        // Three observed local fields, matching localFieldId 0 to 2 handled in the subclass's ha.
        super(_bindingComponent, _root, 3);
        this.root = root;
        this.rootLayout = this.root;
        this.groupSend = groupSend;
        this.contentGroup = this.groupSend;
        this.ivPic = ivPic;
        this.imageView = this.ivPic;
        this.includeVoice1 = includeVoice1;
        this.progressBinding = this.includeVoice1;
        this.tvBottom = tvBottom;
        this.bottomText = this.tvBottom;
        this.includeVoice2 = includeVoice2;
        this.leftLabelBinding = this.includeVoice2;
        this.includeVoice3 = includeVoice3;
        this.rightLabelBinding = this.includeVoice3;
        this.tvTitle = tvTitle;
        this.titleText = this.tvTitle;
    }
}
