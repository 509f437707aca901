package app.dialog

import androidx.compose.runtime.Composer

class ComposeContentLambda(private val fragment: GuideFragment) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2, no input changed, so the group is skipped if the composer
        // allows it.
        if ((changed and 3) != 2 || !composer.skipping) {
            composer.startReplaceableGroup(945937617)
            // Recreate the click action only when the fragment instance changes
            val fragmentChanged: Boolean = composer.changed(fragment)
            var rememberedValue: Any? = composer.rememberedValue()
            // Also creates the action on first composition, when nothing is remembered yet.
            if (fragmentChanged || rememberedValue === Composer.Empty) {
                rememberedValue = LaunchActivitiesAction(fragment)
                composer.updateRememberedValue(rememberedValue)
            }
            composer.endReplaceableGroup()
            DialogScreens.DialogContent(
                rememberedValue as () -> Unit,
                composer,
                0
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
