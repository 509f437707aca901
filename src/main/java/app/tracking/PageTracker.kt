package app.tracking

/** Reports that a page (a tab of the live group) was shown. */
object PageTracker {
    /**
     * One page-show event naming the page. The event name and its key are guessed (the tree shows
     * neither): the snake_case of what they are.
     */
    @JvmStatic
    fun reportPageShow(page: String) {
        EventTracker.track("page_show", "page" to page)
    }
}
