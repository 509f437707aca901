/*
 * Base binding for the fake-match layout that exposes the root's views, four included bindings and
 * the bound model as public fields. Its constructor stores the views and bindings it is given and
 * copies views out of the nested bindings, so callers can reach them without walking the includes.
 * A concrete subclass supplies setModel, and the static bind methods attach a binding to an
 * inflated view of that layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.opensource.svgaplayer.SVGAImageView;

import velvoto.VelvoToFragment;

public abstract class VelvoToBaseBinding extends androidx.databinding.ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 pager;

  public final FooterBinding3 extraBinding;

  public final VelvoToHeaderBinding headerBinding;

  public final BaseTabContentBinding bodyBinding;

  public final BaseProgressBinding footerBinding;

  public final ProgressBar loadingBar;

  public final TextView nameView;

  public final TextView ageView;

  public final RecyclerView recyclerView;

  public final TextView subtitleView;

  public final SVGAImageView avatarView;

  public final ProgressBar progressBar;

  public final TextView titleView;

  public final SVGAImageView effectView;

  /**
   * Written by setModel and read by executeBindings in the subclass.
   */
  public VelvoToFragment mModel;

  static {
    DEFAULT_VALUE = 0;
  }

  public VelvoToBaseBinding(Object bindingComponent, View root,
      VelvoToHeaderBinding headerBinding, ConstraintLayout rootLayout,
      BaseTabContentBinding bodyBinding, ProgressBar loadingBar, BaseProgressBinding footerBinding,
      FooterBinding3 extraBinding, ViewPager2 pager) {
    // The 5 is the count of observable local fields, matching localFieldId values 0 to 4 in the
    // subclass's onFieldChange.
    super(bindingComponent, root, 5);
    this.headerBinding = headerBinding;
    this.rootLayout = rootLayout;
    this.bodyBinding = bodyBinding;
    this.loadingBar = loadingBar;
    this.footerBinding = footerBinding;
    this.extraBinding = extraBinding;
    this.pager = pager;
    // headerBinding, bodyBinding, footerBinding and extraBinding must be non-null, since their
    // fields are read here and a null one throws NullPointerException.
    ConstraintLayout infoLayout1 = headerBinding.rootLayout;
    this.recyclerView = headerBinding.recyclerView;
    this.titleView = headerBinding.titleView;
    // Reaches two levels down, through the header's subtitle include, for its title text view.
    this.subtitleView = headerBinding.subtitleBinding.titleView;
    ConstraintLayout infoLayout2 = bodyBinding.container;
    this.avatarView = bodyBinding.svgBinding.avatarView;
    this.nameView = bodyBinding.titleView;
    this.ageView = bodyBinding.textBinding.ageView;
    this.progressBar = footerBinding.progressBar;
    this.effectView = extraBinding.effectView;
  }

  /**
   * VelvoToBinding stores the model, sets dirty bit 0x20 and notifies property id 17.
   */
  public abstract void setModel(VelvoToFragment model);

  /** The bound model, read back as the model property the fake-match screen sets. */
  public VelvoToFragment getModel() {
    return mModel;
  }

    /**
     * Uses the default DataBindingComponent held by DataBindingUtil.
     */
    public static VelvoToBaseBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VelvoToBaseBinding bind(android.view.View view, Object component) {
        // ViewDataBinding.bind works from the fake-match layout resource, and the cast assumes the
        // result is this type.
        return (VelvoToBaseBinding) androidx.databinding.ViewDataBinding.bind(component, view, chat.beltevik.videocall.R.layout.fragment_tab_fake_match);
    }
}
