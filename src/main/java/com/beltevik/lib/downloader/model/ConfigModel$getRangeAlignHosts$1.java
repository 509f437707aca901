package com.beltevik.lib.downloader.model;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The Gson type of the download config's range-align host list (a list of host strings), under
 * the name of the Kotlin type token the download config builds it by.
 */
public final class ConfigModel$getRangeAlignHosts$1 extends TypeToken<List<String>> {
}
