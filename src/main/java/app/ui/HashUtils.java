package app.ui;

import app.account3.AccountRepository;

import kotlin.jvm.functions.Function0;

/**
 * The party wall's lazy anchor flag: whether the current user is an anchor (the wall then shows the
 * anchor diamond icon and the anchor income).
 */
public final class HashUtils implements Function0<Boolean> {
    public static final HashUtils INSTANCE = new HashUtils();

    private HashUtils() {
    }

    @Override
    public Boolean invoke() {
        return AccountRepository.isAnchor();
    }
}
