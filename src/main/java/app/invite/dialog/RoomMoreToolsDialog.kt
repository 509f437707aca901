/*
 * Shows a full-width bottom grid of room tools. Each entry either posts an event, toggles mute or
 * camera through the room view model, or opens another dialog, and tapping it dismisses this one.
 * initView copies the mute and camera state from roomViewModel.lock into the viewModel flags,
 * registers liveCallback, builds the entry list for the current mode and attaches a four-column
 * grid; setupData wires up the clicks. The callback keeps the flags and icons in step with camera
 * preview and audio publishing changes, and onDestroyView unregisters it. Entries are told apart
 * only by their localized label text.
 */
package app.invite.dialog

import android.content.pm.PackageManager
import android.view.Gravity
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.OptionKeys
import app.collect.AppUtils
import app.eventbus.EventBus
import app.game.room.GameAvailabilityViewModel
import app.live.model2.CodedResult
import app.live.model2.MenuEntry
import app.live.rtc.RtcManager
import app.liveroom.PrivateRoomViewModel
import app.log.LogHelper
import app.text.StringDecoder
import app.ui2.BaseDialogFragment
import app.ui2.bindItemClick
import app.util.AppLogger
import app.util3.ResourceUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import privateroom.chat.RoomMenuAdapter
import videocall.rtc.config.VideoEncoderProfiles

/**
 * Holds the menu grid, the two view models and the live callback, and ties their lifetimes to the
 * dialog's view.
 */
class RoomMoreToolsDialog : BaseDialogFragment() {

    /**
     * Here notifyEnabled carries the mute state and soundEnabled the camera state. Both are seeded
     * in initView, overwritten by liveCallback and read negated by the click handler.
     */
    val viewModel: GameAvailabilityViewModel by viewModels()
    private val roomViewModel: PrivateRoomViewModel by viewModels()

    /**
     * Assigned in initView, so setupData, which binds clicks on it, must run after initView or the
     * lateinit access throws.
     */
    lateinit var recyclerView: RecyclerView

    /** The panel's state as its menu click (RoomMenuClick) reads it. */
    inner class ViewState {
        /** The camera is on: viewModel.soundEnabled, which holds the camera state here. */
        val cameraOn: Boolean get() = viewModel.soundEnabled
    }

    val viewState = ViewState()
    /**
     * A Lazy that is read through .value. The adapter is created by whichever of initView or
     * liveCallback touches it first.
     */
    val adapter = lazy { RoomMenuAdapter() }

    /**
     * Read from the fragment arguments on first access only. Missing arguments or a missing key
     * give the decoded fallback instead of null.
     */
    private val argumentValue: String by lazy {
        arguments?.getString(StringDecoder.decode("key\$_li%ve_&id")) ?: StringDecoder.decode("")
    }

    /**
     * Registered with roomViewModel.lock in initView and removed in onDestroyView. Failure and
     * success reports are ignored, and only camera preview and audio publish changes update state.
     */
    private val liveCallback = object : ILiveCallback {

        override fun onFailed(code: Int, message: String) {
        }

        override fun onSuccess(code: Int, flag: Int, cid: String) {
        }

        // Stores the preview status as the camera flag and swaps the icon of the entry whose name
        // equals the camera label. For example, status false gives ic_camera_close.
        override fun localCameraPreview(status: Boolean) {
            viewModel.soundEnabled = status
            adapter.value.forEach {
                if (it.name == ResourceUtils.getString(R.string.image_select_camera)) {
                    if (status) {
                        it.resId = R.mipmap.ic_camera_open
                    } else {
                        it.resId = R.mipmap.ic_camera_close
                    }
                }
            }
        }

        // Skipped entirely while the private room is enabled. Otherwise the mute flag becomes true
        // only when newState is 3, so newState 2 yields false and the plain mute icon.
        override fun onAudioPublishStateChanged(
            channel: String?, oldState: Int, newState: Int, elapseSinceLastState: Int
        ) {
            if (!PrivateRoomViewModel.isPrivateRoomEnabled()) {
                viewModel.notifyEnabled = newState == 3
                adapter.value.forEach {
                    if (it.name == ResourceUtils.getString(R.string.xml_text_mute)) {
                        it.resId = if (viewModel.notifyEnabled) {
                            R.mipmap.ic_push_bottom_mute_on
                        } else {
                            R.mipmap.ic_push_bottom_mute
                        }
                    }
                }
            }
        }
    }

