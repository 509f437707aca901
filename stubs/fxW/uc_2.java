package fxW;

import java.io.File;

/**
 * Stand-in for the Facebook SDK's share attachment store under its short name (the SDK can't be
 * had here): {@link #aM} is the folder of the calls' attachments, null while none was set up.
 */
public final class uc_2 {
    public static volatile File aM;

    private uc_2() {
    }
}
