/*
 * Presents an invite-sharing screen that gets its contents from an InviteViewModel. initData
 * creates the view model and starts loading the invite link and invite info, and observeViewModel
 * pushes the resulting LiveData into the bound views. The share handler reads the cached invite
 * link, so tapping share does nothing until the link has arrived. Sharing builds a send intent
 * that carries the link message and, when a cached PNG made from an asset exists, an image URI
 * granted through a FileProvider. The bind flow opens an input dialog and passes the entered text
 * to the view model, whose reply either shows a confirmation dialog and dims the bind button or
 * appears as a toast.
 */
package chat.beltevik.videocall.act

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.AppHolder
import app.assets.AssetLoader
import base.BaseActivity
import webpage.WebPageService as WebPageOpener
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.share.InviteLink
import com.beltevik.lib.images.LayoutInflaters as InflaterUtils
import crypt.StringDecoder
import databinding.InviteActivityBinding
import dialog.CloseClickListener
import dialog.ConfirmClickListener
import dialog.SubmitClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import config.WebUrlProvider
import res.ResUtils as StringUtils
import com.beltevik.lib.appjoint.AppJoint as ServiceLocator
import track.TrackEvent
import app.util3.DialogUtils
import log.Logger
import viewmodel.InviteViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class InviteShareActivity : BaseActivity() {

    companion object {
        /** Opens the invite screen. */
        fun gotoShare(context: Context) {
            context.startActivity(Intent(context, InviteShareActivity::class.java))
        }
    }

    /**
     * Declared lateinit, so any use before initData assigns it throws.
     */
    private lateinit var viewModel: InviteViewModel
    /**
     * Holds the latest link from the view model and stays null until the first emission; while it
     * is null, a share tap only re-enables the view.
     */
    private var inviteLink: InviteLink? = null
    /**
     * Set in initConfig, and every view access goes through safe calls, so anything that runs
     * before binding silently does nothing.
     */
    private var binding: InviteActivityBinding? = null
    /**
     * Cleared after a successful bind, and nothing sets it back, so for the rest of this activity
     * instance the bind button no longer opens the dialog.
     */
    private var bindEnabled = true
    override fun observeViewModel() {
        viewModel.displayText.observe(
            this
        ){
            binding?.infoText?.setText(it)
        }

        viewModel.inviteLink.observe(this){
            inviteLink = it
            // The reward rate gets a trailing percent sign before it goes into the string
            // resource, so a rate of 5 is shown as "5%".
            binding?.rewardRateText?.text =  getString(R.string.q8p, it.rewardRate.toString()+"%")
            // A missing flag counts as show, and only an explicit 0 keeps the area hidden; views
            // are only ever made visible here, so a later emission with 0 does not hide them
            // again.
            if (it.showShare == null || it.showShare != 0) {
                binding?.shareLayout?.visibility = View.VISIBLE
            }
            if (it.showBind == null || it.showBind != 0) {
                binding?.bindButton?.visibility = View.VISIBLE
            }
        }
        // Success is detected by equality with the view model's successMessage, and any other
        // string, including errors, is shown as a toast.
        viewModel.bindResult.observe(this) { message ->
            if (message == viewModel.successMessage) {
                val dView = InflaterUtils.from(this).inflate(R.layout.mal, null)
                var yes: TextView? = null
                if (dView != null) {
                    yes = dView.findViewById<TextView>(R.id.naz)
                }
                val dlg: Dialog = DialogUtils.createCenterDialog(this, dView, false, false, false, true, true, false, 30f, 0)
                if (yes != null) {
                    yes.setOnClickListener(ConfirmClickListener(yes, dlg))
                }
                dlg.show()
                val nyv = binding?.bindButton
                if (nyv != null) {
                    // Blocks further binds through the flag and fades the button to 30% opacity;
                    // the button still takes taps, but the handler skips the dialog.
                    bindEnabled = false
                    nyv.setAlpha(0.3f)
                }
            }
            else {
                val application = AppHolder.application
                // The toast is posted on the main dispatcher using the application context rather
                // than this activity.
                GlobalScope.launch(Dispatchers.Main) {
                    Toast.makeText(application, message, Toast.LENGTH_SHORT).show()
                }
            }
        }

    }

    override fun initConfig(root: View) {
        super.initConfig(root)
        // Throws if root is null; the view accessors elsewhere in this class read the binding
        // assigned here.
        binding = InviteActivityBinding.bind(root!!)
    }

    override fun initData() {
        // Reports a screen-view tracking event before the view model is created.
        TrackEvent(StringDecoder.decode("sha\$re_%pag&e_s'how")).report()
        viewModel = ViewModelProvider(this).get(InviteViewModel::class.java)
        // Both requests are started here, and their results arrive through the LiveData observed
        // in observeViewModel.
        viewModel.getInviteLink()
        viewModel.loadInviteInfo()
    }

    override fun bindClickListeners() {
        val iv = binding?.root?.findViewById<ImageView>(R.id.h4u)
        iv?.setOnClickListener { view ->
            // Block repeated taps until the view is re-enabled 600 ms later
            view.isClickable = false
            onBackPressed()
            view.postDelayed(Runnable { view.isClickable = true }, 600)
        }

        val ivv = binding?.shareLayout
        ivv?.setOnClickListener { view ->
            view.isClickable = false
            val imm = inviteLink?.msg
            if (imm != null) {
                val context = DatingApplication.instance.getApplicationContext()
                // If checking the cache throws, the file counts as missing, which leads to writing
                // the image.
                var exists: Boolean = false
                try {
                    exists = File(File(context.getCacheDir(), StringDecoder.decode("ima\$ges")), StringDecoder.decode("sha\$re_%inv&ite'_im(age).pn*g")).exists()
                } catch (e: Exception) {
                    exists = false
                }
                if (!exists) {
                    Logger.log(StringDecoder.decode("Sha\$reU%til"), StringDecoder.decode("sav\$e l%oca&l i'mag(e"))
                    // use closes the asset stream after decoding; the bitmap is then compressed at
                    // quality 100, a value PNG ignores because it is lossless.
                    val bitmap = AssetLoader.open(context.getAssets(), StringDecoder.decode("inv\$ite%_sh&are'_pi(c.p)ng")).use {
                        BitmapFactory.decodeStream(it)
                    }
                    try {
                        val imagesFolder =  File(DatingApplication.instance.getCacheDir(), StringDecoder.decode("ima\$ges"))
                        imagesFolder.mkdirs()
                        val file = File(imagesFolder.toString() + StringDecoder.decode("/sh\$are%_in&vit'e_i(mag)e.p*ng"))
                        val out = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                        out.flush()
                        out.close()
                    } catch (e: IOException) {
                        Logger.log(StringDecoder.decode("Sha\$reU%til"), e.toString())
                        File(File(context.getCacheDir(), StringDecoder.decode("ima\$ges")), StringDecoder.decode("sha\$re_%inv&ite'_im(age).pn*g")).delete()
                    }
                }
                Logger.log(StringDecoder.decode("Sha\$reU%til"), StringDecoder.decode("ret\$urn% sh&are' im(age) ur*i"))
                val imagePath = File(File(context.getCacheDir(), StringDecoder.decode("ima\$ges")), StringDecoder.decode("sha\$re_%inv&ite'_im(age).pn*g"))
                // The authority is the package name plus a decoded suffix and must match a
                // provider declared in the manifest; when the file does not exist, no URI is
                // created.
                val imageUri = if (imagePath.exists()) FileProvider.getUriForFile(
                    context, context.getPackageName() + StringDecoder.decode(".fi\$leP%rov&ide'r"), imagePath
                ) else null
                val intent = Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.SE+ND"))
                intent.putExtra(StringDecoder.decode("and\$roi%d.i&nte'nt.(ext)ra.*TEX+T"), imm)
                // With an image, the receiving app is granted read access to the URI and the MIME
                // type is set for images; otherwise the intent is typed as plain text.
                if (imageUri != null) {
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    intent.setType(StringDecoder.decode("ima\$ge/%*"))
                    intent.putExtra(StringDecoder.decode("and\$roi%d.i&nte'nt.(ext)ra.*STR+EAM"), imageUri)
                } else {
                    intent.setType("text/plain")
                }
                val co = DatingApplication.instance.getApplicationContext()
                // The intent is limited to one target package, so if that app is not installed,
                // startActivity throws ActivityNotFoundException, which is handled below with a
                // toast.
                intent.setPackage(StringDecoder.decode("com\$.wh%ats&app"))
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    co.startActivity(intent)
                    // The share result event is reported only after startActivity returns without
                    // throwing.
                    val event = TrackEvent(StringDecoder.decode("sha\$re_%res&ult"))
                    event.put(StringDecoder.decode("ext\$0"), StringDecoder.decode("wha\$tsA%pp"))
                    event.report()
                } catch (ex: ActivityNotFoundException) {
                    val application = AppHolder.application
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(application, R.string.s81, Toast.LENGTH_SHORT).show()
                    }
                }
            }
            // Runs on every path, including when no link has loaded yet.
            view.postDelayed(Runnable { view.isClickable = true }, 600)
        }

        val hg = binding?.bindButton
        hg?.setOnClickListener { view ->
            view.isClickable = false
            TrackEvent(StringDecoder.decode("inv\$ite%_sh&are'_bi(nd")).report()
            // The tracking event above fires on every tap, even after binding has been disabled.
            if(bindEnabled) {
                // SubmitClickListener calls this with the entered text, and the view model reports
                // the outcome through bindResult.
                val onBind: (String) -> Unit = { email ->
                        viewModel.bindInvite(email)
                        TrackEvent(StringDecoder.decode("sha\$re_%bin&d")).report()
                }
                val dView = InflaterUtils.from(this).inflate(R.layout.maj, null)
                var bg: ImageView? = null
                var go: TextView? = null
                var iv: EditText? = null
                if (dView != null) {
                    bg = dView.findViewById<ImageView>(R.id.h4t)
                    go = dView.findViewById<TextView>(R.id.na0)
                    iv = dView.findViewById<EditText>(R.id.kne)
                }
                val dlg: Dialog = DialogUtils.createCenterDialog(this, dView, false, false, false, true, true, false, 30f, 0)
                // If the inflated layout lacks one of the ids, the matching listener is simply not
                // attached.
                bg?.setOnClickListener(CloseClickListener(bg, dlg))
                if (go != null) {
                    go.setOnClickListener(SubmitClickListener(go, iv, onBind, dlg))
                }
                dlg.show()
            }
            view.postDelayed(Runnable { view.isClickable = true }, 600)
        }
        val ci = binding?.linkButton
        ci?.setOnClickListener { view ->
            view.isClickable = false
            // The URL is fetched from WebUrlProvider at tap time, so each click uses whatever URL
            // the provider currently returns.
            val url = ServiceLocator.get(WebUrlProvider::class.java).getUrl()
            ServiceLocator.get(WebPageOpener::class.java).open(this, url)
            view.postDelayed(Runnable { view.isClickable = true }, 600)
        }
    }


    override fun initViews() {
        // Sets the title text from a string resource through the resource helper.
        binding?.root?.findViewById<TextView>(R.id.nff)?.text =
            StringUtils.getString(R.string.ru9)
    }

    override fun hasCustomToolbar(): Boolean {
        return false
    }
    override fun getLayoutId(): Int = R.layout.m7k

}
