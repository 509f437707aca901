package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A panel listing text options; a tap on an option's child view hands the option to onItemSelected (app.ui4.MultiCallbackListener). */
public final class OptionListPanel {
    public final Function1<String, Unit> onItemSelected;

    public OptionListPanel(Function1<String, Unit> onItemSelected) {
        this.onItemSelected = onItemSelected;
    }
}
