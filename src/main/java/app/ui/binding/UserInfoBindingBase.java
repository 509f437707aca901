/*
 * Holds the six included bindings of the user profile layout as public final fields for subclasses
 * and callers. The constructor passes 6 to ViewDataBinding as the number of observable local
 * fields, matching the local field ids 0 to 5 that UserInfoBinding2 handles in onFieldChange(),
 * and then stores each include.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;
import chat.beltevik.videocall.internal.widget.user.UserGiftGalleryView;
import chat.beltevik.videocall.internal.widget.user.UserWealthLevelItemView;

public abstract class UserInfoBindingBase extends androidx.databinding.ViewDataBinding {
    @androidx.annotation.NonNull
    public final AutoWrapTabBinding autoWrapTabBinding;
    @androidx.annotation.NonNull
    public final GiftGalleryBinding giftGalleryBinding;
    @androidx.annotation.NonNull
    public final TextRowBinding2 descBinding;
    @androidx.annotation.NonNull
    public final RecyclerListBinding3 recyclerBinding;
    @androidx.annotation.NonNull
    public final TextActionBinding verificationBinding;
    @androidx.annotation.NonNull
    public final WealthLevelBinding wealthLevelBinding;

    public UserInfoBindingBase(Object bindingComponent, View root, AutoWrapTabBinding autoWrapTabBinding, GiftGalleryBinding giftGalleryBinding, TextRowBinding2 descBinding, RecyclerListBinding3 recyclerBinding, TextActionBinding verificationBinding, WealthLevelBinding wealthLevelBinding) {
        // The 6 sizes the library's table of observed local fields, one entry per include.
        super(bindingComponent, root, 6);
        this.autoWrapTabBinding = autoWrapTabBinding;
        this.giftGalleryBinding = giftGalleryBinding;
        this.descBinding = descBinding;
        this.recyclerBinding = recyclerBinding;
        this.verificationBinding = verificationBinding;
        this.wealthLevelBinding = wealthLevelBinding;
        // One view is read from each include, which dereferences every include argument, so none
        // of them may be null when this constructor runs.
        AutoWrapTabView autoWrapTabView = autoWrapTabBinding.tabView;
        UserGiftGalleryView giftGalleryView = giftGalleryBinding.galleryView;
        TextView title = descBinding.rowView;
        RecyclerView recyclerView = recyclerBinding.listView;
        TextView count = verificationBinding.actionView;
        UserWealthLevelItemView wealthLevelView = wealthLevelBinding.levelView;
    }
}
