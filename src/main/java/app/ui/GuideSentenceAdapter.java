/*
 * Adapter for item_guide_sentence rows whose items are Strings; each bind hands the row helper the
 * guideSentenceTv id, then that id with the item, and skips either call when the helper or item is
 * null.
 */
package app.ui;

import chat.beltevik.videocall.R;

public final class GuideSentenceAdapter extends fha.u_2 {
    public GuideSentenceAdapter() {
        super(R.layout.item_guide_sentence, null);
    }

    @Override
    public final void bs(fha.dq_2 helper, Object o) {
        String item = (String) o;
        if (helper != null) {
            helper.b5(R.id.guideSentenceTv);
        }

        if (item != null) {
            if (helper != null) {
                helper.a7(R.id.guideSentenceTv, item);
            }
        }
    }
}
