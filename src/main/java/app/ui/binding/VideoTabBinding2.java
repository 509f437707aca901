package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.e8_2;
import androidx.lifecycle.LifecycleOwner;

import chat.beltevik.videocall.R;
import helper.ResourceStrings;

/**
 * Wraps a nested AbstractTextBinding4 held in bubble and forwards clearing, rebinding, pending
 * checks and the lifecycle owner to it.
 */
public final class VideoTabBinding2 extends BindingBase {
   public static final e8_2.bs includedLayouts = new e8_2.bs(4);
   public static final SparseIntArray sparseViewIds;
   public long dirtyFlags;

   // Registers the included layout at index 1 and the views that carry ids.
   static {
      String[] layoutNames = new String[]{ResourceStrings.decode("ext$rac%t_i&ncl'ude(_it)em_*tab+_vi,deo-_20.832/201088")};
      includedLayouts.b5(0, new int[]{1}, new int[]{R.layout.extract_include_item_tab_video_2083220188}, layoutNames);
      sparseViewIds = new SparseIntArray();
      // Ids map to indexes 2 and 3; index 1 is taken by the included layout.
      sparseViewIds.put(R.id.tv_language, 2);
      sparseViewIds.put(R.id.ivLevel, 3);
   }

   public VideoTabBinding2(Object bindingComponent, View root, ImageView ivLevel, LinearLayout layout, TextView tvLanguage, AbstractTextBinding4 bubble) {
      super(bindingComponent, root, ivLevel, layout, tvLanguage, bubble);
   }

   @Override
   public final void a7() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // No expressions of its own to apply, so only the flags are cleared before the nested
      // binding does its work.
      this.bubble.bs();
   }

   @Override
   public final void bz() {
      synchronized (this) {
         // Bit 2 marks a full rebind; the nested binding is reset before j1() runs on this one.
         this.dirtyFlags = 2L;
      }
      this.bubble.bz();
      this.j1();
   }

   @Override
   public final boolean fP() {
      synchronized (this) {
         // Pending if either this binding or the nested one still has changes.
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.bubble.fP()) {
         return true;
      }
      return false;
   }

   @Override
   public final boolean ha(int localFieldId, int fieldId, Object object) {
      boolean changed = false;
      // Only local field 0, cast to the nested binding, is watched; its field 0 sets bit 1.
      if (localFieldId != 0) {
         return false;
      }
      AbstractTextBinding4 bubbleBinding = (AbstractTextBinding4) object;
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            changed = true;
         }
      }
      return changed;
   }

   @Override
   public final void kt(LifecycleOwner owner) {
      // The nested binding gets the same owner as this one.
      super.kt(owner);
      this.bubble.kt(owner);
   }

   @Override
   public final boolean iS(int variableId, Object value) {
      // Every variable id is reported handled and the value is not stored.
      return true;
   }
}
