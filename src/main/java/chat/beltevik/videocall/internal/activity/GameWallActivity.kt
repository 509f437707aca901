/*
 * Shows the game wall fragment in its NewPage mode under the game-live title, with a back button
 * that finishes the activity. Each onResume reports a view event using the same event name and
 * parameter keys as GameCategoryDetailActivity.
 */
package chat.beltevik.videocall.internal.activity

import android.widget.ImageView
import android.widget.TextView
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.fragment.game.GameWallFragment
import analytics.params.EventParams
import app.analytics.EventLogger
import app.diagnostics.addFragment as showFragment
import reporting.EventReporter
import strings.StringDecoder
import app.util3.ResourceUtils
import util.throttledClick

class GameWallActivity : BaseActivity() {
    private lateinit var titleView: TextView
    private lateinit var backButton: ImageView

    companion object {}

    override fun isFullScreenFragment(): Boolean {
        return true
    }

    override fun initLayout() = Unit

    override fun onResume() {
        super.onResume()
        val action = StringDecoder.decode("sho\$w")
        // The group name is the same string resource as the title set in onInitViews, so the
        // reported name matches the visible title.
        val groupName = ResourceUtils.getStringById(R.string.game_tab_title_game_live)
        val event = EventLogger(StringDecoder.decode("gam\$e_l%obb&y_v'iew(_al)l"))
        EventParams.putTwo("eve\$nt_%act&ion", event, action, "gro\$up_%nam&e", groupName)
        EventReporter.report(event, false, 3)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_game_wall
    }

    override fun onInitViews() {
        titleView = findViewById(R.id.tvCommonTitle)
        backButton = findViewById(R.id.ivCommonBack)

        titleView.text = ResourceUtils.getStringById(R.string.game_tab_title_game_live)
        supportFragmentManager.showFragment(R.id.frContainer, GameWallFragment.create(GameWallFragment.From.NewPage))
        backButton.throttledClick {
            finish()
        }

    }

}
