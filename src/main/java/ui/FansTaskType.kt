package ui

/** The fans tasks the fans task screen lists: fans gained, and fans online. */
enum class FansTaskType {
    FansNum,
    FansOnline,
}
