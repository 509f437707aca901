package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.e8_2;

/**
 * Holds the views of the group voice dialog. Subclasses fill every field from their mapped slots.
 */
public abstract class GroupVoiceBaseBinding extends e8_2 {

    public final ConstraintLayout root;

    public final Group groupSend;

    public final ImageView ivPic;

    public final ProgressBinding includeVoice1;

    public final TextView tvBottom;

    public final BaseVoiceTextBinding includeVoice2;

    public final HintBinding includeVoice3;

    public final TextView tvTitle;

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
        super(_root, 3, _bindingComponent);
        this.root = root;
        this.groupSend = groupSend;
        this.ivPic = ivPic;
        this.includeVoice1 = includeVoice1;
        this.tvBottom = tvBottom;
        this.includeVoice2 = includeVoice2;
        this.includeVoice3 = includeVoice3;
        this.tvTitle = tvTitle;
    }
}
