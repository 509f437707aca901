package app.consts;

import app.network8.DataFormat;

public final class ProtocolSwitchMap {

    public static final int[] $SwitchMap$app$network8$DataFormat;

    static {
        // Indexed by DataFormat ordinal. Entries left at 0 match no case, so a switch over this
        // map takes its default branch.
        int[] map = new int[DataFormat.values().length];
        try {
            map[DataFormat.JSON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        try {
            map[DataFormat.PROTOBUF.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime
        }
        $SwitchMap$app$network8$DataFormat = map;
    }
}
