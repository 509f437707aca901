/*
 * Shows a ranked audience list for one channel. The channel id comes from the fragment arguments,
 * and initViews fetches the list through the shared connection on the IO dispatcher. Only a
 * non-empty success result is handed to the adapter, and that happens back on the main thread.
 * initData must run before initAdapters, because initAdapters dereferences the back button and
 * relies on the adapter that initData finds and attaches.
 */
package app.dialog3

import androidx.fragment.app.FragmentActivity

import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.achieve.AudienceRankAdapter
import app.anchor.AudienceInfo as AudienceItem
import app.camera.impl.ListClickRouter
import app.connection.ConnectionHolder
import app.paging2.Success
import app.text.AppUtils
import app.ui2.BaseFragment
import chat.beltevik.videocall.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ui.util.ViewAnimations as ViewClickListener

class AudienceContributeFragment : BaseFragment() {

    private var recyclerView: RecyclerView? = null
    private var backButton : ImageView? = null

    /**
     * Built without locking on first use. All access happens on the main thread, including the
     * withContext(Main) callback, so every hook shares one adapter instance.
     */
    private val adapterLazy: Lazy<AudienceRankAdapter?> = lazy(LazyThreadSafetyMode.NONE) { AudienceRankAdapter() }

    /**
     * Read once on first access. A fragment created without this argument key gets the
     * stripNoiseChars fallback instead.
     */
    private val channelIdLazy: Lazy<String> = lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(AppUtils.stripNoiseChars("cha\$nne%l_i&d")) ?: AppUtils.stripNoiseChars("")
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_audience_contribute
    }

    override fun initViews() {
        // The fetch is scoped to the view lifecycle, so it is cancelled when the view is
        // destroyed. A failed result or a null or empty list leaves the adapter unchanged.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO){

            val result = ConnectionHolder.getConnection().fetchItemList(channelIdLazy.value)
            if (result is Success<List<AudienceItem>>){
                val list = result.value
                if(list != null && list.isNotEmpty()){
                    withContext(Dispatchers.Main){
                        adapterLazy.value!!.setNewData(list)
                    }
                }
            }
        }
    }

    override fun initListeners() {

    }

    override fun initData() {
        // rootView must already be inflated when this runs, or the !! throws.
        backButton = rootView!!.findViewById(R.id.ivBack)

        recyclerView = rootView!!.findViewById<RecyclerView>(R.id.rvAudienceList).apply {
            layoutManager = LinearLayoutManager(requireActivity())
        }

        recyclerView!!.adapter = adapterLazy.value
    }

    override fun initAdapters() {
        ViewClickListener.setOnClick(backButton!!, PopBackStackClickListener(this))
        adapterLazy.value!!.setOnItemChildClickListener(ListClickRouter(this))

        requireView().setOnKeyListener(BackKeyListener(this))
    }


    companion object {
        const val unusedFlag: Int = 0
    }
}
