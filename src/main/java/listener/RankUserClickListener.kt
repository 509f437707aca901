package listener

import android.view.KeyEvent
import android.view.View
import app.dialog.MultiActionClickListener

/**
 * Click on a podium place of the fans rank header: [kind] 1 hands the place's user id to the
 * header's item click listener. The same job as MultiActionClickListener, which takes the view
 * before the user.
 */
class RankUserClickListener(kind: Int, target: Any, view: KeyEvent.Callback) :
    View.OnClickListener by MultiActionClickListener(kind, view, target)
