/*
 * Subclasses TypeToken to capture List<? extends DecorationConfig> as a generic type for Gson
 * deserialization.
 */
package chat.beltevik.videocall;

import chat.beltevik.videocall.lib_commons.model.DecorationConfig;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class MainVPComponent$checkAndDownloadAnimToFile$animList$1 extends TypeToken<List<? extends DecorationConfig>> {
}
