package app.useredit

import android.content.ComponentName
import androidx.compose.runtime.Composer
import apputil.AppUtils
import chat.beltevik.videocall.R
import app.chatroom.CallUiHelper
import composeui.ComposeContentFactory
import composeui.ComposeLambdas
import app.compose.content.IconPickerScreen
import kotlin.jvm.internal.Lambda
import strings.StringDecoder
import textui.TextComposables
import unnamed.ChatHelperUtils

/**
 * Compose preview content; each private object is a two-argument composable lambda taking the
 * composer and the changed flags.
 */
object Previews {

    @JvmField
    val composableLambda: ComposeContentFactory

    init {
        val changeButton = ChangeButtonPreview
        ComposeLambdas.instance
        // Only the change-button preview is exposed, wrapped in a ComposeContentFactory.
        composableLambda = ComposeContentFactory(-18474966, changeButton, false)
        // Touch the remaining preview singletons so they are initialized together with this object.
        UnavailablePreview
        PendingPreview
        AppListPreview
    }

    private object PendingPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int,
        ) {
            // Content is emitted unless the low two bits of changed equal 2 and the composer is
            // skipping; then the whole group is skipped.
            if (((changed and 3) != 2 || !composer.skipping)) {
                // Shows the pending state with no selected entry and no-op callbacks.
                IconPickerScreen.StateContent(
                    LoadState.Pending,
                    null,
                    { _: AppEntry -> },
                    {},
                    {},
                    composer,
                    28086,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    private object UnavailablePreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int,
        ) {
            if (((changed and 3) != 2 || !composer.skipping)) {
                // Same as the pending preview but for the unavailable state.
                IconPickerScreen.StateContent(
                    LoadState.Unavailable,
                    null,
                    { _: AppEntry -> },
                    {},
                    {},
                    composer,
                    28086,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    private object AppListPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int,
        ) {
            if (((changed and 3) != 2 || !composer.skipping)) {
                // Sample entries use ComponentNames built from StringDecoder output; only the
                // first is marked as the launcher.
                val items = AppUtils.listOfOrEmpty(
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = ChatHelperUtils.getStringResource(R.string.app_name, composer),
                        iconRes = R.mipmap.ic_launcher,
                        isLauncher = true,
                    ),
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = StringDecoder.decode("Cam\$era"),
                        iconRes = R.mipmap.ic_launcher_camera,
                        isLauncher = false,
                    ),
                    AppEntry(
                        componentName = ComponentName(StringDecoder.decode(""), StringDecoder.decode("")),
                        label = StringDecoder.decode("Wea\$the%r"),
                        iconRes = R.mipmap.ic_launcher_weather,
                        isLauncher = false,
                    ),
                )
                // The first entry is both the Loaded launcher and the selected entry, so the list
                // must keep at least one element.
                IconPickerScreen.StateContent(
                    LoadState.Loaded(
                        launcher = items[0],
                        entries = items,
                    ),
                    items[0],
                    { _: AppEntry -> },
                    {},
                    {},
                    composer,
                    28032,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

    private object ChangeButtonPreview : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
        override fun invoke(
            composer: Composer,
            changed: Int,
        ) {
            if (((changed and 3) != 2 || !composer.skipping)) {
                // Renders the common_change string with two dp-converted sizes; the remaining
                // arguments are passed as null or zero.
                TextComposables.text(
                    ChatHelperUtils.getStringResource(R.string.common_change, composer),
                    null,
                    0L,
                    CallUiHelper.dpToPx(16, composer),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    CallUiHelper.dpToPx(19, composer),
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    130038,
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }
}
