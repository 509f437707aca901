package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's device login dialog (Facebook login is an outside service that
 * can't be had here). fJ is its posted poll of the device login's status: with no Facebook server
 * there is no login to confirm, so each poll counts and finds none.
 */
public class DeviceAuthDialog {
    /** The key the dialog keeps its request state under (GUESS: the value the tree doesn't show). */
    public static final String jM = "request_state";

    private int polls;

    /** The cancel button's click (app.handlers.ClickDispatcher kind 7): no device login is ever started here, so there is none to cancel. */
    public void ha() {
    }

    /** Polls the device login; nothing is ever confirmed here. */
    public void fJ() {
        polls++;
    }
}
