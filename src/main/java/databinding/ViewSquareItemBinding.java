package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import chat.beltevik.videocall.square.view.SquareItemView;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import chat.beltevik.videocall.R;

/**
 * Binding of the layout view_square_item (R.layout.view_square_item): the views SquareItemView reads.
 */
public abstract class ViewSquareItemBinding extends ViewDataBinding {
    public final View layoutAuthor;
    public final TextView tvNickname;
    public final TextView tvTime;
    public final View llMore;
    public final TextView tvContent;
    public final View layoutMedia;
    public final RecyclerView rvImages;
    public final ImageView ivSquareCover;
    public final ImageView ivPlay;
    public final StyledPlayerView styledPlayerView;
    public final LottieAnimationView lavLiveStatus;
    public final View layoutComment;
    public final ImageView ivLike;
    public final TextView tvLikeCount;
    public SquareItemView view;
    protected ViewSquareItemBinding(Object bindingComponent, View root, View layoutAuthor, TextView tvNickname, TextView tvTime, View llMore, TextView tvContent, View layoutMedia, RecyclerView rvImages, ImageView ivSquareCover, ImageView ivPlay, StyledPlayerView styledPlayerView, LottieAnimationView lavLiveStatus, View layoutComment, ImageView ivLike, TextView tvLikeCount) {
        super(bindingComponent, root, 0);
        this.layoutAuthor = layoutAuthor;
        this.tvNickname = tvNickname;
        this.tvTime = tvTime;
        this.llMore = llMore;
        this.tvContent = tvContent;
        this.layoutMedia = layoutMedia;
        this.rvImages = rvImages;
        this.ivSquareCover = ivSquareCover;
        this.ivPlay = ivPlay;
        this.styledPlayerView = styledPlayerView;
        this.lavLiveStatus = lavLiveStatus;
        this.layoutComment = layoutComment;
        this.ivLike = ivLike;
        this.tvLikeCount = tvLikeCount;
    }
    public abstract void setView(SquareItemView view);

    public static ViewSquareItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSquareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ViewSquareItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        View root = inflater.inflate(R.layout.view_square_item, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return new databinding.ViewSquareItemBindingImpl(root, (androidx.databinding.DataBindingComponent) component);
    }

    public static ViewSquareItemBinding bind(View view) {
        return new databinding.ViewSquareItemBindingImpl(view, DataBindingUtil.getDefaultComponent());
    }
}
