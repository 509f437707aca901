/*
 * Builds a developer lab screen: a RecyclerView of LabItem entries, each holding a title, an item
 * type, an action id and a description, with taps sent to a DispatchHandler. onInitLayout fills
 * the item list and hands it to the adapter; onInitViews sets the title bar and attaches the
 * adapter and its listener. onInitData gets a DeviceInfoViewModel and sends its events to
 * SuccessLogger and its errors to FailureLogger. pickMedia opens a system picker for images or
 * videos, and onActivityResult only logs what comes back.
 */
package app.devsettings

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.action.DispatchHandler
import app.action.FailureLogger
import app.action.SuccessLogger
import app.call.ui2.TitleBarHolder
import app.call.ui2.lazyBinding
import app.main2.DeviceInfoViewModel
import app.text.AppUtils
import app.ui2.BaseActivity
import app.util3.AppLogger
import chat.beltevik.videocall.R
import databinding.ActivityDevFunctionBinding
import app.animation.MediaUtils as DeviceUtil
import kotlinx.coroutines.delay
import lab.adapter.LabItem
import lab.adapter.LabItemAdapter
import kotlin.time.Duration.Companion.seconds

class DevFunctionActivity : BaseActivity() {

    /**
     * Holds the same list object that is later passed to setNewData.
     */
    @JvmField val items = ArrayList<LabItem>()
    /**
     * The adapter is created the first time value is read, which is either onInitLayout or
     * onInitViews.
     */
    private val adapter: Lazy<LabItemAdapter> = lazy {
        LabItemAdapter()
    }
    /**
     * Inflated on first use; createCustomView gives its contentView to the base class, and
     * headerBinding reads its titleBar.
     */
    private val binding = lazy {
        ActivityDevFunctionBinding.inflate(layoutInflater)
    }

    private val headerBinding: Lazy<TitleBarHolder> = lazyBinding {
        binding.value.titleBar
    }

    lateinit var viewModel: DeviceInfoViewModel


    override fun getLayoutRes() = R.layout.activity_dev_function

    override fun createCustomView(): View? = binding.value.contentView

    override fun onInitLayout() {
        // Each entry: title, item type, action id, description.
        items.add(
            LabItem(
                AppUtils["Cra\$sh"],
                0,
                9,
                AppUtils["thr\$ow %cra&sh"]
            )
        )
        items.add(
            LabItem(
                AppUtils["ANR"],
                0,
                10,
                AppUtils["thr\$ow %anr"]
            )
        )

        // Action ids are all distinct but do not follow list order: item 0 has id 9 and item 2 has
        // id 2, so an item's position is not its id.
        items.add(
            LabItem(
                AppUtils["cov\$era%ge &ena'ble"],
                2,
                2,
                AppUtils["cov\$era%ge &ena'ble"]
            )
        )
        items.add(
            LabItem(
                AppUtils["Cle\$ar %loc&al 'cov(era)ge *dat+a"],
                0,
                6,
                AppUtils["Del\$ete% lo&cal' co(ver)age* da+ta"]
            )
        )
        items.add(
            LabItem(
                AppUtils["Dum\$p a%nd &Upl'oad( co)ver*age+ da,ta"],
                0,
                7,
                AppUtils["dum\$p a%nd &upl'oad( .e)c f*ile+s t,o r-emo.te /ser0ver"]
            )
        )

        // Type 1 entries have ids 8, 3, 4 and 5, type 0 entries have 9, 10, 6 and 7, and type 2 is
        // used only for id 2.
        items.add(
            LabItem(
                AppUtils["Cov\$era%ge &hos't u(rl"],
                1,
                8,
                AppUtils["Cov\$era%ge &hos't"]
            )
        )

        items.add(
            LabItem(
                AppUtils["Dev\$ice% Wh&ite'lis(t"],
                1,
                3,
                AppUtils["Did\$ Wh%ite"]
            )
        )
        items.add(
            LabItem(
                AppUtils["ope\$m w%eb &or 'dee(pli)nk"],
                1,
                4,
                AppUtils["Ope\$n L%ink"]
            )
        )

        items.add(
            LabItem(
                AppUtils["inp\$ut %uid& to' op(en )pro*fil+e"],
                1,
                5,
                AppUtils["Use\$r P%age"]
            )
        )

        adapter.value.setNewData(items)

    }

    fun pickMedia(image: Boolean) {
        val intent: Intent
        // The flag selects both the MediaStore content URI and the MIME type, so an image pick
        // never uses the video URI.
        if (image) {
            intent = Intent(
                AppUtils["and\$roi%d.i&nte'nt.(act)ion*.PI+CK"],
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = AppUtils["ima\$ge/%*"]
        } else {
            intent = Intent(
                AppUtils["and\$roi%d.i&nte'nt.(act)ion*.PI+CK"],
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = AppUtils["vid\$eo/%*"]
        }


        // Request code 1000 is passed with a null options bundle; onActivityResult does not check
        // it and logs every result.
        startActivityForResult(intent, 1000, null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null intent makes data?.data null, which shows up as the text null in the log string.
        AppLogger.instance.d(AppUtils["dq-\$Dat%ing&UpA'cti(vit)y"], "req\$ues%tCo&de=" + requestCode.toString() + ",da\$ta=" + data?.data)
    }

    public override fun onInitViews() {
        headerBinding.value.titleView?.text = AppUtils["Dat\$ing% La&b"]

        headerBinding.value.backIcon?.setOnClickListener {
            it.isClickable = false
            // The keyboard is hidden before finish so it does not stay open after the screen
            // closes.
            DeviceUtil.hideKeyboard(this)
            finish()
            // Re-enable the button after a short debounce.
            it.postDelayed({ it.isClickable = true }, 600L)
        }

        val recyclerView: RecyclerView = binding.value.recyclerView
        recyclerView.layoutManager =
            LinearLayoutManager(this)

        recyclerView.adapter = adapter.value
        // DispatchHandler kind 0 with this activity handles item taps; notifyDataSetChanged
        // redraws the items added in onInitLayout.
        adapter.value.itemListener = DispatchHandler(this, 0)
        adapter.value.notifyDataSetChanged()
    }

    public override fun onInitData() {
        // A provider built on the activity's viewModelStore returns the same DeviceInfoViewModel
        // across configuration changes.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DeviceInfoViewModel::class.java]
        val events = viewModel.events
        // Both observers are bound to this activity's lifecycle, so they stop getting updates when
        // it is destroyed.
        events.observe(this, SuccessLogger)
        events.errors.observe(this, FailureLogger)

    }

    private suspend fun delayTwoMinutes() {
        // Suspends the calling coroutine for 120 seconds without blocking the thread.
        delay(120.seconds)
    }


}
