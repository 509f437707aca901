package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Passes 3 as the local field count. The three nested bindings are header, body and actions.
 */
public abstract class DetailBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextBinding2 header;
    public final TextView timeText;
    public final TextView durationText;
    public final TextViewBinding body;
    public final TextView titleText;
    public final TitleTextBinding actions;
    public final TextView sizeText;
    public final LinearLayout container;
    public final View divider;
    public final TextView footerText;
    /**
     * The about screen's footer, shown only while its debug text is non-empty: container, the view
     * the screen hides when it clears that text (GUESS; the layout shows no other).
     */
    public final LinearLayout footerButton;

    public DetailBaseBinding(Object bindingComponent,
                             View view, TextBinding2 header, TextViewBinding body, TextView titleText, TitleTextBinding actions, LinearLayout container, View divider, TextView footerText) {
        super(bindingComponent, view, 3);
        this.header = header;
        // timeText, durationText and sizeText are read from the nested bindings. Header, body and
        // actions must therefore be non-null and are assigned just before these reads.
        this.timeText = this.header.textView;
        this.body = body;
        this.durationText = this.body.textView;
        this.titleText = titleText;
        this.actions = actions;
        this.sizeText = this.actions.textView;
        this.container = container;
        this.footerButton = container;
        this.divider = divider;
        this.footerText = footerText;
    }

    /**
     * The view the about screen builds its title bar holder from: the screen's root, under which
     * TitleBarHolder looks up the back icon and title by id.
     */
    public View getAid2() {
        return getRoot();
    }

    /** The about screen's version line: titleText, the one text view it fills with nothing else (GUESS). */
    public TextView getLerp() {
        return titleText;
    }

    public static final int DEFAULT_STATE = 0;

    public static DetailBaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DetailBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (DetailBaseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, chat.beltevik.videocall.R.layout.activity_about, null, false, component);
    }
}
