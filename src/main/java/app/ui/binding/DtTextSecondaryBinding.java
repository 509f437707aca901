package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Concrete binding over MessageTextBinding that declares no variables and observes no fields.
 */
public final class DtTextSecondaryBinding extends MessageTextBinding {

    public DtTextSecondaryBinding(Object bindingComponent, View root,
                                  DtTextView messageText) {
        super(bindingComponent, root, messageText);

    }
    @Override
    public final void a7() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0, so fP returns false until bz sets bit 0 (0x1).
     */
    public long mDirtyFlags;

    @Override
    public final void bz() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, so the instance lock is not held during it.
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
