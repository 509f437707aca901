package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import chat.beltevik.videocall.R;

/**
 * View binding of the task screen (activity_task): the back icon and title of its bar, the reward
 * badge and value text, as the task activity reads them (the task list goes into taskListFragment).
 */
public final class ActivityTaskBinding implements ViewBinding {
    public final LinearLayout root;
    public final ImageView iconImageView;
    public final TextView titleTv;
    public final ImageView badgeImageView;
    public final TextView valueTv;

    private ActivityTaskBinding(LinearLayout root, ImageView iconImageView, TextView titleTv,
            ImageView badgeImageView, TextView valueTv) {
        this.root = root;
        this.iconImageView = iconImageView;
        this.titleTv = titleTv;
        this.badgeImageView = badgeImageView;
        this.valueTv = valueTv;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityTaskBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_task, null, false));
    }

    public static ActivityTaskBinding bind(View root) {
        return new ActivityTaskBinding((LinearLayout) root,
                root.findViewById(R.id.ivCommonBack),
                root.findViewById(R.id.tvCommonTitle),
                root.findViewById(R.id.badgeImageView),
                root.findViewById(R.id.valueTv));
    }
}
