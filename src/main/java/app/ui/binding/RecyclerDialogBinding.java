/*
 * Abstract binding for the dialog_vip_card_reward layout, holding its views and four included
 * bindings. Three fields are not passed in but read out of the included bindings by the
 * constructor, and the getters hand the views out under the layout's id names. inflate builds the
 * whole tree unattached.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerDialogBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    public final RecyclerBinding includeLayout;
    public final ListItemBinding listItem;
    public final BaseTextViewBinding emptyLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final HeaderIncludeBinding headerLayout;
    public final ImageView icon;
    public final RecyclerView recycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView closeIcon;
    public final TextView countText;
    public final TextView actionText;
    public final View divider;

    public RecyclerDialogBinding(Object bindingComponent, View root, RecyclerBinding include0, HeaderIncludeBinding header0, ListItemBinding list0, ImageView back, RecyclerView recycler1, BaseTextViewBinding empty0, TextView date, TextView months, View line) {
        // Reserves four local field slots for observed values a subclass registers.
        super(bindingComponent, root, 4);
            this.includeLayout = include0;
            this.headerLayout = header0;
            this.listItem = list0;
            this.icon = back;
            this.recycler = recycler1;
            this.emptyLayout = empty0;
            this.titleText = date;
            this.subtitleText = months;
            this.divider = line;
            // header0, list0 and empty0 are dereferenced here, so each must be non-null;
            // actionText, closeIcon and countText are views inside those includes, not views of
            // this layout itself.
            FrameLayout text5 = header0.rootLayout;
            this.actionText = header0.actionView;
            this.closeIcon = list0.iconView;
            this.countText = empty0.textView;
    }

    /**
     * unbind under the name the VIP card reward dialog's dismiss listener (app.dialog.DismissCallbackListener)
     * releases the binding by when the dialog goes.
     */
    public final void onDismissed() {
        unbind();
    }

    /*
     * The views under the layout's own ids (ivToken, tvTitle, the reward list, the background),
     * and the included views, as the VIP card reward dialog names them.
     */
    public final View getLayoutRoot() {
        return getRoot();
    }

    public final ImageView getIvToken() {
        return icon;
    }

    /**
     * getTvTitle returns subtitleText, the constructor's months argument, and getTvSubtitle
     * returns titleText, the date argument; callers get views by this pairing, not by the field
     * names.
     */
    public final TextView getTvTitle() {
        return subtitleText;
    }

    public final TextView getTvSubtitle() {
        return titleText;
    }

    public final RecyclerView getRvAward() {
        return recycler;
    }

    /**
     * Returns the view passed in as line.
     */
    public final View getLayoutContent() {
        return divider;
    }

    public final TextView getTvReceive() {
        // The view comes from the header include.
        return actionText;
    }

    public final TextView getTvTips() {
        // The view comes from the empty include.
        return countText;
    }

    public final ImageView getIvClose() {
        // The view comes from the list item include.
        return closeIcon;
    }

    public static RecyclerDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerDialogBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // With a null parent and attachToParent false the root comes back unattached for the
        // dialog to add; the cast holds only if the layout's binding is a RecyclerDialogBinding.
        return (RecyclerDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.dialog_vip_card_reward, null, false, component);
    }
}
