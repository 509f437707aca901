/*
 * Supplies a KeyProvider with a character table. getMap builds a new HashMap on each call, mapping
 * sixteen characters to strings produced by StringDecoder.stripNoiseChars. getKeys returns the
 * same sixteen characters, a to f and then 0 to 9.
 */
package chat.room.state;

import app.api.KeyProvider;
import app.text.StringDecoder;

import java.util.HashMap;

public final class KeyCharMap implements KeyProvider {
    @Override
    public final HashMap<Character, String> getMap() {
        // Builds a fresh map on every call, so a caller can change it without affecting later
        // calls. Each call reruns all sixteen stripNoiseChars conversions.
        HashMap<Character, String> map = new HashMap<>();
        map.put('a', StringDecoder.stripNoiseChars("rz1$8ef%AXU&bdi'aO7(k"));
        map.put('b', StringDecoder.stripNoiseChars("rz1$8ef%AXU&bdi'aE7(k"));
        map.put('c', StringDecoder.stripNoiseChars("rz2$8ef%AXU&bdi'aO7(k"));
        map.put('d', StringDecoder.stripNoiseChars("rz3$8ef%AXU&bdi'aE7(k"));
        map.put('e', StringDecoder.stripNoiseChars("rU1$8ef%AXU&bdi'aE7(k"));
        map.put('f', StringDecoder.stripNoiseChars("Rz1$8ef%AXy&bdi'aE7(k"));
        map.put('0', StringDecoder.stripNoiseChars("Rz1$8ef%BXU&bdi'a07(k"));
        map.put('1', StringDecoder.stripNoiseChars("Rz1$8ef%BXU&bdi'aE7(k"));
        map.put('2', StringDecoder.stripNoiseChars("Rz1$8ef%BXU&bdi'aE8(k"));
        map.put('3', StringDecoder.stripNoiseChars("Rz1$8ef%BXG&bdi'aE8(k"));
        map.put('4', StringDecoder.stripNoiseChars("Rz1$9ef%BXG&bdi'aE8(k"));
        map.put('5', StringDecoder.stripNoiseChars("Rz1$6ef%BXG&bdi'aE8(k"));
        map.put('6', StringDecoder.stripNoiseChars("Rz1$2ef%BXG&bdi'aE8(k"));
        map.put('7', StringDecoder.stripNoiseChars("Rz1$6ef%BXG&Edi'aE8(k"));
        map.put('8', StringDecoder.stripNoiseChars("Rz1$6ef%BXG&Edi'aE9(k"));
        map.put('9', StringDecoder.stripNoiseChars("Rz1$6ef%BXG&Edi'aZ9(k"));
        return map;
    }

    @Override
    public final char[] getKeys() {
        // Returns a new array on each call, listing the characters in the order getMap puts its
        // keys.
        return new char[]{'a', 'b', 'c', 'd', 'e', 'f', '0', '1', '2', '3', '4', '5', '6', '7', '8', '9'};
    }
}
