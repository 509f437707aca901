package app.handlers

import app.call.ui.ImageWallFragment2
import app.call.ui.WallRowClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * The recommend wall's row click under the name ImageWallFragment2 builds it by (it imports
 * SplashSkipHandler, the splash screen's skip button, and passes itself): this form takes the
 * wall and answers its row click listener (WallRowClickListener); the splash form is untouched.
 */
@Suppress("FunctionName")
fun SplashSkipHandler(wall: ImageWallFragment2): BaseQuickAdapter.OnItemClickListener = WallRowClickListener(wall)
