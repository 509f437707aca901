/*
 * Edit field for a card expiry date that an attached ExpiryTextWatcher keeps formatted, reading
 * and writing the public formattedText and cursorPosition fields below. The view itself only reads
 * values back: the digits with separators removed, and the month and year pieces split on the
 * separator.
 */
package com.renvero.yapsdk.yap.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;

public class CardExpiryEditView extends EditTextWrapper {

    public static final int ZERO = 0;
    /**
     * Last text the watcher formatted. During a deletion it is compared with the current digits to
     * tell whether only a separator was removed.
     */
    public String formattedText;
    /**
     * Cursor index that the watcher computes in onTextChanged and applies after reformatting,
     * clamped to the text length.
     */
    public int cursorPosition;

    public CardExpiryEditView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new ExpiryTextWatcher(this));
    }

    /**
     * Returns null for null or empty text, otherwise the pieces of the text split on the
     * separator. Callers must check that there are at least two pieces.
     */
    private String[] getTextWithoutInterval() {
        Editable editable = super.getText();
        if (editable == null) {
            return null;
        }
        String temp = editable.toString();
        if (TextUtils.isEmpty(temp)) {
            return null;
        }
        return temp.split(AppUtils.stripNoiseChars("/"));
    }

    public String getTextInterval() {
        return getText() != null ? (getText().toString().replaceAll(AppUtils.stripNoiseChars("/"), AppUtils.stripNoiseChars(""))) : null;
    }

    /**
     * Yields the first piece only when there are at least two pieces and the first is exactly two
     * characters long. A partial entry with no second piece returns null.
     */
    public String getMonth() {
        String[] original = getTextWithoutInterval();
        if (original != null && original.length > 1) {
            String month = original[0];
            if (month != null && month.length() == 2) {
                return month;
            }
        }
        return null;
    }

    /**
     * Applies the same checks to the second piece, then passes its two characters as the argument
     * of the card_year string resource, so the result depends on that resource.
     */
    public String getYear() {
        String[] original = getTextWithoutInterval();
        if (original != null && original.length > 1) {
            String year = original[1];
            if (year != null && year.length() == 2) {
                return getResources().getString(R.string.card_year, year);
            }
        }
        return null;
    }

    public void setTextChangeListener(final CardExpiryEditView.TextChangeListener textChangeListener) {
    }

    public interface TextChangeListener {
    }
}