    /**
     * Together with the overrides below, this anchors the dialog at the bottom, full width and as
     * tall as its content, with no background dimming.
     */
    override fun getGravity(): Int = Gravity.BOTTOM
    override fun getWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    override fun getDimAmount(): Float = 0.0f


    override fun getLayoutRes(): Int = R.layout.dialog_room_more_tools

    /**
     * Dispatches a tap by comparing the tapped entry's name with each label string, so a name that
     * matches no branch does nothing.
     */
    override fun setupData() {
        recyclerView.bindItemClick(true) {
            val entry = adapter.value.getItem(it)
            when (entry.name) {
                ResourceUtils.getString(R.string.str_music) -> {
                    EventBus.postMessage(
                        CodedResult(CODE_MUSIC_MANAGE, EventTags.PLAY_BACKGROUND_MUSIC)
                    )
                    dismissAllowingStateLoss()
                }
                ResourceUtils.getString(R.string.xml_text_mute) -> {
                    // Asks for the opposite of the current flag. For example, notifyEnabled true
                    // leads to setMuted(false).
                    roomViewModel.setMuted(!viewModel.notifyEnabled)
                    dismissAllowingStateLoss()
                }
                ResourceUtils.getString(R.string.image_select_camera) -> {
                    // Same toggle for the camera, based on the soundEnabled flag.
                    roomViewModel.controlCamera(!viewModel.soundEnabled)
                    dismissAllowingStateLoss()
                }
                // Unlike the other branches, this one dismisses before posting the share event,
                // which carries the room's share link as its payload.
                ResourceUtils.getString(R.string.xml_text_share) -> {
                    dismissAllowingStateLoss()
                    EventBus.postMessage(
                        CodedResult(CODE_SHARE_ACTION, roomViewModel.getShareLink())
                    )
                }
                ResourceUtils.getString(R.string.xml_text_beauty) -> {
                    BeautyDialog().show(parentFragmentManager)
                    dismissAllowingStateLoss()
                }
                ResourceUtils.getString(R.string.xml_text_stickers) -> {
                    // Calls disable on the stickers option before opening the sticker dialog.
                    // initView derives this entry's isNew from that option's isEnabled.
                    OptionKeys.stickers.disable()
                    StickerDialog().show(parentFragmentManager)
                    dismissAllowingStateLoss()
                }
                // The messages label opens FunGameDialog after calling disable on the
                // bottom-message option that feeds this entry's isNew.
                ResourceUtils.getString(R.string.tab_messages) -> {
                    OptionKeys.bottomMessage.disable()
                    FunGameDialog().show(parentFragmentManager)
                    dismissAllowingStateLoss()

                }
            }
        }
    }

