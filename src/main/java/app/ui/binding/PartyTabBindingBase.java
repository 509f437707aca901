package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import titlebar.TitleBarBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import binding.CardBinding;
import binding.PanelBinding;

/**
 * Each constructor puts different types into the Object fields, so readers must cast them to the
 * types that constructor takes. Message, systemEntryView and providerTabBinding are left null by
 * some constructors.
 */
public abstract class PartyTabBindingBase extends ViewDataBinding {

  public final View headerView;
  public final Object fieldFabView;
  public final Object binding;
  public final Object activeButton;
  public Object message;
  public final TextView labelView;
  public Object systemEntryView;
  public Object providerTabBinding;
  /** The bag rows' views and includes (see their constructors); null in the other shapes. */
  public View rootView;
  public Object tailView;
  public Object toggleView;
  public Object bagNameBinding;
  public Object badgeBinding;
  public TextView titleView;
  /** The bag rows' and bag card's item and status variables. */
  public Object innerView;
  public Object pagerView;
  /** The bag card's includes and image view, and its presenter variable. */
  public Object primaryBinding;
  public Object secondaryBinding;
  public Object tertiaryBinding;
  public Object quaternaryBinding;
  /** The gift row's views under the names it reads them by, and its item and model variables. */
  public Object giftIconView;
  public Object statusBinding;
  public TextView labelText;
  public Object titleBarBinding;
  public Object giftItem;
  public Object itemModel;


  public PartyTabBindingBase(Object bindingComponent, View root,
      ConstraintLayout fieldFabView, SwipeRefreshBinding binding, TabLayout activeButton, PartyPagerBinding message, ViewPager2 providerTabBinding) {
    super(bindingComponent, root, 2);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.message = message;
    this.providerTabBinding = providerTabBinding;
    // Reads from both includes, so binding and message must be non-null.
    this.headerView = binding.contentView;
    this.systemEntryView = binding.systemEntryView;
    this.labelView = message.labelView;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      ImageView fieldFabView, StatusBinding binding, TextView labelView, TitleBarBinding activeButton) {
    super(bindingComponent, root, 2);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.labelView = labelView;
    this.activeButton = activeButton;
    this.headerView = binding.contentView;
    // The title view from activeButton fills systemEntryView, so activeButton must be non-null.
    this.systemEntryView = activeButton.titleView;
    this.giftIconView = fieldFabView;
    this.statusBinding = binding;
    this.labelText = labelView;
    this.titleBarBinding = activeButton;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      CardBinding fieldFabView, ImageView binding, ToolbarBinding2 activeButton, TextView labelView) {
    super(bindingComponent, root, 3);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.headerView = fieldFabView.contentView;
    this.systemEntryView = activeButton.toolbarView;
  }
  /**
   * This is the only shape that takes headerView directly instead of reading it from an include.
   * SystemEntryView stays null here. It is the bag list row's (BagListItemBinding): root, tail and
   * toggle images, and its name and badge includes, also held under the names that row reads.
   */
  public PartyTabBindingBase(Object bindingComponent, View root,
      View headerView, ImageView fieldFabView, ImageView binding, AbstractBagNameBinding activeButton, BadgeBinding message) {
    super(bindingComponent, root, 3);
    this.headerView = headerView;
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.message = message;
    this.labelView = activeButton.labelView;
    this.rootView = headerView;
    this.tailView = fieldFabView;
    this.toggleView = binding;
    this.bagNameBinding = activeButton;
    this.badgeBinding = message;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      RowBinding fieldFabView, ImageView binding, ImageView activeButton, TextView labelView, DetailBinding message) {
    super(bindingComponent, root, 3);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.message = message;
    this.headerView = fieldFabView.contentView;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      FooterBinding4 fieldFabView, ImageView binding, ImageView activeButton, TextView labelView, PanelBinding message) {
    super(bindingComponent, root, 3);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.message = message;
    this.headerView = fieldFabView.contentView;
  }
  /**
   * The entry-message bag row: its check include (held in tailView), toggle and icon images
   * (the icon held in bagNameBinding), title and its wearing include (badgeBinding).
   */
  public PartyTabBindingBase(Object bindingComponent, View root,
      AbstractBagCheckBinding tailView, ImageView toggleView, ImageView bagNameBinding, TextView titleView, AbstractBagWearingBinding badgeBinding) {
    super(bindingComponent, root, 3);
    this.tailView = tailView;
    this.toggleView = toggleView;
    this.bagNameBinding = bagNameBinding;
    this.titleView = titleView;
    this.badgeBinding = badgeBinding;
    this.headerView = null;
    this.fieldFabView = tailView;
    this.binding = toggleView;
    this.activeButton = bagNameBinding;
    this.labelView = titleView;
  }
  /** The bag card: its property include, image, status include and label. */
  public PartyTabBindingBase(Object bindingComponent, View root,
      BagPropertyBinding primaryBinding, ImageView secondaryBinding, BagStatusBinding tertiaryBinding, TextView labelText) {
    super(bindingComponent, root, 3);
    this.primaryBinding = primaryBinding;
    this.secondaryBinding = secondaryBinding;
    this.tertiaryBinding = tertiaryBinding;
    this.labelText = labelText;
    this.headerView = null;
    this.fieldFabView = primaryBinding;
    this.binding = secondaryBinding;
    this.activeButton = tertiaryBinding;
    this.labelView = labelText;
  }
}
