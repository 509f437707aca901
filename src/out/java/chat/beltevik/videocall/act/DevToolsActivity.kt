/*
 * Shows a developer menu screen: a toolbar with a title and back button above a RecyclerView that
 * lists fixed entries through MenuAdapter. The root view comes from a lazily inflated binding that
 * getRootView hands to BaseActivity, and the toolbar binding and adapter are also lazy, created on
 * first use in initViews. observeViewModel gets DataViewModel and shows a Toast for each status or
 * failure it emits. pickMedia starts a pick intent for images or videos with request code 1000,
 * and onActivityResult only logs the code and the returned URI. Every literal string passes
 * through StringDecoder.decode before use.
 */
package chat.beltevik.videocall.act

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.AppContext
import base.BaseActivity
import chat.beltevik.videocall.R
import databinding.ActivityBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import launcher.ActivityLauncherHolder
import listener.ItemListener
import logging.AppConfig
import menu.MenuAdapter
import menu.MenuItem
import model.DataViewModel
import toolbar.LazyFactory
import util.StringDecoder

class DevToolsActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Set only in observeViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DataViewModel
    /**
     * Filled by initMenuItems and never cleared, so calling that method twice would append the
     * same seven entries again.
     */
    private val menuItems = ArrayList<MenuItem>()
    private val adapter = lazy { MenuAdapter() }
    /**
     * Inflated on first access through layoutInflater, so the first read must come once the
     * activity is attached to a window.
     */
    private val binding = lazy { ActivityBinding.inflate(layoutInflater) }
    private val toolbarBinding = LazyFactory.create {
        binding.value.toolbar
    }


    /**
     * Returns the root of the same lazy binding that initViews configures, so the views set up
     * there are the ones on screen.
     */
    override fun getRootView(): View {
        return binding.value.root
    }

    override fun getLayoutId(): Int {
        return R.layout.m73
    }

    override fun initViews() {
        toolbarBinding.value.titleView?.let { tv ->
            tv.text = StringDecoder.decode(
                "Dat\$ing% La&b"
            )
        }
        toolbarBinding.value.backView?.let { back ->
            back.setOnClickListener {
                // Block repeated taps while the activity is finishing
                back.isClickable = false
                StringDecoder.beforeFinish(this)
                finish()
                // Posting on the view runs the re-enable on its message queue after 600 ms, for
                // the case where the view is still around.
                back.postDelayed({ back.isClickable = true }, 600L)
            }
        }
        // The layout manager and adapter are attached before the listener is set, and the adapter
        // is empty until initMenuItems supplies data.
        binding.value.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.value.recyclerView.adapter = adapter.value
        adapter.value.itemListener = ItemListener(this, 5)
        adapter.value.notifyDataSetChanged()
    }

    override fun initMenuItems() {
        menuItems.add(
            MenuItem(
                StringDecoder.decode("cov\$era%ge &ena'ble"),
                2,
                2,
                StringDecoder.decode("cov\$era%ge &ena'ble")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("Cle\$ar %loc&al 'cov(era)ge *dat+a"),
                0,
                6,
                StringDecoder.decode("Del\$ete% lo&cal' co(ver)age* da+ta")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("Dum\$p a%nd &Upl'oad( co)ver*age+ da,ta"),
                0,
                7,
                StringDecoder.decode("dum\$p a%nd &upl'oad( .e)c f*ile+s t,o r-emo.te /ser0ver")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("Cov\$era%ge &hos't u(rl"),
                1,
                8,
                StringDecoder.decode("Cov\$era%ge &hos't")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("Dev\$ice% Wh&ite'lis(t"),
                1,
                3,
                StringDecoder.decode("Did\$ Wh%ite")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("ope\$m w%eb &or 'dee(pli)nk"),
                1,
                4,
                StringDecoder.decode("Ope\$n L%ink")
            )
        )
        menuItems.add(
            MenuItem(
                StringDecoder.decode("inp\$ut %uid& to' op(en )pro*fil+e"),
                1,
                5,
                StringDecoder.decode("Use\$r P%age")
            )
        )
        // Passes the list after all seven add calls, so the adapter gets the entries in the order
        // they were added.
        adapter.value.setNewData(menuItems)
    }

    override fun observeViewModel() {
        viewModel = ViewModelProvider(this).get(DataViewModel::class.java)
        val liveData = viewModel.liveData
        // The observer is bound to this activity's lifecycle; the Toast uses the application
        // context from AppContext.instance rather than the activity.
        liveData.observe(this) { status ->
            val s = StringDecoder.decode("add\$ di%d s&ucc'ess(,st)atu*s= ") + status
            val application = AppContext.instance
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, s, Toast.LENGTH_SHORT).show()
            }
        }
        // Failures arrive on a separate LiveData; if result.message is null, string concatenation
        // appends the text "null".
        liveData.failure.observe(this) { result ->
            val s = StringDecoder.decode("add\$ di%d f&ail'ed ") + result.message
            val application = AppContext.instance
            GlobalScope.launch(Dispatchers.Main) {
                Toast.makeText(application, s, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun pickMedia(isImage: Boolean) {
        // True selects the images collection with an image MIME type; false selects the video
        // collection with a video type.
        val intent = if (isImage) {
            Intent(
                StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.PI+CK"),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            ).apply {
                type = StringDecoder.decode(
                    "ima\$ge/%*"
                )
            }
        } else {
            Intent(
                StringDecoder.decode(
                    "and\$roi%d.i&nte'nt.(act)ion*.PI+CK"
                ),
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            ).apply {
                type = StringDecoder.decode(
                    "vid\$eo/%*"
                )
            }
        }
        // Request code 1000 is what onActivityResult will see, and no extra options are passed.
        ActivityLauncherHolder.launcher.launchForResult(
            this,
            intent,
            1000,
            null
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppConfig.log(
            StringDecoder.decode("dq-\$Dat%ing&UpA'cti(vit)y"),
            StringDecoder.decode("req\$ues%tCo&de=") + requestCode + StringDecoder.decode(",da\$ta=") + data?.data
        )
    }

}
