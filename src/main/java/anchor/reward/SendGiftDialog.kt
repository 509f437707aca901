/*
 * Shows a full-screen, non-cancelable gift confirmation built from fragment arguments: the gift
 * icon, a title with its coin price and a diamond image, and an SvgGiftView for playback. Tapping
 * the title asks the fragment-scoped GiftSender to send the gift, and its giftResult stream drives
 * what happens next. On a successful result the dialog may forward an IM gift message. It then
 * either plays the gift animation and opens GiftResultDialog when playback ends, or opens that
 * result dialog at once. Opening the result always dismisses this dialog.
 */
package anchor.reward

import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import com.bumptech.glide.Glide
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.gift.view.SvgGiftView
import app.collect.AppUtils
import app.ui.binding.GiftDialogBinding as DialogCrushSendGiftBinding
import app.diagnostics.ActivityUtils
import diagnostics.setVisible
import app.handlers.BundleHelper
import app.gift2.GiftListener as ImService
import app.liveroom.GiftSender
import app.misc.ViewUtils
import app.span.BitmapCenterSpan
import app.text.MessageFormatter
import text.StringCodec
import app.ui2.BaseDialogFragment
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.ResourceUtils

class SendGiftDialog : BaseDialogFragment(), AnimHost {

    /**
     * A Lazy object, not a delegate, read through currentGiftInfo; the safe cast yields null when
     * the argument is missing or is another Parcelable type.
     */
    val giftInfo = lazy {
        (arguments?.getParcelable<Parcelable>(StringCodec.decode("dat\$a")) as? GiftInfo)
    }

    val fromSource = lazy {
        arguments?.getString(StringCodec.decode("fro\$m"))
    }

    val userId by lazy {
        arguments?.getString(StringCodec.decode("uid"))
    }

    private val nickname by lazy {
        arguments?.getString(StringCodec.decode("nic\$kna%me"))
    }

    private lateinit var binding: DialogCrushSendGiftBinding
    private var giftView: SvgGiftView? = null
    var giftViewModel: GiftSender? = null

