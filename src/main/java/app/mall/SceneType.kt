package app.mall

/**
 * The scene a mall info fetch is for; its value picks the request's scene (0: none, 1: BS, as
 * MallInfoSource maps them, the same numbers as the request enum's).
 */
enum class SceneType(val value: Int) {
    NONE(0),
    BS(1),
}
