package app.dialog

/**
 * Parameter keys VipCardClick puts on a RouterInfo; RouterInfo stores an enum key by its name.
 */
enum class RouterKey { UID, RoomType, LiveId }
