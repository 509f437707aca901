/*
 * Subclasses Gson's TypeToken so the nested map-of-maps-of-JsonElement type survives erasure for
 * Gson parsing.
 */
package chat.beltevik.videocall.internal.utils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RemoteConfigLogUtil$parseData$type$1 extends TypeToken<Map<String, ? extends Map<String, ? extends JsonElement>>> {
}
