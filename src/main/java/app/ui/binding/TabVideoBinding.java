/*
 * Binds a video tab row built from nine included layouts and nine views found by id; this class
 * only coordinates the includes its parent holds and binds no values of its own. Static tables
 * tell the data binding library which layouts sit under the view in slot 0 and which view ids fill
 * which slots. A change in an include arrives at onFieldChange, which sets one bit per include in
 * mDirtyFlags. invalidateAll sets a further bit and invalidates every include, hasPendingBindings
 * checks the flags and then each include, executeBindings clears the flags and runs the includes
 * in a fixed order, and setLifecycleOwner hands one owner to the parent and all nine includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.internal.widget.textview.CustomImgAndTextView;

import com.opensource.svgaplayer.SVGAImageView;

public final class TabVideoBinding extends ItemRoomBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES;

  static {
    // Nineteen slots: 0 is the view holding the includes, 1 to 9 the nine included bindings, and
    // 10 to 18 the views listed in sViewsWithIds.
    INCLUDES = new ViewDataBinding.IncludedLayouts(19);
    String[] includeNames = new String[]{app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_19.702/932071"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_20.911/41208"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_13.938/765099"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_14.812/066068"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_78.229/78006"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_84.992/33002"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_15.339/199050"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_13.803/27508"),
            app.text.StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_18.038/63901")};
    // All nine includes sit under slot 0 and take slots 1 to 9 in order. Names, slots and layout
    // ids pair up by position, so the three arrays must stay the same length and order.
    INCLUDES.setIncludes(0, includeNames, new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9}, new int[]{chat.streammet.videocall.R.layout.extract_include_item_tab_video_1970293271, chat.streammet.videocall.R.layout.extract_include_item_tab_video_209114128, chat.streammet.videocall.R.layout.extract_include_item_tab_video_1393876599, chat.streammet.videocall.R.layout.extract_include_item_tab_video_1481206668, chat.streammet.videocall.R.layout.extract_include_item_tab_video_782297806, chat.streammet.videocall.R.layout.extract_include_item_tab_video_849923302, chat.streammet.videocall.R.layout.extract_include_item_tab_video_1533919950, chat.streammet.videocall.R.layout.extract_include_item_tab_video_138032758, chat.streammet.videocall.R.layout.extract_include_item_tab_video_180386391});
  }

  /**
   * Maps nine view ids to slots 10 to 18, directly after the last include slot.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(chat.streammet.videocall.R.id.player_view, 10);
    sViewsWithIds.put(chat.streammet.videocall.R.id.iv_cover, 11);
    sViewsWithIds.put(chat.streammet.videocall.R.id.halfVideoBg, 12);
    sViewsWithIds.put(chat.streammet.videocall.R.id.tv_online, 13);
    sViewsWithIds.put(chat.streammet.videocall.R.id.iv_sayHi, 14);
    sViewsWithIds.put(chat.streammet.videocall.R.id.tv_name, 15);
    sViewsWithIds.put(chat.streammet.videocall.R.id.iv_real, 16);
    sViewsWithIds.put(chat.streammet.videocall.R.id.svg_progress, 17);
    sViewsWithIds.put(chat.streammet.videocall.R.id.video_progress, 18);
  }

  /**
   * Bits 0x1 to 0x100 stand for local fields 0 to 8, one per include, and 512 (0x200) is set by
   * invalidateAll; zero means this row itself has nothing to rebind. Every access happens under
   * the lock on this.
   */
  public long mDirtyFlags;

  /**
   * Receives already resolved views and includes and hands them unchanged to the parent; the flags
   * keep their default of 0.
   */
  public TabVideoBinding(Object bindingComponent, View root, ConstraintLayout constraintLayout, View childView,
                         AbstractImageItemBinding2 imageItem2, AbstractImageItemBinding imageItem,
                         ImageView firstImage, AbstractImageBinding3 image3, AbstractImageViewBinding imageViewInclude,
                         AbstractImageCardBinding imageCard, AbstractActionBinding action,
                         ImageView secondImage, ImageView thirdImage, BindingBase bindingBase,
                         AbstractSvgaImageBinding svgaImage, AbstractSvgaBinding2 svga2, SVGAImageView svgaImageView, TextView textView, CustomImgAndTextView imgAndTextView, ProgressBar progressBar) {
    super(bindingComponent, root, constraintLayout, childView, imageItem2, imageItem, firstImage, image3, imageViewInclude, imageCard, action, secondImage, thirdImage, bindingBase, svgaImage, svga2, svgaImageView, textView, imgAndTextView, progressBar);
  }

  @Override
  public final void executeBindings() {
    // The flags are cleared first, so a change arriving while the includes run leaves a bit for
    // the next pass instead of being wiped.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // No values are set here; each of the nine includes runs its own pending bindings, in the same
    // order used by invalidateAll, hasPendingBindings and setLifecycleOwner.
    executeBindingsOn(this.statusBinding);
    executeBindingsOn(this.contentBinding);
    executeBindingsOn(this.titleBinding);
    executeBindingsOn(this.tagBinding);
    executeBindingsOn(this.badgeBinding);
    executeBindingsOn(this.priceBinding);
    executeBindingsOn(this.headerBinding);
    executeBindingsOn(this.infoBinding);
    executeBindingsOn(this.actionBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 512 is 0x200, the bit after the nine include bits, so the row reads as dirty without
      // marking any single include. Each include is then invalidated and one rebind is requested.
      this.mDirtyFlags = 512L;
    }
    this.statusBinding.invalidateAll();
    this.contentBinding.invalidateAll();
    this.titleBinding.invalidateAll();
    this.tagBinding.invalidateAll();
    this.badgeBinding.invalidateAll();
    this.priceBinding.invalidateAll();
    this.headerBinding.invalidateAll();
    this.infoBinding.invalidateAll();
    this.actionBinding.invalidateAll();
    this.requestRebind();
  }


  @Override
  public final boolean hasPendingBindings() {
    // The row's own flags are checked first; otherwise the includes are checked in the
    // executeBindings order and the first pending one returns true. False means all ten sources
    // are clean.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.statusBinding.hasPendingBindings()) {
      return true;
    }
    if (this.contentBinding.hasPendingBindings()) {
      return true;
    }
    if (this.titleBinding.hasPendingBindings()) {
      return true;
    }
    if (this.tagBinding.hasPendingBindings()) {
      return true;
    }
    if (this.badgeBinding.hasPendingBindings()) {
      return true;
    }
    if (this.priceBinding.hasPendingBindings()) {
      return true;
    }
    if (this.headerBinding.hasPendingBindings()) {
      return true;
    }
    if (this.infoBinding.hasPendingBindings()) {
      return true;
    }
    if (this.actionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object triggerBinding, int id) {
    boolean changed = false;
    switch (localFieldId) {
      case 0: {
        // Each cast checks that the trigger is the include type expected for that local field and
        // throws ClassCastException otherwise; the local itself is not read.
        AbstractSvgaBinding2 changedInclude = (app.ui.binding.AbstractSvgaBinding2) triggerBinding;
        return this.onChangeData0(id);
      }
      case 1: {
        AbstractImageViewBinding changedInclude = (app.ui.binding.AbstractImageViewBinding) triggerBinding;
        return this.onChangeData1(id);
      }
      case 2: {
        BindingBase changedInclude = (app.ui.binding.BindingBase) triggerBinding;
        return this.onChangeData2(id);
      }
      case 3: {
        AbstractImageCardBinding changedInclude = (app.ui.binding.AbstractImageCardBinding) triggerBinding;
        return this.onChangeData3(id);
      }
      case 4: {
        AbstractSvgaImageBinding changedInclude = (app.ui.binding.AbstractSvgaImageBinding) triggerBinding;
        return this.onChangeData4(id);
      }
      case 5: {
        AbstractImageItemBinding changedInclude = (app.ui.binding.AbstractImageItemBinding) triggerBinding;
        return this.onChangeData5(id);
      }
      case 6: {
        AbstractImageItemBinding2 changedInclude = (app.ui.binding.AbstractImageItemBinding2) triggerBinding;
        return this.onChangeData6(id);
      }
      case 7: {
        AbstractActionBinding changedInclude = (app.ui.binding.AbstractActionBinding) triggerBinding;
        return this.onChangeData7(id);
      }
      case 8: {
        AbstractImageBinding3 changedInclude = (app.ui.binding.AbstractImageBinding3) triggerBinding;
        // Local field 8 is handled inline under the same rule, setting bit 0x100, the highest
        // include bit.
        if (id == 0) {
          synchronized (this) {
            this.mDirtyFlags |= 0x100L;
            changed = true;
          }
        }
        return changed;
      }
      default:
        return false;
    }
  }

  /**
   * Field id 0 of include 0 sets bit 0x1 and reports a change; any other id returns false without
   * touching the flags.
   */
  public final boolean onChangeData0(int id) {
    if (id == 0) {
      // Each helper ORs its bit under the lock, so bits set from different threads combine rather
      // than overwrite: 0x1 and 0x20 together give 0x21.
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 1, with bit 0x2.
   */
  public final boolean onChangeData1(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 2, with bit 0x4.
   */
  public final boolean onChangeData2(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 3, with bit 0x8.
   */
  public final boolean onChangeData3(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 4, with bit 0x10.
   */
  public final boolean onChangeData4(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 5, with bit 0x20.
   */
  public final boolean onChangeData5(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 6, with bit 0x40.
   */
  public final boolean onChangeData6(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for local field 7, with bit 0x80, the last bit set by a helper; local field 8 sets
   * 0x100 inline in onFieldChange.
   */
  public final boolean onChangeData7(int id) {
    if (id == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The parent gets the owner first, then each of the nine includes in the same order used
    // elsewhere in the class.
    super.setLifecycleOwner(lifecycleOwner);
    this.statusBinding.setLifecycleOwner(lifecycleOwner);
    this.contentBinding.setLifecycleOwner(lifecycleOwner);
    this.titleBinding.setLifecycleOwner(lifecycleOwner);
    this.tagBinding.setLifecycleOwner(lifecycleOwner);
    this.badgeBinding.setLifecycleOwner(lifecycleOwner);
    this.priceBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.infoBinding.setLifecycleOwner(lifecycleOwner);
    this.actionBinding.setLifecycleOwner(lifecycleOwner);
  }
}
