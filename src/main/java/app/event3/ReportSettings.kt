package app.event3

class ReportSettings {
    /** A plain field: the app initializer (app.env.AppInitializer) sets it directly. */
    @JvmField
    var percent = 10

    /**
     * By default every string is accepted.
     */
    val filter: ((String) -> Boolean)? = {
        true
    }
}
