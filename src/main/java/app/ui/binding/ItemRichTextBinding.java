package app.ui.binding;

import android.view.View;

import chat.beltevik.videocall.design.component.text.DtTextView;

/**
 * Tracks no local fields. ha always returns false, so bz's 0x1 is the only bit ever set, and a7
 * clears it.
 */
public final class ItemRichTextBinding extends CaptionTextBinding2 {

    public long dirtyFlags;

    public ItemRichTextBinding(Object bindingComponent, View view, DtTextView richTextView) {
        super(bindingComponent, view, richTextView);
    }

    @Override
    public final void a7() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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
    public final void bz() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        j1();
    }

    @Override
    public final boolean ha(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean iS(int variableId, Object variable) {
        return true;
    }

}
