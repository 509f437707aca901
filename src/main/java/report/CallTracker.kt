package report

/**
 * The call page's tracked listener key: the call page clears it when it is destroyed.
 */
object CallTracker {
    @JvmStatic
    var listener: String = ""
}
