/*
 * Edit field for a card number, kept grouped by an attached NumberTextWatcher that shares the
 * formattedText and cursorPosition fields with it; getTextTrim returns the number with every group
 * separator removed.
 */
package com.renvero.yapsdk.yap.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;

public class CardNumberEditView extends EditTextWrapper {

    public static final int ZERO = 0;
    public String formattedText;
    public int cursorPosition;

    public CardNumberEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new NumberTextWatcher(this));
    }

    /**
     * Strips every separator occurrence. The watcher uses this to compare the digits before and
     * after a deletion.
     */
    public String getTextTrim() {
        Editable editable = getText();
        if (editable != null) {
            return editable.toString().replaceAll(AppUtils.stripNoiseChars("-"), AppUtils.stripNoiseChars(""));
        }
        return AppUtils.stripNoiseChars("");
    }

    public void setTextChangeListener(final CardNumberEditView.TextChangeListener textChangeListener) {
    }

    public interface TextChangeListener {
    }
}
