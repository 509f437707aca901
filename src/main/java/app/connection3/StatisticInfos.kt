package app.connection3

/** The statistic info of one domain replacement, under the parameter names the interceptor uses. */
internal fun StatisticAlraRoInfo(
    originalDomain: String,
    targetDomain: String,
    matchKey: String,
    configDetails: String
): app.session6.StatisticAlraRoInfo =
    app.session6.StatisticAlraRoInfo(originalDomain, targetDomain, matchKey, configDetails)
