/*
 * Holds the appliers that SkinLayoutInflater.update reapplies, and the attribute names whose
 * resource references the inflater records on each view.
 */
package app.text4;

import app.text.AppUtils;

import java.util.ArrayList;

public final class SkinConfig {
    public final ArrayList<TextAttributeApplier> items;
    public final ArrayList<String> textAttributes;
    
    public SkinConfig() {
        this.items = new ArrayList<TextAttributeApplier>();
        this.textAttributes = Fl.b5.rI(new String[] { AppUtils.stripNoiseChars("tex$t"), AppUtils.stripNoiseChars("hin$t") });
    }
}
