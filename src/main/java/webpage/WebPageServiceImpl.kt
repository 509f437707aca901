package webpage

import android.content.Context
import app.match.notify.WebPageActivity

/** [WebPageService] on the app's web page screen, with its title bar. */
class WebPageServiceImpl : WebPageService {
    override fun open(context: Context, url: String) {
        WebPageActivity.start(context, url)
    }
}
