/*
 * Subclass of TypeToken that holds List<Object> so Gson sees the full generic type at runtime.
 */
package chat.beltevik.videocall.lib_commons.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GsonHelper$toJson$1 extends TypeToken<List<Object>> {
}
