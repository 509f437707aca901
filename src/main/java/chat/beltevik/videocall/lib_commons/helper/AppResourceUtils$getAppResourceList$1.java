/*
 * Gson TypeToken that keeps the List of SpecieResource element type for getAppResource's JSON
 * parsing.
 */
package chat.beltevik.videocall.lib_commons.helper;

import app.gift.resource.SpecieResource;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppResourceUtils$getAppResourceList$1 extends TypeToken<List<? extends SpecieResource>> {
}
