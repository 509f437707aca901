package app.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
fun ComposeContentLambda(fragment: GuideFragment) {
    // Recreate the click action only when the fragment instance changes
    val rememberedValue = remember(fragment) { LaunchActivitiesAction(fragment) }
    DialogContent(
        rememberedValue
    )
}
