package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's login manager under its short name (Facebook login is an outside
 * service that can't be had here): bz.b5() gives the one instance, which {@link
 * LoginManager#getInstance()} gives too.
 */
public final class jk_2 extends LoginManager {
    private static final jk_2 INSTANCE = new jk_2();

    private jk_2() {
    }

    /** Holder of the instance. */
    public static final class bz {
        private bz() {
        }

        public static jk_2 b5() {
            return INSTANCE;
        }
    }
}
