/*
 * Lets the user pick the app language from a fixed list of three codes and restart the app in that
 * language. onInitViews fills the list, marks the entry that matches the current locale tag, and
 * wires the toolbar's save action. When save is tapped, the entry at clickedIndex becomes the
 * default locale and is written to shared preferences. The application's localized resources are
 * then rebuilt, every tracked activity is closed, and SplashActivity is launched. Taps on list
 * rows go through ClickDispatchListener, which is set in onInitData after the views exist.
 */
package chat.beltevik.videocall.internal.activity.me

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.LanguageAdapter2
import app.match.notify.SplashActivity
import app.ui2.BaseActivity
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import app.click.ClickDispatchListener
import conversation.LanguageInfo
import app.device2.LocaleUtils
import app.util4.AppUtils
import maps.lookupIn
import app.useredit.BackClickListener
import app.prefs.AppPreferences as AppPrefs
import strings.StringDecoder
import app.call.ui2.TitleBarHolder
import app.call.ui2.lazyBinding
import app.util3.ActivityStack
import upload.ChatViewUtils
import app.webview.resources.WebViewResources
import java.util.Locale

class MyLanguageActivity : BaseActivity() {

    companion object {
        @JvmField
        val languageNames: Map<String, String> = mapOf(
            StringDecoder.decode("en") to StringDecoder.decode("Eng\$lis%h"),
            StringDecoder.decode("ar") to StringDecoder.decode("\u0639\u0631\u0628\$\u064a"),
            StringDecoder.decode("tr") to StringDecoder.decode("Tür\$kçe")
        )
    }

    /**
     * Built on first use with no locking, so it is only safe on the main thread; it starts with
     * the current locale tag as its selected code.
     */
    val adapter: LanguageAdapter2 by lazy(LazyThreadSafetyMode.NONE) {
        LanguageAdapter2(R.layout.item_my_language, null).apply {
            this.selectedCode = AppUtils.getLocaleTag(this@MyLanguageActivity)
        }
    }

    lateinit var languageList: RecyclerView
    /**
     * Both indexes start at -1, meaning no row; selectedIndex is filled in onInitViews from the
     * current locale tag.
     */
    @JvmField var selectedIndex = -1
    @JvmField var clickedIndex = -1

    override fun getLayoutRes(): Int {
        return R.layout.activity_my_language
    }

    override fun initLayout() {
        // no-op
    }

    val binding: TitleBarHolder by lazyBinding {
        rootView.findViewById<View>(R.id.toolbar)
    }

    override fun getLayoutDirectionValue(): Int {
        // Arabic locales get right-to-left layout and every other locale gets left-to-right, so
        // RTL depends only on the locale check.
        return if (AppUtils.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun onInitViews() {
        languageList = rootView.findViewById(R.id.rvLanguageList)
        Log.i(StringDecoder.decode("MyL\$ang%uag&eAc'tiv(ity"), StringDecoder.decode("sys\$tem%Lan&gua'ge (is ): ") + LocaleUtils.getDefaultLanguage())
        Log.i(StringDecoder.decode("MyL\$ang%uag&eAc'tiv(ity"), StringDecoder.decode("app\$Cur%ren&tLa'ngu(age) is* : ") + AppPrefs.getCurrentLanguage(this))
        if (isRtlLayout()) {
            // In RTL the back arrow needs the mirrored image so that it points the right way.
            binding.backIcon?.setImageResource(R.mipmap.comm_ic_black_back_rtl)
        }
        binding.titleView?.text = ChatViewUtils.getString2(R.string.title_app_language)
        binding.rightView?.text = getString(R.string.save)
        binding.rightView?.setTextColor(ChatViewUtils.resolveThemeColor(R.color.color_838388))
        // Save starts disabled and grey, so the user cannot save before choosing a language.
        binding.rightView?.isEnabled = false

        val list = listOf(
            LanguageInfo(languageCode = StringDecoder.decode("en"), languageName = "en".lookupIn(languageNames)),
            LanguageInfo(languageCode = StringDecoder.decode("ar"), languageName = "ar".lookupIn(languageNames)),
            LanguageInfo(languageCode = StringDecoder.decode("tr"), languageName = "tr".lookupIn(languageNames))
        )

        languageList.layoutManager = LinearLayoutManager(this)
        languageList.adapter = adapter
        adapter.setNewData(list)

        // Gives -1 when the current tag matches no entry; with tag "tr" it gives 2.
        selectedIndex = list.indexOfFirst { it.languageCode == AppUtils.getLocaleTag(this) }

        binding.rightView?.setOnClickListener {
            it.isClickable = false
            if (adapter.data.size > clickedIndex) {
                val info = adapter.data[clickedIndex]
                val langCode = info?.languageCode
                if (langCode != null && langCode.isNotEmpty()) {
                    val locale = Locale(langCode)
                    Locale.setDefault(locale)
                    val resources = resources
                    val configuration = Configuration(resources.configuration)
                    // On API 24 and higher the locale is set with setLocale; older versions assign
                    // the locale field directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        configuration.setLocale(locale)
                    } else {
                        configuration.locale = locale
                    }
                    createConfigurationContext(configuration)

                    // apply() writes the chosen code in the background, so the caller does not
                    // wait for the disk write.
                    this.getSharedPreferences(StringDecoder.decode("com\$mon"), Context.MODE_PRIVATE)
                        .edit()
                        .putString(StringDecoder.decode("app\$_cu%rre&nt_'lan(gua)ge"), langCode)
                        .apply()

                    // Apply the stored language to the application, then restart from the splash screen
                    val app = DatingApplication.instance
                    // The locale tag is read again through the application context, and the
                    // app-wide configuration and localizedResources are rebuilt from it.
                    val currentLocale = AppUtils.getLocaleTag(app)
                    val newLocale = Locale(currentLocale)
                    Locale.setDefault(newLocale)
                    val appConfig = Configuration(app.resources.configuration)
                    appConfig.setLocale(newLocale)
                    app.localizedResources = WebViewResources.loadWebViewResources(app.createConfigurationContext(appConfig))

                    // All tracked activities are closed before the splash screen starts, so no
                    // screen stays open in the old language.
                    ActivityStack.closeAllActivities()
                    SplashActivity.launch(-1, DatingApplication.instance)
                }
            }
            // The button accepts taps again 600 ms later, even if no valid language was chosen.
            it.postDelayed({ it.isClickable = true }, 600)
        }
    }

    override fun onInitData() {
        binding.backIcon?.setOnClickListener(BackClickListener(binding.backIcon!!, this))
        // Row taps are sent to this activity through ClickDispatchListener with code 2.
        adapter.onItemClickListener = ClickDispatchListener(this, 2)
    }
}
