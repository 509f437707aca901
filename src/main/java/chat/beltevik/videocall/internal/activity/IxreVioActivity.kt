/*
 * Lists recording templates as IxreVioView rows and plays recordings back through one SoundPlayer.
 * initLayout reads the launch source, sets the interview flag, asks the view model to load
 * templates and builds the recorder and player. onPostCreate observes the view model's LiveData:
 * one observer builds a row for each template, and the others enable the next button and drive
 * submit, the loading dialog and finishing. Player state changes come back through
 * RecordSoundListener into updatePlayButtons, which finds the row for currentAudioTemplate by type
 * and updates its wave and icon.
 */
package chat.beltevik.videocall.internal.activity

import app.account3.AccountRepository
import app.ixrevio.NextButtonClick
import app.ixrevio.RecordBackClick
import app.ixrevio.RecordPlayListener
import app.ixrevio.SkipRecordClick
import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import ui.util.ViewAnimations
import audio.AnchorAudioTemplateRecord
import app.ui2.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.record.IxreVioView
import chat.beltevik.videocall.lib_commons.event.IxreVioFinishData
import chat.beltevik.videocall.lib_commons.event.AppNotifyByH5Event
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.ui.binding.ProfileBaseBinding3
import app.chatroom.CallUiHelper
import app.eventbus.EventBus
import app.util4.Formats
import support.ConfigLookup
import app.handlers.LogFormat
import chat.beltevik.videocall.internal.activity.IxreVioActivity.RecordSoundListener as PlayerStateListener
import audio.player.StateListener
import audio.player.SoundPlayer
import app.main2.IxreVioViewModel
import strings.StringDecoder
import unnamed.StringBuilders
import utils.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.util3.VoiceRecorder
import views.setVisible

//主播录音
class IxreVioActivity : BaseActivity() {

    /**
     * Built in initLayout with the configured maximum duration. Every row shares it, and onDestroy
     * hands its release to the recorder's executor.
     */
    private lateinit var recorder: VoiceRecorder
    /**
     * The row whose buttons follow player states. Rows are matched only by type, so when two
     * templates share a type the first row added wins.
     */
    var currentAudioTemplate: AnchorAudioTemplateRecord? = null
    var playStatus: Int = 0
    /**
     * Rows in the order they were added. No code here removes rows, so each emission of uploadList
     * appends further rows.
     */
    private val recordViews = ArrayList<IxreVioView>()
    lateinit var audioPlayer: SoundPlayer

