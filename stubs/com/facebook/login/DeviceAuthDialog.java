package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's device login dialog (Facebook login is an outside service that
 * can't be had here). fJ is its posted poll of the device login's status: with no Facebook server
 * there is no login to confirm, so each poll counts and finds none.
 */
public class DeviceAuthDialog {
    private int polls;

    /** Polls the device login; nothing is ever confirmed here. */
    public void fJ() {
        polls++;
    }
}
