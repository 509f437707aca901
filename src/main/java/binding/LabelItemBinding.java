package binding;

import android.view.View;
import android.widget.TextView;
import titlebar.TitleBarBinding;

/**
 * Binding of extract_include_item_user_gifts_list_577320729, the user gift row's label include (slot 4
 * of app.ui.binding.UserGiftItemBinding, a TitleBarBinding), which the app's data binder mapper builds
 * from its one view, the TextView root: it is the title and the label, the root the toolbar (GUESS: the
 * layout has no other view). The layout declares no variables, so setModel keeps nothing.
 */
public final class LabelItemBinding extends TitleBarBinding {

    public final TextView textView;
    /** Set to -1 by the mapper before it calls invalidateAll. */
    public long dirtyFlags = -1L;

    public LabelItemBinding(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, textView, root, textView);
        this.textView = textView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final void setModel(Object model) {
    }
}
