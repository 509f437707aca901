/*
 * Click handler on the settings screen that offers to link a Google account. When the current user
 * already has a gmail value it returns at once. Otherwise it inflates the bind dialog and fills
 * the avatar and level icon from the cached UserInfo if there is one. It then routes the bind
 * button's click to a DismissClickHandler that holds both the dialog and an EnsureCallbackAction
 * built for this click.
 */
package app.ui4

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.account.SettingActivity
import app.account3.Session
import app.dialog.DismissClickHandler
import app.imageload.ImageLoader
import app.util3.ClickUtils
import app.util3.createCenterDialog
import app.util3.LevelIconUtils
import app.ui4.EnsureCallbackAction as CallViewModel
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.beltevik.lib.images.LayoutInflaters
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class GiftUiState(
    private val activity: SettingActivity
) : Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(p: View) {
        // A new view model is built on every click, before the gmail check.
        val viewModel = CallViewModel(activity)
        val account: UserInfo? = Session.AccountRepository.getCurrentUserInfo()

        // The binding prompt is only shown while no Google account is linked
        if (!TextUtils.isEmpty(account?.gmail)) return Unit

        val inflater = LayoutInflaters.getInflater(activity)
        val view: View = inflater.inflate(R.layout.dialog_bind_google_account, null)
        val dialog = createCenterDialog(
            context = activity,
            view = view
        )
        // Tapping outside closes the prompt without binding.
        dialog.setCanceledOnTouchOutside(true)

        val avatarView = view.findViewById<ImageView>(R.id.ivAvatar)
        val iconView = view.findViewById<ImageView>(R.id.ivLevel)
        val bindGoogleAccountView = view.findViewById<TextView>(R.id.tvBindGoogleAccount)

        // A null account also gets here, since its gmail reads as empty; the dialog then shows the
        // layout's default avatar and level views.
        if (account != null) {
            ImageLoader.loadAvatar(
                context = activity,
                view = avatarView,
                pathUrl = account.avatarUrl,
                placeHolderId = R.mipmap.avatar_default_round
            )

            LevelIconUtils.loadLevelIcon(
                account.level,
                iconView,
                account.isAnchor
            )
        }

        ClickUtils.setThrottledClickListener(bindGoogleAccountView, DismissClickHandler(dialog, viewModel))

        // show comes last, so the dialog appears only after its views and click listener are set.
        dialog.show()
        return Unit
    }
}
