/*
 * Abstract data binding for the avatar update layout. The constructor stores the divider, the
 * title view and five child include bindings, then copies views out of those children into direct
 * fields so callers need not reach through them. The two static inflate methods pass the layout
 * resource to ViewDataBinding.inflateInternal and cast the result to this type; the one-argument
 * form uses the default binding component.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarUpdateBaseBinding extends ViewDataBinding {

    public static final int includeId;
    public final AvatarBinding avatarBinding;
    public final PhotoBinding photoBinding;
    public final HeaderBinding headerBinding;
    public final View divider;
    public final TextView titleView;
    public final ExtraBinding extraBinding;
    public final ContentBinding contentBinding;
    public final ImageView picture;
    public final TextView ageView;
    public final TextView descriptionView;
    static {
        includeId = 0;
    }

    public AvatarUpdateBaseBinding(final Object bindingComponent, final View root, final AvatarBinding avatarBinding, final PhotoBinding photoBinding, final HeaderBinding headerBinding, final View divider, final TextView titleView, final ExtraBinding extraBinding, final ContentBinding contentBinding) {
        // 5 is the number of local observable field slots reserved with the base class, matching
        // slots 0 to 4 that UpdateAvatarBinding.onFieldChange() handles.
        super(bindingComponent, root, 5);
        this.avatarBinding = avatarBinding;
        this.photoBinding = photoBinding;
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.titleView = titleView;
        this.extraBinding = extraBinding;
        this.contentBinding = contentBinding;
        ImageView avatarImage = this.avatarBinding.imageView;
        // picture, ageView and descriptionView are read out of the children, so each child passed
        // in must be non-null or this constructor throws.
        this.picture = this.photoBinding.imageView;
        TextView headerText = this.headerBinding.textView;
        this.ageView = this.extraBinding.textView;
        this.descriptionView = this.contentBinding.textView;
    }

    public static AvatarUpdateBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AvatarUpdateBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent and false for attach mean the returned root is detached until the caller
        // places it.
        return (AvatarUpdateBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_update_avatar, null, false, component);
    }
}
