package app.adid2;

import app.device2.MmkvStore;
import app.text.AppUtils;

/**
 * Singleton store; getInfo always returns true and refresh returns a fixed name.
 */
public final class ChannelAttribute extends MmkvStore {

    public static final ChannelAttribute INSTANCE = new ChannelAttribute();
    /** The same store, under the names the referrer trackers read it by. */
    public static final ChannelAttribute instance = INSTANCE;
    public static final ChannelAttribute store = INSTANCE;
    @Override
    public final boolean getInfo() {
        return true;
    }

    @Override
    public final String refresh() {
        return  AppUtils.stripNoiseChars("cha$nne%l_a&ttr'ibu(tio)n");
    }
}
