/*
 * Gson TypeToken that keeps a List of SuperLuckyGiftBanner element type at runtime for JSON
 * parsing.
 */
package chat.beltevik.videocall.lib_commons.helper;

import app.gift.resource.SuperLuckyGiftBanner;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class AppResourceUtils$getSlResourceList$1 extends TypeToken<List<? extends SuperLuckyGiftBanner>> {
}
