/*
 * Binds a page made of three included layouts, two inside a FrameLayout and one inside a
 * RelativeLayout, plus a background image, an SVGAImageView and two texts found by id. The
 * constructor maps ten slots, passes the includes and several views to the base class, links the
 * includes as children and schedules the first bind. Each include has a bit in mDirtyFlags, set by
 * onFieldChange. executeBindings clears the bits and runs the includes' pending bindings, and
 * invalidateAll, hasPendingBindings and setLifecycleOwner pass through to all three.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;

import com.opensource.svgaplayer.SVGAImageView;

import text.StringDecoder;

public final class VideoPayGuideBinding extends ViewPagerBinding {
  public static final ViewDataBinding.IncludedLayouts PAYMENT_STATES =
      new ViewDataBinding.IncludedLayouts(10);
  public static final SparseIntArray sparseIds;

  static {
    String[] tags = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_vi,deo-_ta.b_1/96004301041"),
        StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_vi,deo-_ta.b_2/02203481580")};
    // Includes inside the FrameLayout in slot 1 are bound into slots 3 and 4.
    PAYMENT_STATES.setIncludes(1,
        tags,
        new int[]{3, 4},
        new int[] {R.layout.extract_include_fragment_video_tab_1960430041, R.layout.extract_include_fragment_video_tab_2022348580});
    String[] tags1 = {StringDecoder.decode("ext$rac%t_i&ncl'ude(_fr)agm*ent+_vi,deo-_ta.b_1/35405091858")};
    // The one include inside the RelativeLayout in slot 2 is bound into slot 5.
    PAYMENT_STATES.setIncludes(2,
        tags1,
        new int[]{5},
        new int[] {R.layout.extract_include_fragment_video_tab_1354509858});
    sparseIds = new SparseIntArray();
    // Views without a binding tag are found by id and take slots 6 to 9.
    sparseIds.put(R.id.iv_bg, 6);
    sparseIds.put(R.id.svgVideoGuide, 7);
    sparseIds.put(R.id.tvGuideTips, 8);
    sparseIds.put(R.id.tvPayUnlockMore, 9);
  }

  public VideoPayGuideBinding(View root, DataBindingComponent bindingComponent) {
    // Slot layout: 0 is the root ConstraintLayout, 1 the FrameLayout, 2 the RelativeLayout, 3 to 5
    // the includes, and 6 to 9 the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, PAYMENT_STATES, sparseIds));
  }
  private VideoPayGuideBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (VideoTabBinding) bindings[5]
      , (ImageView) bindings[6]
      , (PayInfoBinding) bindings[3]
      , (TextOnlyBinding9) bindings[4]
      , (TextView) bindings[9]
      , (RelativeLayout) bindings[2]
      );
    SVGAImageView svgVideoGuide = (SVGAImageView) bindings[7];
    TextView tvGuideTips = (TextView) bindings[8];
    if (this.headerBinding != null) {
      setContainedBinding(this.headerBinding);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((FrameLayout) bindings[1]).setTag(null);
    if (this.tabsBinding != null) {
      setContainedBinding(this.tabsBinding);
    }
    if (this.contentBinding != null) {
      setContainedBinding(this.contentBinding);
    }
    // rlContent is assigned by the base constructor from slot 2, the only RelativeLayout passed,
    // and its layout tag is cleared like the others.
    this.rlContent.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(tabsBinding);
    executeBindingsOn(contentBinding);
    executeBindingsOn(headerBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 8 is bit 0x8, invalidate all, and the three includes are invalidated along with it.
      mDirtyFlags = 8L;
    }
    tabsBinding.invalidateAll();
    contentBinding.invalidateAll();
    headerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    if (tabsBinding.hasPendingBindings()) {
      return true;
    }
    if (contentBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as set, and nothing is stored.
    return true;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    tabsBinding.setLifecycleOwner(lifecycleOwner);
    contentBinding.setLifecycleOwner(lifecycleOwner);
    headerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the content include, 1 the header and 2 the tabs; they set bits 0x1, 0x2
    // and 0x4 respectively, and only for field id 0. For example, a tabs change with field id 3
    // returns false and requests no rebind.
    switch (localFieldId) {
      case 0 :
        TextOnlyBinding9 contentObservable = (TextOnlyBinding9) object;
        return onChangeVideoObservable(fieldId);
      case 1 :
        VideoTabBinding headerObservable = (VideoTabBinding) object;
        return onChangeTitleObservable(fieldId);
      case 2 :
        PayInfoBinding tabsObservable = (PayInfoBinding) object;
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  /**
   * Marks the content include (bit 0x1) when it reports field id 0.
   */
  public final boolean onChangeVideoObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the header include (bit 0x2) when it reports field id 0.
   */
  public final boolean onChangeTitleObservable(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): contentBinding
    flag 1 (0x2L): headerBinding
    flag 2 (0x4L): tabsBinding
    flag 3 (0x8L): invalidate all
  flag mapping end*/
}
