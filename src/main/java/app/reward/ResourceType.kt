package app.reward

/**
 * The kind of resource a reward item grants, in the order of the wire resource types (none,
 * coins, specie, silver beans, blue diamonds, avatar frame, profile frame, entry car, entry
 * banner, room background, chat frame, gift, identity).
 */
enum class ResourceType {
    RES_TYPE_NONE,
    RES_TYPE_COINS,
    RES_TYPE_SPECIE,
    RES_TYPE_SILVER_BEANS,
    RES_TYPE_BLUE_DIAMOND,
    RES_TYPE_AVATAR_FRAME,
    RES_TYPE_PROFILE_FRAME,
    RES_TYPE_ENTRY_CAR,
    RES_TYPE_ENTRY_BANNER,
    RES_TYPE_ROOM_BACKGROUND,
    RES_TYPE_CHAT_FRAME,
    RES_TYPE_GIFT,
    RES_TYPE_IDENTITY
}