    val viewModel: IxreVioViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[IxreVioViewModel::class]
    }

    /**
     * Created on first access. onDestroy checks isShowing before dismissing it.
     */
    val loadingDialog: Dialog by lazy {
        CallUiHelper.showLoadingDialog(this)
    }

    /**
     * Read once from the cloud config, with 10 as the fallback value. It is logged in initLayout
     * and passed to VoiceRecorder.
     */
    private val mMaxDuration by lazy {
        ConfigLookup.requireConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringDecoder.decode("bas\$e"),
            StringDecoder.decode("fun\$_an%cho&r_u'plo(ad_)rec*ord")
        ).getInt(StringDecoder.decode("max\$_du%rat&ion"), 10)
    }

    /**
     * NONE skips synchronisation, so the binding must first be touched from a single thread.
     */
    private val binding: ProfileBaseBinding3 by lazy(LazyThreadSafetyMode.NONE) {
        ProfileBaseBinding3.inflate(layoutInflater)
    }

    lateinit var fromSource: String
    /**
     * True only when the launch source equals anchor_settling_in. It shows the tags container and
     * wave view in onInitViews, and it makes a successful submit post an AppNotifyByH5Event.
     */
    var isSettlingIn = false
    /**
     * Code 11 starts the matching row's wave and shows the stop icon. Codes 12, 13 and 14 stop the
     * wave and restore the play icon. Any other code, or no matching row, leaves the UI unchanged.
     */
    fun updatePlayButtons(status: Int) {
        val TAG = StringDecoder.decode("Anc\$hor%Rec&ord")
        AppLogger.d(
            TAG,
            StringDecoder.decode("upd\$ate%Pla&yBt'n c(urA)udi*oCo+nfi,g?.-typ.e=") + currentAudioTemplate?.type +
                    StringDecoder.decode(",st\$atu%s=") + status
        )

        val itemView = recordViews.find {
            it.audioTemplateConfig?.type == currentAudioTemplate?.type
        }

        if (itemView != null) {
            when (status) {
                11 -> {
                    itemView.binding.waveView.start()
                    itemView.binding.playButton.setImageResource(R.mipmap.icon_anchor_record_stop_white)
                }

                12, 13, 14 -> {
                    itemView.binding.waveView.stop()
                    itemView.binding.playButton.setImageResource(R.mipmap.icon_anchor_record_play)
                }
            }
        }
    }

    override fun initLayout() {
        fromSource = intent?.getStringExtra(StringDecoder.decode("fro\$m")) ?: StringDecoder.decode("")
        isSettlingIn = fromSource == "anchor_settling_in"
        // The flag is set on the view model before loadTemplate is called.
        viewModel.interview = isSettlingIn
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ini\$tDa%ta &fro'm="))
        StringBuilders.appendPair(builder, fromSource, " up\$loa%dRe&cor'dMa(xDu)rat*ion+=")
        AppLogger.d(
            StringDecoder.decode("Anc\$hor%Rec&ord"),
            builder.append(mMaxDuration).toString()
        )
        viewModel.loadTemplate()
        // Rows built in onPostCreate receive this recorder and onDestroy releases it, so both
        // depend on it being assigned here.
        recorder = VoiceRecorder(this, mMaxDuration)
        audioPlayer = SoundPlayer(this)
        // Each state is first stored in playStatus and then applied to the current row's buttons.
        audioPlayer.setListener(object : PlayerStateListener {
            override fun onPlayerStateChanged(playerState: Int) {
                val TAG = StringDecoder.decode("Anc\$hor%Rec&ord")
                LogFormat.logWithValue(
                    "onP\$lay%erS&tat'eCh(ang)ed *sta+tus,=",
                    StringBuilder(),
                    playerState,
                    AppLogger,
                    TAG
                )
                playStatus = playerState
                updatePlayButtons(playerState)
            }
        })
    }

    override fun onPostCreate() {
        viewModel.uploadResult.observe(this) {
            binding.followersView.isEnabled = it
        }
        // This observer acts only while uploading is set. Success moves on to submitAudioTemplate,
        // and failure shows a toast and dismisses the dialog. In both cases uploading is then
        // cleared, so a repeated emission is ignored.
        viewModel.uploadComplete.observe(this) { success ->
            if (!viewModel.uploading) {
                AppLogger.i(StringDecoder.decode("Anc\$hor%Rec&ord"), StringDecoder.decode("no \$isC%lic&kSu'bmi(t"))
                return@observe
            }
            if (success) {
                viewModel.submitAudioTemplate()
            } else {
                ToastUtils.showShortResource(R.string.str_upload_failed)
                loadingDialog.dismiss()
            }
            viewModel.uploading = false
        }
        viewModel.uploadList.observe(this) {
            it.forEach { audioTemplate ->
                val itemView = IxreVioView(this, null, 0)
                // The values -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row spans the
                // full width and wraps its height.
                itemView.layoutParams =
                    LinearLayout.LayoutParams(-1, -2)

                itemView.audioTemplateConfig = audioTemplate
                itemView.recorder = recorder
                itemView.activity = this
                // Each row is wired with the shared recorder, this activity and a
                // RecordPlayListener before its text and status badge are set.
                itemView.permissionHelper = RecordPlayListener(this)

                itemView.binding.titleView.text = audioTemplate.text
                // 0 审核中，1 已通过，2 被拒绝
                itemView.binding.statusView.setVisible(
                    itemView.audioTemplateConfig?.status.let {
                        it == 0 ||
                                it == 1 ||
                                it == 2
                    }
                )

                // Statuses 0 and 1 start the icon pulse and status 2 stops it. All three then
                // reset the row to its idle UI. Any other status leaves the badge text and
                // background unset.
                when (itemView.audioTemplateConfig!!.status) {
                    0 -> {
                        itemView.binding.statusView.text =
                            ResourceUtils.getStringById(R.string.comm_auditing)
                        itemView.binding.statusView.background =
                            ResourceUtils.getDrawableById(R.drawable.bg_anchor_record_auditing)
                        ViewAnimations.startPulse(itemView.binding.iconView)
                        itemView.updateIdleUi()
                    }

                    2 -> {
                        itemView.binding.statusView.text =
                            ResourceUtils.getStringById(R.string.comm_reject)
                        itemView.binding.statusView.background =
                            ResourceUtils.getDrawableById(R.drawable.bg_anchor_record_reject)
                        ViewAnimations.stopPulse(itemView.binding.iconView)
                        itemView.updateIdleUi()
                    }

                    1 -> {
                        itemView.binding.statusView.text =
                            ResourceUtils.getStringById(R.string.comm_small_pass)
                        itemView.binding.statusView.background =
                            ResourceUtils.getDrawableById(R.drawable.bg_anchor_record_passed)
                        ViewAnimations.startPulse(itemView.binding.iconView)
                        itemView.updateIdleUi()
                    }
                }

                // The row goes into both the layout and recordViews, so updatePlayButtons can find
                // it later.
                binding.statsContainer.addView(itemView)
                recordViews.add(itemView)
            }
        }
        // The dialog is dismissed on any result. Only true shows the success toast, posts the
        // settling-in notice when isSettlingIn is set, and finishes the screen.
        viewModel.uploadProgress.observe(this) {
            loadingDialog.dismiss()
            if (it) {
                ToastUtils.showShortResource(R.string.common_success)
                if (isSettlingIn) {
                    EventBus.postMessage(
                        AppNotifyByH5Event(
                            StringDecoder.decode("anc\$hor%_re&cor'd"),
                            IxreVioFinishData(1)
                        )
                    )
                }
                finish()
            }
        }
    }

    override fun getLayoutDirectionValue(): Int {
        // Arabic locales lay the screen out right to left, and all others left to right.
        return if (Formats.isArabicLocale(this)) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is released inline, while the recorder's release is queued on its executor
        // instead of running here.
        audioPlayer.release()
        AppLogger.d(StringDecoder.decode("Aac\$Aud%ioR&eco'rde(r"), StringDecoder.decode("rel\$eas%e"))
        recorder.executor.execute { recorder.releaseResources() }
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun getLayoutRes(): Int = 0

    override fun createCustomView(): View = binding.pendingFlag

    override fun onInitViews() {
        ViewAnimations.applyPadding(binding.topBar, getStatusBarHeight())
        // Both views appear only in the settling-in flow. The wave view also carries the skip
        // click set up in onInitData.
        binding.tagsContainer.setVisible(isSettlingIn)
        binding.waveView.setVisible(isSettlingIn)
        binding.nameView.text = ResourceUtils.getStringWithArgs(
            R.string.anchor_record_uid,
            AccountRepository.uid
        )
    }

    override fun onInitData() {
        // The back, skip and next clicks each go to a handler object that receives this activity.
        ViewAnimations.setOnClick(binding.coverImage, RecordBackClick(this))
        ViewAnimations.setOnClick(binding.waveView, SkipRecordClick(this))
        ViewAnimations.setOnClick(binding.followersView, NextButtonClick(this))
    }

    /** The record player's state listener: the sound player hands each state code on as a player state. */
    interface RecordSoundListener : StateListener {
        /**
         * Implementers handle each state here, since onState forwards every raw state code to this
         * method unchanged.
         */
        fun onPlayerStateChanged(playerState: Int)

        override fun onState(type: Int) = onPlayerStateChanged(type)
    }
}
