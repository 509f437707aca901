/*
 * Gson TypeToken subclass that captures the full type Map<String, Integer>.
 */
package chat.beltevik.videocall.internal.controller;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class DoubleTimeLocalStorage$getCurrentTagMap$1$typeToken$1 extends TypeToken<Map<String, Integer>> {
}
