/*
 * Binds a LinearLayout container that holds one included card binding, passing invalidation,
 * execution and the lifecycle owner on to that include. dirtyFlags uses bit 1 for a reported
 * change in the include and bit 2 for invalidateAll; because the constructor never invalidates, it
 * starts at 0. INCLUDES describes a two-slot layout whose slot 1, inside the root, is the included
 * card.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import app.text.StringDecoder;
import chat.beltevik.videocall.R;

public final class ReceiveFreeCardBinding extends IncludedContainerBaseBinding {
    public static final IncludedLayouts INCLUDES;
    public long dirtyFlags;

    public ReceiveFreeCardBinding(Object component, View view, IncludedCardBaseBinding includedCardBinding, LinearLayout linearLayout) {
        super(component, view, includedCardBinding, linearLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }

        // Once its own flags are cleared, the include runs its pending bindings.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Sets only bit 2; the include is invalidated by the following call.
            this.dirtyFlags = 2L;
        }

        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The include is queried outside the lock, after this binding's own flags.
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.includedBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int j) {
        switch (i) {
            case 0:
                IncludedCardBaseBinding componentCardItemMyaccountBinding = (IncludedCardBaseBinding) o;
                // Only field id 0 of the include sets bit 1; other ids fall to the default branch
                // and return false.
                if (j == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= (long) 1;
                    }

                    return true;
                }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int i, Object o) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        INCLUDES = new IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[]{StringDecoder.decode("ext$rac%t_i&ncl'ude(_di)alo*g_r+ece,ive-_fr.ee_/car0d_119612131358")}, new int[]{1}, new int[]{R.layout.extract_include_dialog_receive_free_card_196113158});
    }
}
