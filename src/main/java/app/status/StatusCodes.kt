package app.status

/**
 * The status code the Google Play handler reads before its order report, the default status as
 * the order requests beside it hold it (IpuOdrFetcher.DEFAULT_STATUS, PelnoDorService.DEFAULT_STATUS).
 */
object StatusCodes {
    // Chosen: nothing in the tree shows this value; 0 as the sibling DEFAULT_STATUS/DEFAULT_CODE constants.
    const val code: Int = 0
}
