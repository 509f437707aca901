package app.profile

/**
 * The public-parameter provider that NetworkConfig takes (it keeps it as its paramProvider, a
 * app.network8.UserProfile), under the name NetworkConfig imports it by.
 */
typealias DefaultUserProfile = app.network8.UserProfile
