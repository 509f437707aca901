/*
 * Holds the views of a layout made mostly of nine included sub-layouts, each with its own binding,
 * plus a few direct views. The constructor stores each argument in a field, often under a name
 * unlike the parameter's. It then reads further views out of the included bindings' own fields, so
 * this one binding reaches into its includes. Every include, and the root ConstraintLayout, is
 * kept twice: once by its concrete type and once as a plain ViewDataBinding or ConstraintLayout,
 * so code that handles includes generically needs no casts. The binding logic itself is left to
 * subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainContentBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;
    public final BaseInstantCardBinding headerBinding;
    public final BaseNoteBinding emptyBinding;
    public final BaseTitleBinding2 tabBinding;
    public final BaseMessageBinding toolbarBinding;
    public final BaseCaptionBinding bottomBinding;
    public final BaseBadgeBinding searchBinding;
    public final DiamondBinding listBinding;
    public final RecyclerView recyclerList;
    public final BaseImageBinding2 bodyBinding;
    public final BaseImageViewBinding menuBinding;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout footerLayout;
    public final ImageView avatarView;
    public final ImageView closeView;
    public final ImageView shareView;
    public final ImageView moreView;
    public final View dividerView;
    public final LinearLayout contentLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView nameView;
    public final TextView priceView;
    public final TextView dateView;
    public final TextView countView;

    /*
     * The same includes and root view under the names the VIP promotion dialog's binding
     * (AlneVexDialogBinding) reads them by; it treats every include alike (rebinds, lifecycle).
     */
    public final ConstraintLayout viewInclude;
    public final ViewDataBinding includeContent;
    public final ViewDataBinding includeMessage;
    public final ViewDataBinding includeStatus;
    public final ViewDataBinding includeDaily;
    public final ViewDataBinding includeDiamond;
    public final ViewDataBinding diamond;
    public final ViewDataBinding close;
    public final ViewDataBinding layoutOperate;
    public final ViewDataBinding viewBottom;

    static {
        DEFAULT_FLAGS = 0;
    }

    public MainContentBindingBase(Object bindingComponent, View root, ConstraintLayout rootView, BaseInstantCardBinding headerInclude, ImageView ivClose, BaseImageViewBinding shareInclude, BaseImageBinding2 moreInclude, LinearLayout headerLayout, DiamondBinding diamondInclude, BaseNoteBinding dailyInclude, BaseBadgeBinding searchEditText, BaseTitleBinding2 tabLayout, BaseMessageBinding chipGroup, TextView tvStatus, BaseCaptionBinding tvVisitors, View ivMore, ImageView ivShare) {
        // The 9 is the number of observed local fields the base class sets up, one for each
        // include binding passed in.
        super(bindingComponent, root, 9);
        rootLayout = rootView;
        headerBinding = headerInclude;
        avatarView = ivClose;
        menuBinding = shareInclude;
        bodyBinding = moreInclude;
        contentLayout = headerLayout;
        listBinding = diamondInclude;
        emptyBinding = dailyInclude;
        searchBinding = searchEditText;
        tabBinding = tabLayout;
        toolbarBinding = chipGroup;
        titleView = tvStatus;
        bottomBinding = tvVisitors;
        dividerView = ivMore;
        closeView = ivShare;
        // The second set is paired by argument, not by name: includeDiamond holds tabLayout's
        // binding, while the diamond include goes to diamond, and close holds moreInclude.
        viewInclude = rootView;
        includeContent = headerInclude;
        includeMessage = chipGroup;
        includeStatus = searchEditText;
        includeDaily = dailyInclude;
        includeDiamond = tabLayout;
        diamond = diamondInclude;
        close = moreInclude;
        layoutOperate = shareInclude;
        viewBottom = tvVisitors;
        // From here on every line dereferences an include, so each include argument must be
        // non-null or construction throws a NullPointerException.
        ConstraintLayout clTip = headerInclude.rootLayout;
        subtitleView = headerInclude.priceText;
        shareView = headerInclude.iconImage;
        ImageView imageView = shareInclude.imageView;
        moreView = moreInclude.imageView;
        // The list is two levels deep: first the diamond include's own listContainer include, then
        // that include's recyclerView.
        recyclerList = diamondInclude.listContainer.recyclerView;
        footerLayout = diamondInclude.footerLayout;
        TextView efCheck = diamondInclude.diamondInfo.diamondText;
        nameView = dailyInclude.dailyText;
        TextView textView = searchEditText.badgeText;
        // These three text views come from includes whose field is simply named textView:
        // tabLayout gives priceView, chipGroup gives dateView and tvVisitors gives countView.
        priceView = tabLayout.textView;
        dateView = chipGroup.textView;
        countView = tvVisitors.textView;
    }
}
