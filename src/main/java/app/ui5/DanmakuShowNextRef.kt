/*
 * Callback that advances the danmaku view to its next item and returns the view's result.
 */
package app.ui5

import chat.beltevik.videocall.lib_commons.widget.WinGameDanmakuView

class DanmakuShowNextRef(private val view: WinGameDanmakuView) : () -> Boolean {

    override fun invoke(): Boolean {
        return view.showNextItem()
    }
}
