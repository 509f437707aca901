/*
 * Holds the typed views and three include bindings of a reward list dialog, with titleView read
 * from the reward include rather than passed in. inflate builds a new, unattached instance of the
 * layout named in the call, and the getters expose the close image and the footer's text.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RewardStoreBindingBase extends ViewDataBinding {
    public final android.widget.ImageView closeView;
    public final android.widget.TextView titleView;
    public final androidx.recyclerview.widget.RecyclerView rewardList;
    public final RewardStoreHeaderBinding headerBinding;
    public final RewardListBinding rewardBinding;
    public final RewardFooterBinding footerBinding;
    public static final int defaultIndex = 0;

    public RewardStoreBindingBase(Object _bindingComponent, View _root, RewardStoreHeaderBinding header, ImageView close, RecyclerView pager, RewardListBinding body, RewardFooterBinding footer) {
        // 3 local field ids, matching ids 0 to 2 handled by the subclass's onFieldChange.
        super(_bindingComponent, _root, 3);
        this.headerBinding = header;
        this.closeView = close;
        this.rewardList = pager;
        this.rewardBinding = body;
        this.footerBinding = footer;
        // rewardBinding is assigned just above and must be non-null, since its rewardTitle is read
        // here.
        this.titleView = rewardBinding.rewardTitle;
        TextView footerText = footerBinding.footerText;
    }

    /** closeView and the footer's text, under the names the game store reward dialog reads them by. */
    public final ImageView getCloseImage() {
        return closeView;
    }

    /**
     * Reads footerBinding on each call instead of a stored field.
     */
    public final TextView getConfirmText() {
        return footerBinding.footerText;
    }

    public static RewardStoreBindingBase inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RewardStoreBindingBase inflate(android.view.LayoutInflater inflater, Object component) {
        // A null parent with attach false returns a view tree that the caller must add to a window
        // or container itself.
        return (RewardStoreBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_game_store_reward, null, false, component);
    }
}
