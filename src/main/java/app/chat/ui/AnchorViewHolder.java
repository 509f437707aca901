package app.chat.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.handlers.ClickDispatcher;
import app.ui4.SwitchClickListener;
import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

/**
 * The anchor panel of a video page (layout fragment_video_content): the page's fragment fills the
 * anchor's name and avatar from {@link #entity}; with its top buttons, the back button finishes
 * the page's activity (SwitchClickListener kind 2) and the more button reports the anchor
 * (ClickDispatcher kind 3).
 */
public final class AnchorViewHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final FragmentActivity activity;
    /** The video whose anchor the panel shows. */
    public RecoVideoEntity entity;

    public AnchorViewHolder(View root, Fragment owner, boolean withTopButtons) {
        super(root);
        this.context = root.getContext();
        this.activity = owner.getActivity();
        if (withTopButtons) {
            View back = root.findViewById(R.id.ivBack);
            if (back != null) {
                back.setOnClickListener(new SwitchClickListener(this, 2));
            }
            View more = root.findViewById(R.id.ivMore);
            if (more != null) {
                more.setOnClickListener(new ClickDispatcher(this, 3));
            }
        }
    }
}
