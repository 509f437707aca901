package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;

import chat.beltevik.videocall.internal.widget.autowrap.AutoWrapTabView;

/**
 * The AutoWrapTabView is passed in. Flags start at 0 and stay clear until bz sets 0x1.
 */
public final class TabBinding extends AbstractTabBinding {
    public long dirtyFlags = 0;
    public TabBinding( Object bindingComponent, View root,  AutoWrapTabView tabView ) {
        super(bindingComponent, root, tabView);
    }
    @SuppressWarnings("checkstyle:MagicNumber")
    @Override
    public final void a7() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final void bz() {
        // Sets the only flag before j1.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean iS(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
