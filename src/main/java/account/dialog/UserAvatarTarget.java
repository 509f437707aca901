/*
 * Receives a drawable that Glide loads into a CustomTarget and shows it beside the user's name:
 * when the resource is ready, the view's tvName label gets the user's name and the drawable as its
 * right compound drawable, sized to the drawable's intrinsic bounds.
 */
package account.dialog;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class UserAvatarTarget extends CustomTarget<Drawable> {
    public final DeactivatedDialogModel user;
    public final View view;

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> callback) {
        Drawable imageDrawable = resource;
        TextView tvName = (TextView) view.findViewById(chat.beltevik.videocall.R.id.tvName);
        // If the view has no tvName, the loaded resource is not used and nothing on screen
        // changes.
        if (tvName != null) {
            tvName.setText(user.userName);
            tvName.setCompoundDrawablesWithIntrinsicBounds((Drawable) null, (Drawable) null, imageDrawable, (Drawable) null);
        }

    }

    /**
     * Clearing the load does nothing, so the label keeps the name and drawable that were last set.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {

    }

    public UserAvatarTarget(View view, DeactivatedDialogModel user) {
        super();
        this.view = view;
        this.user = user;
    }
}
