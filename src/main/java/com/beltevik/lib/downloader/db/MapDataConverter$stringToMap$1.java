/*
 * Gson TypeToken subclass that keeps Map<String, ? extends String> available after erasure.
 */
package com.beltevik.lib.downloader.db;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapDataConverter$stringToMap$1 extends TypeToken<Map<String, ? extends String>> {
}
