/*
 * Runs the in-call recharge panel. Construction wires the close button and a two-column product
 * grid, observes the coin and product LiveData of two activity-scoped view models, and requests
 * the product list once. show() starts a new analytics session, reveals the panel and refreshes
 * the coin state; the close click hides it again, and both changes are passed to
 * visibilityListener. Each products result is reported, stored in productData, handed to the
 * adapter and then passed to onProductsLoaded.
 */
package call.pay

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account3.AccountRepository
import app.main2.PayViewModel
import app.avatar3.CallType
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import app.chatroom.CallUiHelper
import kotlinx.coroutines.launch
import app.util3.AppLogger
import app.pay.PayOrderInfo
import app.pay.PayRequest
import app.call.pay.PayEventViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import app.call.report.RecentCodes
import call.pay.PayWindowReporter as AnalyticsReporter
import app.runtime.HostActivity
import text.StringDecoder
import upload.PayProductCache as PopContinueRequest

/**
 * Call page recharge window.
 */
class CallPayView(
    accId: String,
    val rootView: View,
    val callType: CallType, // Call Type
    val callSource: String?,
    val visibilityListener: (Boolean) -> Unit
) : View.OnClickListener
{
    // Both text views are nullable, so a layout without them just skips the title and rate
    // updates.
    private val tvTitle: TextView? = rootView.findViewById(R.id.tvPayTitle)
    private val tvSubTitle: TextView? = rootView.findViewById(R.id.tvPayRate)
    // Sent as isFirstRecharge with the products event: "true" for the first result observed,
    // "false" for every later one.
    private var isFirstShow = true

    // The root view's context must be a HostActivity or this cast throws during construction; the
    // activity then scopes both view models and owns the LiveData observers.
    private val activity: HostActivity = rootView.context as HostActivity
    private val adapter by lazy { ProductAdapter() }
    // Formatted as "<millis>_<uid>"; the first value tags the product load in init, and each
    // show() replaces it.
    var sessionId = "${System.currentTimeMillis()}_${AccountRepository.getUid()}"
    var productData: CoinProductsData? = null
    // Called after the adapter has the new list, so a listener already sees the grid updated.
    var onProductsLoaded: ((CoinProductsData) -> Unit)? = null

    /** [onProductsLoaded] under the name the video pay component sets. */
    var resultListener: ((CoinProductsData) -> Unit)?
        get() = onProductsLoaded
        set(value) {
            onProductsLoaded = value
        }

    // Taken from the activity's ViewModelProvider, so other components of the same activity get
    // this same instance.
    val viewModel2: PayViewModel = ViewModelProvider(activity)[PayViewModel::class.java]
    val eventViewModel: PayEventViewModel = ViewModelProvider(activity)[PayEventViewModel::class.java]

    // Only CallType.AUDIO maps to AudioCalling; every other call type maps to VideoCalling.
    fun getScene() = if (callType == CallType.AUDIO) EventScene.AudioCalling else EventScene.VideoCalling

    /** [getScene] as the property the product click reads. */
    val scene: EventScene
        // The JVM name keeps this getter from clashing with the getScene() function declared
        // above.
        @JvmName("sceneValue") get() = getScene()

    /** The pay view model under the name the product click pays through. */
    val coinViewModel: PayViewModel
        get() = viewModel2

    /** The window's activity, as the product click hands it to the payment. */
    val lifecycleOwner: HostActivity
        get() = activity

    fun show()
    {
        // A new id on each opening, so the show, close and later events of one opening share it.
        sessionId = "${System.currentTimeMillis()}_${AccountRepository.getUid()}"
        AnalyticsReporter.reportPayWindow(
            StringDecoder.stripNoiseChars("pay\$_wi%ndo&w"),
            StringDecoder.stripNoiseChars("pay\$_wi%ndo&w_s'how"),
            getScene().name,
            productType = StringDecoder.stripNoiseChars("typ\$e_c%oin"),
            sessionId = sessionId,
            page = StringDecoder.stripNoiseChars("cal\$l_p%age")
        )
        AnalyticsReporter.reportViewItem()
        rootView.visibility = View.VISIBLE
        visibilityListener(true)
        // Launched in the view model's own scope, so the refresh is cancelled with that view model
        // rather than with this view.
        eventViewModel.viewModelScope.launch {
            eventViewModel.refreshCoinState()
        }
        RecentCodes.recentCodes(10)
        PopContinueRequest.recordPayOpen(getScene().name)
    }

    override fun onClick(view: View)
    {
        // Only ivClose is registered with this listener in init, so no other id reaches this
        // branch.
        when (view.id)
        {
            R.id.ivClose ->
            {
                AnalyticsReporter.reportPayWindow(
                    StringDecoder.stripNoiseChars("pay\$_wi%ndo&w"),
                    StringDecoder.stripNoiseChars("pay\$_wi%ndo&w_c'los(e"),
                    getScene().name,
                    productType = StringDecoder.stripNoiseChars("typ\$e_c%oin"),
                    sessionId = sessionId,
                    page = StringDecoder.stripNoiseChars("cal\$l_p%age")
                )
                // GONE takes the panel out of layout until the next show().
                rootView.visibility = View.GONE
                visibilityListener(false)
            }
        }
    }

    init
    {
        val ivClose: ImageView? = rootView.findViewById(R.id.ivClose)
        val rv: RecyclerView? = rootView.findViewById(R.id.rvPayList)

        // Safe calls leave a missing close button or list unwired instead of crashing.
        ivClose?.setOnClickListener(this)

        rv?.layoutManager = GridLayoutManager(activity, 2)
        rv?.adapter = adapter
        adapter.setOnItemClickListener { _, _, _ ->
        }
        eventViewModel.userId = accId
        CallUiHelper.showLoadingDialog(activity)
        // The title shows the coin count; the rate line appears only when rate is above zero,
        // otherwise it gets the fallback text.
        eventViewModel.coinsData.observe(activity) {
            AppLogger.print(StringDecoder.stripNoiseChars("Cal\$lPa%yUI"), StringDecoder.stripNoiseChars("upd\$ate% co&ins' & (rat)e d*ata"))
            val newTitle = activity.getString(R.string.call_pay_title, it.coins.toString())
            tvTitle?.text = newTitle
            tvSubTitle?.text = if (it.rate > 0) activity.getString(R.string.call_pay_subtitle, it.rate.toString()) else StringDecoder.stripNoiseChars("")
        }
        viewModel2.productsResult.observe(activity) {
            // Only the first element of the pair is read here.
            val data = it.first
            AnalyticsReporter.reportPayWindow(
                StringDecoder.stripNoiseChars("pay\$_wi%ndo&w"),
                StringDecoder.stripNoiseChars("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
                getScene().name,
                productType = StringDecoder.stripNoiseChars("typ\$e_c%oin"),
                sessionId = sessionId,
                page = StringDecoder.stripNoiseChars("cal\$l_p%age"),
                isFirstRecharge = "$isFirstShow",
                payMethod = data.payMethod()
            )
            // Cleared only after the report, so the first result still reports "true".
            isFirstShow = false
            productData = data
            adapter.setNewData(data.coinProducts)
            onProductsLoaded?.invoke(data)
        }

        // The list is requested only here, so a later show() renews sessionId but keeps the
        // products loaded at construction.
        viewModel2.loadProducts(
            activity,
            StringDecoder.stripNoiseChars("typ\$e_c%oin"),
            PayRequest(PayOrderInfo(sessionId, StringDecoder.stripNoiseChars("cal\$l_p%age")))
        )
    }

    class ProductAdapter : BaseQuickAdapter<Product, BaseViewHolder>(R.layout.item_call_pay, null)
    {

        override fun convert(holder: BaseViewHolder?, item: Product?)
        {
            // Null rows or holders are skipped and leave the recycled row's old text in place.
            if (item != null && holder != null)
            {
                holder.setText(R.id.tvCoinNum, item.displayCoins.toString())
                // skuPrice wins when present; otherwise unitSymbol and originPayAmount are
                // concatenated, e.g. "$" and 4.99 give "$4.99".
                holder.setText(R.id.tvPrice, (item.skuPrice ?: (item.unitSymbol + item.originPayAmount).toString()))
            }
        }
    }
}
