package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a profile layout binding built from four child bindings plus a root layout and a name
 * view.
 */
public abstract class ProfileBaseBinding3 extends ViewDataBinding {

    public static final int includeId;
    public final TitleBaseBinding headerBinding;
    public final ContainerBinding bodyBinding;
    public final ImageBinding2 avatarBinding;
    /**
     * Holds the rootLayout argument, not the View passed as root to the super constructor.
     */
    public final ConstraintLayout root;
    /** root, under the name ActivityAnchorBinding reads. */
    public final ConstraintLayout recordLayout;
    public final LabelTextBinding footerBinding;
    public final TextView nameView;
    public final LinearLayout statsContainer;
    public final TextView followersView;
    public final TextView followingView;
    public final LinearLayout tagsContainer;
    public final ImageView coverImage;
    static {
        includeId = 0;
    }

    public ProfileBaseBinding3(final Object bindingComponent, final View root, final TitleBaseBinding headerBinding, final ContainerBinding bodyBinding, final ImageBinding2 avatarBinding, final ConstraintLayout rootLayout, final LabelTextBinding footerBinding, final TextView nameView) {
        super(bindingComponent, root, 4);
        this.headerBinding = headerBinding;
        this.bodyBinding = bodyBinding;
        this.avatarBinding = avatarBinding;
        this.root = rootLayout;
        this.recordLayout = this.root;
        this.footerBinding = footerBinding;
        this.nameView = nameView;
        // Reads through headerBinding.header, so headerBinding, its header and the other three
        // children must all be non-null. followersView and followingView both come from
        // headerBinding.
        this.statsContainer = this.headerBinding.header.layout;
        this.followersView = this.headerBinding.titleText;
        this.followingView = this.headerBinding.subtitleText;
        this.tagsContainer = this.bodyBinding.footerLayout;
        this.coverImage = this.avatarBinding.imageView;
        TextView footerText = this.footerBinding.textView;
    }

    /** The layout's root view, under the name the anchor record screen sets as its content. */
    public final View getPendingFlag() {
        return getRoot();
    }

    /** The title bar include's root, under the name the anchor record screen pads below the status bar. */
    public final View getTopBar() {
        return headerBinding.getRoot();
    }

    /** The title bar's skip button, under the name the anchor record screen shows while settling in and skips by. */
    public final TextView getWaveView() {
        return headerBinding.skipBtn;
    }

    public static ProfileBaseBinding3 inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ProfileBaseBinding3 inflate(android.view.LayoutInflater inflater, Object component) {
        return (ProfileBaseBinding3) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_anchor_record, null, false, component);
    }
}
