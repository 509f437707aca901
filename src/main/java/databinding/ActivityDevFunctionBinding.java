package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import chat.beltevik.videocall.R;

/**
 * View binding of the dev function screen (activity_dev_function): the whole content view, its
 * title bar and the list of lab items, as the dev function activity reads them.
 */
public final class ActivityDevFunctionBinding implements ViewBinding {
    public final ConstraintLayout contentView;
    public final View titleBar;
    public final RecyclerView recyclerView;

    private ActivityDevFunctionBinding(ConstraintLayout contentView, View titleBar, RecyclerView recyclerView) {
        this.contentView = contentView;
        this.titleBar = titleBar;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return contentView;
    }

    public static ActivityDevFunctionBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_dev_function, null, false));
    }

    public static ActivityDevFunctionBinding bind(View root) {
        return new ActivityDevFunctionBinding((ConstraintLayout) root,
                root.findViewById(R.id.titleBar),
                root.findViewById(R.id.recyclerView));
    }
}
