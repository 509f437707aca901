/*
 * Adds a smaller label drawn just right of the selected value, and three listener kinds, to the
 * platform number picker. The settled and confirm listeners go through setSettledCallback, which
 * holds a change made mid-scroll in settlePending until the scroll listener from the constructor
 * sees the picker go idle. Each setter replaces the platform's one value-change listener, so only
 * the last one set is active.
 */
package chat.streammet.videocall.lib_commons.thirdlib.timepicker.number_picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * The platform number picker with a label drawn after the selected value (such as "Year") and
 * listeners of the date picker: {@link ValueChangeListener} hears every change,
 * {@link OnValueSettledListener} and {@link OnConfirmListener} hear the value once scrolling has
 * stopped.
 */
public class NumberPicker extends android.widget.NumberPicker {
    /** Turns a value into the text shown for it. */
    public interface Formatter extends android.widget.NumberPicker.Formatter {
    }

    public interface ValueChangeListener {
        void onValueChange();
    }

    public interface OnValueSettledListener {
        void onValueSettled();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String label = "";
    private android.widget.NumberPicker.Formatter formatter;
    private Runnable settledCallback;
    private boolean scrolling;
    private boolean settlePending;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Makes onDraw run, and with it the label, whatever the platform picker chose for its own
        // drawing.
        setWillNotDraw(false);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        // Set on super at construction; a later setOnScrollListener call would replace it, and
        // held-back changes would then no longer be delivered.
        super.setOnScrollListener((view, scrollState) -> {
            scrolling = scrollState != OnScrollListener.SCROLL_STATE_IDLE;
            // Fires once per scroll that changed the value; a scroll with no value change calls
            // nothing.
            if (!scrolling && settlePending) {
                settlePending = false;
                if (settledCallback != null) {
                    settledCallback.run();
                }
            }
        });
    }

    /** The text drawn after the selected value; empty for none. */
    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public void setFormatter(android.widget.NumberPicker.Formatter formatter) {
        this.formatter = formatter;
        super.setFormatter(formatter);
    }

    /** Text size in sp. */
    public void setTextSize(int sizeSp) {
        super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics()));
        invalidate();
    }

    public void setOnValueChangedListener(ValueChangeListener listener) {
        // Cleared so that a change still held back for an earlier settled listener is dropped
        // rather than delivered.
        settledCallback = null;
        super.setOnValueChangedListener(listener == null ? null : (picker, oldVal, newVal) -> listener.onValueChange());
    }

    public void setOnValueChangedListener(OnValueSettledListener listener) {
        setSettledCallback(listener == null ? null : listener::onValueSettled);
    }

    public void setOnValueChangedListener(OnConfirmListener listener) {
        setSettledCallback(listener == null ? null : listener::onConfirm);
    }

    private void setSettledCallback(Runnable callback) {
        settledCallback = callback;
        if (callback == null) {
            super.setOnValueChangedListener(null);
            return;
        }
        super.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // During a scroll or fling the change is only noted, so several changes in one fling
            // give one call at idle.
            if (scrolling) {
                settlePending = true;
            } else {
                callback.run();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (label.isEmpty()) {
            return;
        }
        labelPaint.setColor(getTextColor());
        labelPaint.setTextSize(getTextSize() * 0.7f);
        String valueText = displayedText(getValue());
        Paint valuePaint = new Paint(labelPaint);
        valuePaint.setTextSize(getTextSize());
        float valueWidth = valuePaint.measureText(valueText);
        // Starts a fifth of the text size right of the centred value: width 400, a value 60 px
        // wide and text size 50 give 200 + 30 + 10 = 240.
        float x = getWidth() / 2f + valueWidth / 2f + getTextSize() * 0.2f;
        Paint.FontMetrics metrics = valuePaint.getFontMetrics();
        // Uses the baseline of a full-size line centred vertically in the view, so the smaller
        // label sits on that line rather than being centred on its own.
        float baseline = getHeight() / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(label, x, baseline, labelPaint);
    }

    private String displayedText(int value) {
        String[] displayed = getDisplayedValues();
        if (displayed != null) {
            // Displayed values start at the minimum: min 1 and value 3 read entry 2; values
            // outside the array fall back to the formatter or the plain number.
            int index = value - getMinValue();
            if (index >= 0 && index < displayed.length) {
                return displayed[index];
            }
        }
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }
}
