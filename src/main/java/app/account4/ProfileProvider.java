package app.account4;

/**
 * Package-private. Code outside the package reaches it through ProfileService.
 */
interface ProfileProvider {
    ProfileFetcher profileFetcher();

    /** profileFetcher() under the property name the Kotlin callers read. */
    default ProfileFetcher getFetcher() {
        return profileFetcher();
    }
}
