package app.ui;

import app.prefs.AppPreferences;

import kotlin.jvm.functions.Function0;

/** The party wall's lazy level threshold: the lowest level whose icon is shown (AppPreferences). */
public final class SuspendGate implements Function0<Integer> {
    public static final SuspendGate INSTANCE = new SuspendGate();

    private SuspendGate() {
    }

    @Override
    public Integer invoke() {
        return AppPreferences.INSTANCE.getDisplayLevelThreshold();
    }
}