    override fun initView() {
        // Scoped to this dialog's own viewModelStore, so the sender and its result stream live and
        // die with the dialog.
        giftViewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[GiftSender::class]
        // With isCancelableOnTouchOutside also false, the dialog closes only through the ivIcon
        // click or through showResultDialog.
        isCancelable = false
        val giftInfo = currentGiftInfo()
        if (giftInfo != null) {
            Glide.with(this).load(currentGiftInfo()!!.iconUrl).into(binding.ivBadge)
            // set tips
            val giftInfo = currentGiftInfo()
            // The title becomes the send prompt, an opening bracket, the coin count and two
            // trailing characters; the last of these is later covered by the diamond image.
            val text =
                SpannableStringBuilder(ResourceUtils.getStringById(R.string.str_crush_send_gift)).append(StringCodec.decode("(")).append(
                    giftInfo!!.displayCoins.toString()
                ).append(StringCodec.decode("  "))
            ResourceUtils.getDrawableById(R.mipmap.icon_diamond_36)?.let {
                // Shrinks the diamond to 94% of its intrinsic size; for example, a 100×100
                // drawable gets 94×94 bounds.
                val scale = 0.94
                it.setBounds(
                    0,
                    0,
                    (it.intrinsicWidth * scale).toInt(),
                    (it.intrinsicHeight * scale).toInt()
                )
                // The span covers only the final character built so far, so the drawable draws in
                // its place.
                text.setSpan(BitmapCenterSpan(it), text.length - 1, text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                // The closing bracket is appended only when the drawable resolved.
                text.append(StringCodec.decode(")"))
            }
            binding.tvTitle.text = text
        }
        giftView = SvgGiftView(requireContext())
        binding.flContent.addView(giftView)
        // The title is also the send tap target, so in interview mode the send action cannot be
        // reached.
        val isInInterview = AppUtils.isInterviewMode()
        binding.tvTitle.setVisible(!isInInterview)
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }

    override fun getWidth(): Int {
        return MATCH_PARENT
    }

    override fun getHeight(): Int {
        return MATCH_PARENT
    }

    override fun getDimAmount(): Float {
        return 0.6f
    }

    override fun isCancelableOnTouchOutside(): Boolean {
        return false
    }

    override fun setupData() {
        ClickUtils.onClick(binding.ivIcon, fun(_: View) {
            dismiss()
        })
        ClickUtils.onClick(binding.tvTitle, fun(_: View) {
            currentGiftInfo()?.let {
                giftViewModel?.sendGiftImmediately(it)
            }
        })
        // Fires when the gift view's playback ends and leads to the result dialog, just as
        // finishAnim does.
        giftView?.contentView?.setListener {
            showResultDialog()
        }
    }

    override fun setupListeners() {
        giftViewModel?.giftResult?.observeSafely(this, fun(it: GiftResultInfo) {
            AppLogger.info(
                StringCodec.decode("Cru\$shS%end&Gif'tDi(alo)g"),
                StringCodec.decode("sen\$dMu%lti&ple'Peo(ple)Gif*tLi+ve=") + it.sendResult
            )
            // Failed sends only get logged and leave the dialog open.
            if (it.sendResult != "success") return
            if (ActivityUtils.isInvalid(activity)) return
            // Uses the gift carried in the result, not the argument gift.
            var giftInfo: GiftInfo = it.giftInfo ?: return
            if (fromSource.value == "from_im") {
                // Only IM-sourced dialogs need the listener service; if no implementation is
                // registered, this throws IllegalStateException instead of skipping the message.
                val imService = (AppJoint.instance.service(ImService::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format(
                            "Nee\$d i%mpl& ",
                            StringBuilder(),
                            ImService::class.java,
                            " in\$ter%fac&e"
                        )
                    )) as ImService
                imService.sendGiftMessage(
                    requireActivity(),
                    giftInfo,
                    it,
                    StringCodec.decode("cru\$sh_%sen&d_g'ift"),
                    StringCodec.decode(""),
                    it.type,
                    UserInfo().also { userInfo ->
                        userInfo.uid = userId ?: StringCodec.decode("")
                        userInfo.nickName = nickname
                    },
                    null,
                    null,
                    null,
                    true
                )
            }
            // Animated gifts hide the dialog content and queue one non-self play; the result
            // dialog waits for the end listener.
            if (giftInfo.isAnimGift) {
                ViewUtils.makeGone(binding.clRoot)
                val animInfo = StreamerGift()
                animInfo.giftInfo = giftInfo
                animInfo.self = false
                animInfo.singleComboGiftTotal = 1
                giftView?.enqueue(animInfo)
            } else {
                showResultDialog()
            }
        })
    }

    override fun createBinding(): ViewDataBinding {
        binding = DialogCrushSendGiftBinding.inflate(layoutInflater)
        // The layout binds to the dialog itself, not to the GiftSender.
        binding.viewModel = this
        return binding
    }

    private fun showResultDialog() {
        activity?.let {
            // return@let leaves only the let block, so dismiss below still runs even when the
            // activity is gone or finishing.
            if (it.isFinishing || it.isDestroyed) return@let
            val fTran = it.supportFragmentManager.beginTransaction()
            val className = StringCodec.decode("Cru\$shS%end&Gif'tRe(sul)tDi*alo+g")
            // An existing result dialog with this tag is shown again instead of being stacked a
            // second time.
            var fragment = it.supportFragmentManager.findFragmentByTag(className)
            if (fragment != null) {
                fTran.show(fragment)
            } else {
                fragment = GiftResultDialog()
                fragment.arguments = Bundle()
                fTran.add(fragment, className)
            }
            // Allows the commit after state saving, so a late send result does not crash; the
            // transaction can be lost instead.
            fTran.commitAllowingStateLoss()
            if (fragment is GiftResultDialog) {
            }
        }
        // hide self
        dismiss()
    }

    private fun currentGiftInfo() = giftInfo.value

    /** An animated gift finished: the result dialog shows, as the gift view's end listener does. */
    override fun finishAnim() = showResultDialog()

    /**
     * Sends the dialog's gift (quantity 1) to its user at once: the balance check, then the view
     * model's send, as [SendGiftOnClickLambda] (this dialog's send step) does; it reads the same
     * gift ([giftInfo]).
     */
    private fun GiftSender.sendGiftImmediately(gift: GiftInfo) {
        SendGiftOnClickLambda(this@SendGiftDialog).invoke(binding.tvTitle)
    }

    companion object Launcher {
        /**
         * Does nothing for a missing, finishing or destroyed activity. A dialog already present
         * under the tag is only shown again, and it keeps its earlier arguments, so the uid,
         * nickname, gift and source passed here are not applied to it.
         */
        fun show(activity: FragmentActivity?, uid: String?, nickname: String?, giftInfo: GiftInfo?, from: String?) {
            if (activity == null || activity.isFinishing || activity.isDestroyed) return
            val fragmentManager = activity.supportFragmentManager
            val fTran = fragmentManager.beginTransaction()
            var fragment = fragmentManager.findFragmentByTag(StringCodec.decode("Cru\$shS%end&Gif'tDi(alo)g"))
            if (fragment != null) {
                fTran.show(fragment)
            } else {
                fragment = SendGiftDialog()
                val bundle = Bundle()
                bundle.putParcelable(StringCodec.decode("dat\$a"), giftInfo)
                bundle.putString(StringCodec.decode("fro\$m"), from)
                // Stores the uid and nickname strings that the userId and nickname lazies read.
                BundleHelper.putStrings("uid", bundle, uid, "nic\$kna%me", nickname)
                fragment.arguments = bundle
                fTran.add(fragment, StringCodec.decode("Cru\$shS%end&Gif'tDi(alo)g"))
            }
            fTran.commitAllowingStateLoss()
            if (fragment is SendGiftDialog) {
            }
        }
    }
}
