package chat.beltevik.videocall.lib_commons.model

// The rule page URLs of CommonConstantsKt as top-level properties for Kotlin callers.

val FANS_CLUE_RULE_URL: String
    get() = CommonConstantsKt.getFANS_CLUE_RULE_URL()

val SUPER_WIN_ROOM_RULE_URL: String
    get() = CommonConstantsKt.getSUPER_WIN_ROOM_RULE_URL()

val SUPER_WIN_GAME_LIST_RULE_URL: String
    get() = CommonConstantsKt.getSUPER_WIN_GAME_LIST_RULE_URL()

val INTIMACY_RULE_URL: String
    get() = CommonConstantsKt.getINTIMACY_RULE_URL()
