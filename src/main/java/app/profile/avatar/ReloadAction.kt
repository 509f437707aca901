/*
 * Adapts a UserProfileActivity into a no-argument function calling goToMain.
 */
package app.profile.avatar

class ReloadAction(private val target: UserProfileActivity) : () -> Unit {

    override fun invoke() {
        target.goToMain()
    }

}
