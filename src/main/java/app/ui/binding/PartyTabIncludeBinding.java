package app.ui.binding;

import android.view.View;

/**
 * Binding of the party tab item's include (extract_include_item_party_tab_749555505, one view as
 * its root), which the tab item (PartyTabBinding) takes as its ContentBinding and reads the root
 * of as view; the first commit's mapper named it PartyTabBinding, as the tab item itself. The
 * layout has no text view of its own (textView null). No fields are observed; the flags change
 * only through invalidateAll() (1) and executeBindings() (0).
 */
public final class PartyTabIncludeBinding extends ContentBinding {

    public long dirtyFlags = -1L;

    /** The root view, under the name the app data binder mapper clears its tag by. */
    public final View boundView;

    public PartyTabIncludeBinding(Object bindingComponent, View root, View boundView) {
        super(bindingComponent, root, boundView, null);
        this.boundView = boundView;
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
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables: every id is accepted and the value ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
