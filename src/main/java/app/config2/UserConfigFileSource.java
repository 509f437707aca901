package app.config2;

import app.device2.MmkvStore;
import app.text.StringDecoder;

/**
 * Singleton MmkvStore. refresh() returns a fixed decoded string and getInfo() is always false.
 */
public final class UserConfigFileSource extends MmkvStore implements app.device2.ConfigStore {
    public static final UserConfigFileSource INSTANCE = new UserConfigFileSource();
    /** The instance, under the name the gift and mic dialogs read it by. */
    public static final UserConfigFileSource store = INSTANCE;
    /** The instance, under the name the money dialogs read it by. */
    public static final UserConfigFileSource instance = INSTANCE;
    /** The store under the name the live record-authorize handlers write it by. */
    public static final UserConfigFileSource preferences = INSTANCE;
    /** The instance, under the name the message tabs read their reward-dialog flag by. */
    public static final UserConfigFileSource userConfigSource = INSTANCE;

    /** The MMKV store behind the instance, as logout clears it. */
    public static com.tencent.mmkv.MMKV store() {
        return INSTANCE.getStore();
    }

    @Override
    public final String refresh() {
        return StringDecoder.decode("use$r_c%onf&ig_'fil(e");
    }

    @Override
    public final boolean getInfo() {
        return false;
    }
}
