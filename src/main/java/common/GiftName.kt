package common

/**
 * The object whose instance the mic-game win tips take while building their card; nothing reads a
 * member of it, so it has none.
 */
object GiftName
