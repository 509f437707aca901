/*
 * Card number input field that attaches a CardNumberTextWatcher to itself to group digits with '-'
 * separators. The watcher keeps its last formatted string and the caret target in the public
 * formattedText and cursorPosition fields.
 */
package com.base.paysdk.pay.widget;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import app.text.AppUtils;

import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.EditTextWrapper;

public class CardNumberEditView extends EditTextWrapper {

    public interface TextChangeListener {

    }


    public static final int  ZERO                 = 0;
    public String            formattedText;
    public int               cursorPosition;
    public CardNumberEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(new CardNumberTextWatcher(this));
    }


    public void setTextChangeListener(TextChangeListener textChangeListener) {
        
    }

    /**
     * Strips every '-' from the text. With no Editable, it returns the stripped empty string
     * instead of null.
     */
    public String getTextTrim() {
        Editable text = getText();
        if (text != null) {
            return text.toString().replaceAll(AppUtils.stripNoiseChars("-"),
                    AppUtils.stripNoiseChars(""));
        }
        return AppUtils.stripNoiseChars("");
    }

}
