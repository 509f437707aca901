package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Passes a local field count of 1. RecordActivityBinding routes localFieldId 0 to the header.
 */
public abstract class TitleBaseBinding extends androidx.databinding.ViewDataBinding {

    public final LinearBinding header;
    public final TextView nextBtn;
    public final TextView skipBtn;
    /**
     * nextBtn and skipBtn under the names ProfileBaseBinding3 reads its header's two texts by
     * (GUESS: in the order the constructor takes them).
     */
    public final TextView titleText;
    public final TextView subtitleText;

    public TitleBaseBinding(Object bindingComponent,
                            View view, LinearBinding header, TextView nextBtn, TextView skipBtn) {
        super(bindingComponent, view, 1);
        this.header = header;
        this.nextBtn = nextBtn;
        this.skipBtn = skipBtn;
        this.titleText = this.nextBtn;
        this.subtitleText = this.skipBtn;
    }
}
