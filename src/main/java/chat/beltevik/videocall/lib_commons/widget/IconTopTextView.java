package chat.beltevik.videocall.lib_commons.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A centred text with an icon above it (the button style of the update dialog). The icon is the
 * top compound drawable, set in XML with android:drawableTop or with {@link #setIcon}.
 */
public class IconTopTextView extends AppCompatTextView {
    public IconTopTextView(Context context) {
        this(context, null);
    }

    public IconTopTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconTopTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
    }

    /** Puts [icon] above the text, keeping the other compound drawables. */
    public void setIcon(Drawable icon) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], icon, drawables[2], drawables[3]);
    }
}
