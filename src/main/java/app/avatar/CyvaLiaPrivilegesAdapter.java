/*
 * Shows fan-club privileges as rows of icon and description, filled from IconDesc items into
 * item_fans_club_privileges.
 */
package app.avatar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.imageload.ImageLoader;

import chat.beltevik.videocall.R;

import app.live.model2.IconDesc;

import kotlin.Lazy;

public final class CyvaLiaPrivilegesAdapter extends app.ui2.ItemBindingAdapter<IconDesc> {
    public CyvaLiaPrivilegesAdapter() {
        super(null);
    }

    @Override
    public int layoutResId() {
        return R.layout.item_fans_club_privileges;
    }

    @Override
    public void bindItem(View itemView, IconDesc data) {
        ImageView imageView = itemView.findViewById(R.id.privileges_icon);
        TextView textView = itemView.findViewById(R.id.privileges_name);

        Lazy lazyValue = ImageLoader.lazyImpl;
        // The resource argument is 0 here, not a default icon like the task adapters use.
        ImageLoader.loadImage(
                imageView.getContext(),
                imageView,
                data.getIcon(), 0, null, null, null, 112
        );

        textView.setText(data.getDesc());
    }
}