    override fun initView() {
        rootView?.apply {
            findViewById<ConstraintLayout>(R.id.bg_main_util)
            recyclerView = findViewById(R.id.rvUtilBtnList)
        }

        // Seeds both flags from the room state before the list is built, because the mute and
        // camera icons below are chosen from them.
        viewModel.notifyEnabled = roomViewModel.lock.muted
        viewModel.soundEnabled = roomViewModel.lock.cameraEnabled
        // From here on, RTC state changes can rewrite the flags and icons while the dialog is
        // shown.
        roomViewModel.lock.addCallback(liveCallback)

        val entries = viewModel.run {
            val cameraOnResId = R.mipmap.ic_camera_open
            val cameraOffResId = R.mipmap.ic_camera_close
            val pushBottomOnResId = R.mipmap.ic_push_bottom_mute_on
            val pushBottomOffResId = R.mipmap.ic_push_bottom_mute
            // Interview mode builds beauty and stickers (only when the mic check passes), then
            // messages, mute, music and camera: six entries, or four without the mic. The other
            // mode builds mute, messages, music and camera.
            if (AppUtils.isInterviewMode()) {
                ArrayList<MenuEntry>().apply {
                    if (VideoEncoderProfiles.isMicEnabled()) {
                        add(
                            MenuEntry(ResourceUtils.getString(R.string.xml_text_beauty), 2).apply {
                                resId = R.mipmap.ic_push_bottom_beauty
                            },
                        )
                        add(
                            MenuEntry(ResourceUtils.getString(R.string.xml_text_stickers), 2).apply {
                                resId = R.mipmap.ic_push_bottom_stickers
                                isNew = !OptionKeys.stickers.isEnabled
                            },
                        )
                    }
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.tab_messages), 2).apply {
                            resId = R.mipmap.ic_push_bottom_messages
                            // The extra badge flag follows the static fun-game availability check.
                            isHasFunRedResId = GameAvailabilityViewModel.isFunGameEnabled()
                            isNew = !OptionKeys.bottomMessage.isEnabled
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.xml_text_mute), 2).apply {
                            resId =
                                if (notifyEnabled) pushBottomOnResId else pushBottomOffResId
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.str_music), 2).apply {
                            resId = R.mipmap.ic_music
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.image_select_camera), 2).apply {
                            resId = if (soundEnabled) cameraOnResId else cameraOffResId
                        },
                    )
                }
            } else {
                ArrayList<MenuEntry>().apply {
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.xml_text_mute), 2).apply {
                            resId =
                                if (notifyEnabled) pushBottomOnResId else pushBottomOffResId
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.tab_messages), 2).apply {
                            resId = R.mipmap.ic_push_bottom_messages
                            isHasFunRedResId = GameAvailabilityViewModel.isFunGameEnabled()
                            isNew = !OptionKeys.bottomMessage.isEnabled
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.str_music), 2).apply {
                            resId = R.mipmap.ic_music
                        },
                    )
                    add(
                        MenuEntry(ResourceUtils.getString(R.string.image_select_camera), 2).apply {
                            resId = if (soundEnabled) cameraOnResId else cameraOffResId
                        },
                    )
                }
            }
        }

        // The list is submitted once. Later icon changes from liveCallback mutate the same
        // MenuEntry objects in place.
        adapter.value.submitList(entries)

        // Four columns, so six entries fill one row of four and put two in the second row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = adapter.value

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Logs the request code under this dialog's tag before checking it, so every result is
        // logged, whatever its code.
        LogHelper.logWithCode(
            "onR\$equ%est&Per'mis(sio)nsR*esu+lt ,req-ues.tCo/de=",
            StringBuilder(),
            requestCode,
            AppLogger.instance,
            StringDecoder.decode("Roo\$mMo%reT&ool'sDi(alo)g")
        )
        // Only request code 5001 with every permission granted is forwarded, as code 81939 with no payload.
        if (requestCode == 5001 && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        ) {
            EventBus.postMessage(
                CodedResult(
                    81939, null
                )
            )
        }
    }

    /**
     * Unregisters the callback both from the lock's callback list and from RtcManager, so neither
     * keeps calling into this dialog after its view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        roomViewModel.lock.callbacks.remove(liveCallback)
        RtcManager.instance.removeCallBack(liveCallback)
    }

    companion object {
        /** The first page index, read by the call room's more-button holder before it opens this dialog. */
        const val DEFAULT_INDEX = 0

        /** Event code of the music entry: 0x1400F, the code the room menu's other version (RoomMenuClick) posts for its music entry. */
        const val CODE_MUSIC_MANAGE = 0x1400F

        /**
         * Event code of the share entry, posted with the room's share link. GUESS: no file shows it;
         * 0x14016 is the first code past the room menu's highest (0x14014) that no file uses (0x14015 is the audit guide's).
         */
        const val CODE_SHARE_ACTION = 0x14016
    }
}

/**
 * Applies the action to each entry of the adapter's current list. The safe call makes a null list
 * a no-op.
 */
private fun RoomMenuAdapter.forEach(action: (MenuEntry) -> Unit) {
    currentList?.forEach {
        action.invoke(it)
    }
}
