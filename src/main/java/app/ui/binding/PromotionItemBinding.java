/*
 * Binds a promotion list row made of four included layouts and four views found by id, wiring them
 * into PromotionItemBindingBase and then driving only the includes. The public constructor has the
 * data binding library map the inflated root into a ten-slot array. The private constructor casts
 * each slot to its expected type, registers the includes as contained bindings, clears the tags on
 * the two parent views and tags the root with this binding. After that, include changes set bits
 * in mDirtyFlags, and invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * forward to all four includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.text.StringDecoder;

import chat.streammet.videocall.R;

public final class PromotionItemBinding extends PromotionItemBindingBase {

  //@formatter:off
  public static final ViewDataBinding.IncludedLayouts INCLUDES;
  public static final SparseIntArray sViewsWithIds;
  static {
      // Ten slots: 0 and 1 are the views holding includes, 2 to 5 the included bindings, and 6 to
      // 9 the views listed in sViewsWithIds.
      INCLUDES = new ViewDataBinding.IncludedLayouts(10);
      // Under slot 0 the three includes land in slots 2, 4 and 5; names, slots and layouts are
      // matched by position.
      INCLUDES.setIncludes(
              /* index= */     0,
              /* indexes= */   new String[]{
                StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pro+mot,ion-_95.074/82"),
                StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pro+mot,ion-_77.822/286"),
                StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pro+mot,ion-_17.762/75609")},
              /* layoutIds= */ new int[] {2, 4, 5},
              /* layouts= */   new int[] {
                R.layout.extract_include_item_promotion_9507482,
                R.layout.extract_include_item_promotion_77822286,
                R.layout.extract_include_item_promotion_177627569,
              });
      // Slot 1 holds the one remaining include, slot 3.
      INCLUDES.setIncludes(
              /* index= */     1,
              /* indexes= */   new String[]{StringDecoder.AppUtils.stripNoiseChars("ext$rac%t_i&ncl'ude(_it)em_*pro+mot,ion-_28.766/23505")},
              /* layoutIds= */ new int[] {3},
              /* layouts= */   new int[] {
                R.layout.extract_include_item_promotion_287662355,
              });
      // Views found by id fill slots 6 to 9. The private constructor reads them by these slot
      // numbers, so a change here must match the casts there.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.ivItemBg, 6);
      sViewsWithIds.put(R.id.viewBottom, 7);
      sViewsWithIds.put(R.id.ivItemBorder, 8);
      sViewsWithIds.put(R.id.tvCoin, 9);
  }
  //@formatter:on

  public long mDirtyFlags = -1;

  public PromotionItemBinding(View root, DataBindingComponent bindingComponent) {
    // mapBindings walks the root using the tables above and returns one object per slot, which the
    // private constructor consumes.
    this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
  }

  private PromotionItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
    // The parent's parameter order differs from the slot order: header 2, then view slots 6 and 8,
    // body 4, text slot 9, tag 5, footer 3 and finally view slot 7. For example, slot 8 arrives as
    // the third argument and slot 7 as the last.
    super(bindingComponent, root,
      (AbstractImageFiveBinding) bindings[2], (View) bindings[6], (View) bindings[8],
      (BodyIncludeBinding) bindings[4], (TextView) bindings[9], (AbstractTextInflateBinding) bindings[5],
      (AbstractTextFiveBinding) bindings[3], (View) bindings[7]);
    // The include fields are read back from the parent after super has stored them. Each one is
    // registered as a contained binding, so a rebind it requests is routed through this row.
    if (headerInclude != null) {
      setContainedBinding(headerInclude);
    }
    if (bodyInclude != null) {
      setContainedBinding(bodyInclude);
    }
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    if (tagInclude != null) {
      setContainedBinding(tagInclude);
    }
    if (footerInclude != null) {
      setContainedBinding(footerInclude);
    }
    // Tagging the root with this binding lets the library find it again from the view;
    // invalidateAll then marks the row dirty and schedules the first bind.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Clearing the flags before the includes run keeps any change that arrives during execution
    // for the next pass.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Only the includes hold values; this row binds nothing itself.
    executeBindingsOn(headerInclude);
    executeBindingsOn(footerInclude);
    executeBindingsOn(bodyInclude);
    executeBindingsOn(tagInclude);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x10 is the bit above the four include bits 0x1 to 0x8. It replaces the initial -1, so
      // right after construction the flags read 0x10 until the first executeBindings.
      mDirtyFlags = 0x10L;
    }
    headerInclude.invalidateAll();
    footerInclude.invalidateAll();
    bodyInclude.invalidateAll();
    tagInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked under the lock first, then the includes in the same order as
    // executeBindings; the first pending one ends the check.
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    if (footerInclude.hasPendingBindings()) {
      return true;
    }
    if (bodyInclude.hasPendingBindings()) {
      return true;
    }
    if (tagInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local fields 0 to 3 are the header, footer, tag and body includes, matching the four local
    // fields the parent declares. Only field id 0 counts; for example, a header change and then a
    // tag change leave 0x1 | 0x4 = 0x5. Any other local field id returns false.
    switch (localFieldId) {
      case 0 : {
        AbstractImageFiveBinding changedInclude = (AbstractImageFiveBinding) object;
        return onChangeheaderInclude(fieldId);
      }
      case 1 : {
        AbstractTextFiveBinding changedInclude = (AbstractTextFiveBinding) object;
        return onChangefooterInclude(fieldId);
      }
      case 2 : {
        AbstractTextInflateBinding changedInclude = (AbstractTextInflateBinding) object;
        return onChangetagInclude(fieldId);
      }
      case 3 : {
        BodyIncludeBinding changedInclude = (BodyIncludeBinding) object;
        // The body include is handled inline under the same rule, with bit 0x8.
        if (fieldId == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x8L;
          }
          return true;
        }
        return false;
      }
    }
    return false;
  }

  /**
   * Field id 0 sets bit 0x1 for the header include and reports the change; other ids return false.
   */
  public final boolean onChangeheaderInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the footer include, with bit 0x2.
   */
  public final boolean onChangefooterInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Same rule for the tag include, with bit 0x4.
   */
  public final boolean onChangetagInclude(int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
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
    // The owner goes to the parent first and then to each of the four includes.
    super.setLifecycleOwner(lifecycleOwner);
    headerInclude.setLifecycleOwner(lifecycleOwner);
    footerInclude.setLifecycleOwner(lifecycleOwner);
    bodyInclude.setLifecycleOwner(lifecycleOwner);
    tagInclude.setLifecycleOwner(lifecycleOwner);
  }
}
