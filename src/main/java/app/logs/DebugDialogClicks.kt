package app.logs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.prefs.AppPreferences
import app.text.AppUtils
import app.ui.binding.ExchangeFormBinding
import app.util3.ToastUtils

/*
 * The about screen's debug dialog (app.handlers.ClickDispatcher, case 1): its click listeners,
 * each written plainly from its name. GUESS: which row toggles which switch (the layout shows no
 * row content): each row turns over the stored switch whose icon the dialog shows for it, with the
 * same keys the dialog reads them by.
 */

/** Turns the boolean preference under key over and shows the new value on icon. */
private fun toggle(icon: ImageView, key: String) {
    val value = !AppPreferences.prefs.getBoolean(key, false)
    icon.isSelected = value
    AppPreferences.prefs.putBoolean(key, value)
}

/** Copies text to the clipboard and says so. */
private fun copy(context: Context, text: CharSequence?) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    ToastUtils.showShortText(text?.toString())
}

/** The dialog's dismissal (kind 0): its binding lets go of the views. */
class DismissClickHandler(private val binding: ExchangeFormBinding, private val kind: Int) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (kind == 0) binding.unbind()
    }
}

/** A text row's click: its text is copied to the clipboard. */
class ActionTextClickListener(private val view: TextView, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) = copy(context, view.text)
}

/** The extra row's click (kind 0): the account shown in the dialog is copied to the clipboard. */
class ActionClickHandler(
    private val context: Context,
    private val binding: ExchangeFormBinding,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 0) copy(context, binding.etAccount.text)
    }
}

/** The third row: the search switch (ivHint). */
class LayoutClickListener(private val row: View, private val binding: ExchangeFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = toggle(binding.ivHint, AppUtils.stripNoiseChars("sea\$rch%_en&abl'e"))
}

/** The first row: the root switch (ivLogo). */
class LayoutClickListener2(private val row: View, private val binding: ExchangeFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = toggle(binding.ivLogo, AppUtils.stripNoiseChars("roo\$t_e%nab&le"))
}

/** The fifth row: the screenshot switch (ivPhoto). */
class LayoutClickListener3(private val row: View, private val binding: ExchangeFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = toggle(binding.ivPhoto, AppUtils.stripNoiseChars("scr\$een%_sh&ot_'ena(ble"))
}

/** The sixth row: the web-debug switch (ivEye). */
class LayoutClickListener4(private val row: View, private val binding: ExchangeFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = toggle(binding.ivEye, AppUtils.stripNoiseChars("web\$_de%bug&_en'abl(e"))
}

/** The check icon: the BI debug switch (the key AppPreferences.isBiDebug reads). */
class ImageClickListener(private val icon: ImageView, private val binding: ExchangeFormBinding) : View.OnClickListener {
    override fun onClick(v: View?) = toggle(icon, AppUtils.stripNoiseChars("bi_\$deb%ug"))
}
