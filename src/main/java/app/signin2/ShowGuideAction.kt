package app.signin2

/** The recommend banner's tap action: opens the guide's deeplink (GuideInfoLoader hands it in as a lambda). */
typealias ShowGuideAction = () -> Unit
