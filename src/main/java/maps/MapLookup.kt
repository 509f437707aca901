package maps

/** The value that [map] holds for this key; throws NoSuchElementException when it holds none. */
fun <K, V> K.lookupIn(map: Map<K, V>): V = map.getValue(this)
