package source

/** The page a wall event comes from; its name is the "from" value the wall's events report. */
enum class PageSource {
    Live
}
