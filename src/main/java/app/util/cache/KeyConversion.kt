package app.util.cache

import app.widget.FontHelper

/** A locale code in its key form, as FontHelper.convertKey makes it ("zh_cn" gives "zh_CN"). */
fun String.convertKey(): String = FontHelper.convertKey(this)
