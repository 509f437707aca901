package app.net2

/**
 * The order request's test and production bases and its path (ApiRequest's), under the names the
 * IPU handler reads them by.
 */
object ApiUrls {
    val altOrderUrl: String get() = ApiRequest.ALT_BASE_URL
    val orderUrl: String get() = ApiRequest.BASE_URL
    val baseUrl: String get() = ApiRequest.ODR_PATH
}
