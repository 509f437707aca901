package app.ui

import chat.beltevik.videocall.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import conversation.LanguageInfo

/**
 * The app-language list of the language screen: one row per language, its name, and the mark on
 * the row whose code is [selectedCode].
 */
class LanguageAdapter2(layoutResId: Int, data: MutableList<LanguageInfo>?) :
    BaseQuickAdapter<LanguageInfo, BaseViewHolder>(layoutResId, data) {

    /** The code of the marked row; the screen sets the current language, a row click the clicked one. */
    @JvmField
    var selectedCode: String = ""

    /** The rows, under the name the click dispatcher reads them by (a Java field read): a view of [data]. */
    @JvmField
    val items: List<LanguageInfo> = object : AbstractList<LanguageInfo>() {
        override val size: Int get() = data?.size ?: 0
        override fun get(index: Int): LanguageInfo = data!![index]
    }

    override fun convert(helper: BaseViewHolder, item: LanguageInfo) {
        helper.setText(R.id.tv_language, item.languageName)
        helper.setVisible(R.id.iv_language_select, item.languageCode == selectedCode)
    }
}
