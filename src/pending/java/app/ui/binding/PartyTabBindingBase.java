package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e8_2;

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
public abstract class PartyTabBindingBase extends e8_2 {

  public final View headerView;
  public final Object fieldFabView;
  public final Object binding;
  public final Object activeButton;
  public Object message;
  public final TextView labelView;
  public Object systemEntryView;
  public Object providerTabBinding;


  public PartyTabBindingBase(Object bindingComponent, View root,
      ConstraintLayout fieldFabView, PartyTabBinding binding, TabLayout activeButton, PartyPagerBinding message, ViewPager2 providerTabBinding) {
    super(root, 2, bindingComponent);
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
    super(root, 2, bindingComponent);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.labelView = labelView;
    this.activeButton = activeButton;
    this.headerView = binding.contentView;
    // The title view from activeButton fills systemEntryView, so activeButton must be non-null.
    this.systemEntryView = activeButton.titleView;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      CardBinding fieldFabView, ImageView binding, ToolbarBinding2 activeButton, TextView labelView) {
    super(root, 3, bindingComponent);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.headerView = fieldFabView.contentView;
    this.systemEntryView = activeButton.toolbarView;
  }
  /**
   * This is the only shape that takes headerView directly instead of reading it from an include.
   * SystemEntryView stays null here.
   */
  public PartyTabBindingBase(Object bindingComponent, View root,
      View headerView, ImageView fieldFabView, ImageView binding, AvatarBinding2 activeButton, BadgeBinding message) {
    super(root, 3, bindingComponent);
    this.headerView = headerView;
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.message = message;
    this.labelView = activeButton.labelView;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      RowBinding fieldFabView, ImageView binding, ImageView activeButton, TextView labelView, DetailBinding message) {
    super(root, 3, bindingComponent);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.message = message;
    this.headerView = fieldFabView.contentView;
  }
  public PartyTabBindingBase(Object bindingComponent, View root,
      FooterBinding4 fieldFabView, ImageView binding, ImageView activeButton, TextView labelView, PanelBinding message) {
    super(root, 3, bindingComponent);
    this.fieldFabView = fieldFabView;
    this.binding = binding;
    this.activeButton = activeButton;
    this.labelView = labelView;
    this.message = message;
    this.headerView = fieldFabView.contentView;
  }
}
