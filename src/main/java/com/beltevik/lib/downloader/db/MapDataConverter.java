package com.beltevik.lib.downloader.db;

/**
 * The download database's converter of header maps to text and back. The metadata DAO keeps one,
 * and its reads and writes convert the map themselves with Gson (the reading type is
 * MapDataConverter$stringToMap$1), so nothing is called on it.
 */
public final class MapDataConverter {
}
