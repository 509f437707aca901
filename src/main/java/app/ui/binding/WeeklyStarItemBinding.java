/*
 * Binds one weekly-star reward row: setting the view model or invalidating raises a dirty bit, and
 * the next executeBindings reads the model's rewardTitle to choose the image's background and pass
 * to loadPlaceholder. Bit 0x2 means a new view model and 0x4 a full invalidation; the 0x6 mask
 * covers both.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.msg.nimsdk.customcmd.CampaignReward;

public final class WeeklyStarItemBinding extends ActionImageBinding {

    public long mDirtyFlags;

    public WeeklyStarItemBinding(Object bindingComponent, View view,
                                 ImageView imageView) {
        super(bindingComponent, view, imageView);
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock and the work runs on the copy, so a
        // concurrent setViewModel sets a bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean myViewModelRewardTitleNull = false;
        app.ui.WeeklyStarRewardAdapter myViewModel = mViewModel;
        Drawable browseBackgroundItemDrawable = null;
        String myViewModelRewardTitle = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // A null view model leaves the title null, taking the same path as a model without
                // a title.
                if (myViewModel != null) {
                    // read app.text.WeeklyStarListFragmentRewardAdapter.rewardTitle
                    myViewModelRewardTitle = myViewModel.rewardTitle;
                }

                // read (app.text.WeeklyStarListFragmentRewardAdapter.rewardTitle) == null
                myViewModelRewardTitleNull = (myViewModelRewardTitle) == (null);
            if((dirtyFlags & 0x6L) != 0) {
                if(myViewModelRewardTitleNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Null title picks bg_item_weekly_star, any other bg_empty_shape; e.g.
                // setViewModel with a null rewardTitle gives 0x2, 0x2 & 0x6 is non-zero, so the
                // star background is applied.
                browseBackgroundItemDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(actionImage.getContext(), myViewModelRewardTitleNull ?

                        R.drawable.bg_item_weekly_star
                        :
                        R.drawable.bg_empty_shape
                );
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.actionImage.setBackground(browseBackgroundItemDrawable);
            // The title, possibly null, goes to loadPlaceholder with a null third argument.
            app.ui.binding.ViewAdapters.BindingAdapters.loadPlaceholder(this.actionImage, myViewModelRewardTitle, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0 ;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Id 6 throws ClassCastException for a non-CampaignReward value; id 1 sets the view
            // model; other ids return false.
            if (6 == variableId) {
                // the item is only type-checked, it is not bound
                CampaignReward item = (CampaignReward) variable;
            }
            else if (1 == variableId) {
                setViewModel((app.ui.WeeklyStarRewardAdapter) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setViewModel(app.ui.WeeklyStarRewardAdapter ViewModel) {
        // Stored before the bit is raised so a rebind seeing 0x2 reads the new model; property id
        // 1 matches setVariable's route.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setItem() {
    }

    /** The row's view model (the reward adapter, which hands itself to each row). */
    public app.ui.WeeklyStarRewardAdapter mViewModel;

    /** Rebinds the row: every bit is marked and a rebind requested. */
    @Override
    public final void refresh() {
        invalidateAll();
    }
}
