package util;

import java.util.HashMap;

import lookup.KeyChain;

/** The data binder mappers' tag-chain helper (KeyChain.putAndNext) under the names they call. */
public final class StackFactory {
    private StackFactory() {
    }

    public static String register(int layoutId, HashMap<String, Integer> table, String tag, String encodedNextTag) {
        return KeyChain.putAndNext(layoutId, table, tag, encodedNextTag);
    }

    public static String putEntry(int layoutId, HashMap<String, Integer> table, String tag, String encodedNextTag) {
        return KeyChain.putAndNext(layoutId, table, tag, encodedNextTag);
    }
}
