package com.facebook.login.widget;

import android.content.Context;
import android.widget.Button;

/**
 * Stand-in for the Facebook SDK's login button (the SDK isn't served): a button that shows its
 * new-user tooltip (aM) as the view's tooltip text. Touched members only.
 */
public class LoginButton extends Button {
    /** The button's tooltip mode (automatic display). */
    public static int od = 0;

    public LoginButton(Context context) {
        super(context);
    }

    /** Shows the new-user tooltip text. */
    public void aM(String text) {
        setTooltipText(text);
    }
}
