package binding;

import android.view.View;

import androidx.databinding.e8_2;

import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Binding of a layout with one view and no variables: a7 only clears the dirty flags.
 */
public final class PanelGiftRichTextBinding extends e8_2 {

    public final DtTextView boundView;

    public long dirtyFlags = -1L;

    public PanelGiftRichTextBinding(Object bindingComponent, View root, DtTextView boundView) {
        super(root, 0, bindingComponent);
        this.boundView = boundView;
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        j1();
    }

    @Override
    public final boolean fP() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    /**
     * The gift panel item that includes this layout hands on its gift (variable 6) and panel
     * (variable 1) under these names; they go through setVariable, which this layout ignores.
     */
    public final void setGift(Object gift) {
        iS(6, gift);
    }

    public final void setViewState(Object viewState) {
        iS(1, viewState);
    }
}
