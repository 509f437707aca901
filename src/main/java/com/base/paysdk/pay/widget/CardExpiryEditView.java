/*
 * Card expiry input field that attaches a CardExpiryTextWatcher to itself, and the watcher keeps
 * the text as two-digit groups joined by the '/' separator. The view and the watcher share the
 * public formattedText and cursorPosition fields: the watcher records the caret target and the
 * last formatted string there. The getters read the formatted text back and return null until a
 * full month or year is present.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.text.AppUtils;

import chat.beltevik.videocall.R;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;

public class CardExpiryEditView extends EditTextWrapper {

    public interface TextChangeListener {

    }


    public static final int  ZERO                 = 0;
    public String            formattedText;
    public int               cursorPosition;
    public CardExpiryEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        addTextChangedListener(new CardExpiryTextWatcher(this));
    }


    public void setTextChangeListener(TextChangeListener textChangeListener) {
        
    }

    /**
     * Removes every separator, so the result holds only the typed characters; null text gives null
     * rather than an empty string.
     */
    public String getTextInterval() {
        return getText() != null ? getText().toString().replaceAll(AppUtils.stripNoiseChars("/"),
                AppUtils.stripNoiseChars("")) : null;
    }

    private String[] getTextWithoutInterval() {
        Editable text = super.getText();
        if (text != null) {
            String convertText = text.toString();
            if (!TextUtils.isEmpty(convertText)) {
                return convertText.split(AppUtils.stripNoiseChars("/"));
            }
        }
        return null;
    }

    public String getMonth() {
        // Java's split drops trailing empty parts, so "12/" yields one element and the month stays
        // null until a year digit follows.
        String[] values = getTextWithoutInterval();
        if (values != null && values.length > 1) {
            String month = values[0];
            if (month != null && month.length() ==2) {
                return month;
            }
        }
        return null;
    }

    public String getYear() {
        String[] values = getTextWithoutInterval();
        if (values != null && values.length > 1) {
            String year = values[1];
            if (year != null && year.length() ==2) {
                return getResources().getString(R.string.pay_card_year, year);
            }
        }
        return null;
    }

}
