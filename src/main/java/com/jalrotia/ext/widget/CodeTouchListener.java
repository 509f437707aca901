/*
 * Selects one of VerifyCodeEt's boxes when it is touched. The touch writes this listener's box
 * index into the owner's shared focusIndex. Then, 200ms later, the caret in that box moves to the
 * end of its text.
 */
package com.jalrotia.ext.widget;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public final class CodeTouchListener implements View.OnTouchListener
{
    public final VerifyCodeEt owner;
    public final int position;

    public CodeTouchListener(VerifyCodeEt verifyCode, int pos)
    {
        this.owner = verifyCode;
        this.position = pos;
    }

    @Override
	public final boolean onTouch(View view, MotionEvent event)
    {
        VerifyCodeEt verifyCode = this.owner;
        verifyCode.focusIndex = this.position;
        verifyCode.postDelayed(new Runnable()
        {
            @Override
			public final void run()
            {
                VerifyCodeEt verifyCode = CodeTouchListener.this.owner;
                if (verifyCode.detached == true)
                    return;
                // Reads focusIndex when it runs rather than using position. If typing or backspace
                // moved focus during the delay, the caret goes to the box that is current now.
                EditText editText = (EditText) verifyCode.codeViews.get(verifyCode.focusIndex);
                editText.setSelection(editText.getText().length());
            }
        }, 200L);
        // Returning false lets the EditText handle the touch itself, so the delayed setSelection
        // runs later and replaces wherever the touch put the caret.
        return false;
    }
}
