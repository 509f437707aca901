/*
 * Binding for a layout that includes one nested layout, held as an AbstractTextBinding4 in bubble,
 * alongside views for the language text and level image. It binds no data of its own.
 * executeBindings(), invalidateAll(), hasPendingBindings() and setLifecycleOwner() each pass the
 * call on to the nested binding, so the included layout stays in step with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import helper.ResourceStrings;

public final class VideoTabBinding2 extends BindingBase {
   /**
    * 4 is the number of bound views: index 0 holds the include, which binds at index 1, and
    * indexes 2 and 3 hold the language and level views.
    */
   public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(4);
   public static final SparseIntArray sparseViewIds;
   public long dirtyFlags;

   // Registers the included layout at index 1 and the views that carry ids.
   static {
      String[] layoutNames = new String[]{ResourceStrings.decode("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_20.832/201088")};
      includedLayouts.setIncludes(0, layoutNames, new int[]{1}, new int[]{R.layout.extract_include_item_tab_video_2083220188});
      sparseViewIds = new SparseIntArray();
      // tv_language and ivLevel take binding indexes 2 and 3, after the include at 1.
      sparseViewIds.put(R.id.tv_language, 2);
      sparseViewIds.put(R.id.ivLevel, 3);
   }

   public VideoTabBinding2(Object bindingComponent, View root, ImageView ivLevel, LinearLayout layout, TextView tvLanguage, AbstractTextBinding4 bubble) {
      super(bindingComponent, root, ivLevel, layout, tvLanguage, bubble);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Runs the nested binding's pending bindings in the same pass, after this binding's flags
      // are cleared.
      executeBindingsOn(this.bubble);
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Bit 2 marks a full rebind; the nested binding is reset before requestRebind() runs on this one.
         this.dirtyFlags = 2L;
      }
      this.bubble.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // A pending nested binding also counts as pending here.
      if (this.bubble.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         return false;
      }
      AbstractTextBinding4 bubbleBinding = (AbstractTextBinding4) object;
      // Local field 0 is the nested binding, and only its whole-object change (field 0) marks bit
      // 1.
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      // The nested binding gets the same owner, so both observe with one lifecycle.
      this.bubble.setLifecycleOwner(owner);
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Every variable id is reported as handled, and nothing is stored.
      return true;
   }
}
