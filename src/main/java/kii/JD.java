package kii;

import kotlinx.coroutines.GlobalScope;

/** kotlinx.coroutines.GlobalScope under its short name: n is the scope. */
public final class JD {
    public static final GlobalScope n = GlobalScope.INSTANCE;

    private JD() {
    }
}
