/*
 * Binding over TitleBaseBinding2 that builds itself from a root view. Element 0 of the array from
 * e8_2.e8 is cast to TextView and becomes titleView, its tag is cleared, the binding is stored on
 * the root under R.id.dataBinding, and bz runs last. The dirty state is one long guarded by the
 * instance lock.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.e8_2;

import chat.beltevik.videocall.R;

public final class TitleItemBinding extends TitleBaseBinding2 {
   /**
    * Assigned after the superclass constructor returns, then overwritten with 1 by the
    * constructor's bz call.
    */
   public long dirtyFlags = -1L;

   public TitleItemBinding(View view, DataBindingComponent component) {
      super(component, view, (TextView)e8_2.e8(component, view, 1, null, null)[0]);
      this.titleView.setTag(null);
      view.setTag(R.id.dataBinding, this);
      this.bz();
   }

   @Override
   public final void a7() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final void bz() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.j1();
   }

   @Override
   public final boolean fP() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean ha(int fieldId, int changeId, Object value) {
      return false;
   }

   @Override
   public final boolean iS(int variableId, Object value) {
      return true;
   }
}
