/*
 * Plays the PK start effect in an AnimEffectView, pairing this room's anchor with the PK target's
 * nickname and avatar. Target details are kept in the shared PkTargetViewModel. bindView plays at
 * once with its current values, and onRoomInfo refreshes those values from room info when
 * isRoomMatched is false. A code 8205 event replays the effect from the stored values. Every path
 * ends in startPkAnimation, which does nothing while the target nickname is null or blank.
 */
package app.live.pk

import android.graphics.Color
import android.graphics.Paint
import android.text.Layout
import android.text.TextPaint
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lO_2
import app.eventbus.BindEventBus as EventBusSubscriber
import app.live2.BaseLiveController
import app.liveroom.PkTargetViewModel
import app.text.DecodedLog
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.DensityUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import live.room.model.CallSignalCmdA
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@EventBusSubscriber
class PkStartController(rootView: View, activity: lO_2) : BaseLiveController(rootView, activity) {
    /**
     * Comes from the activity's ViewModelStore, so the stored nickname and avatar are shared with
     * other users of that store.
     */
    lateinit var targetViewModel: PkTargetViewModel
    lateinit var svgaView: AnimEffectView

    override fun bindView(rootView: View) {
        // 使用 ViewModelProvider 获取实例
        targetViewModel = ViewModelProvider(
            activity.viewModelStore,
            activity.defaultViewModelProviderFactory,
            activity.defaultViewModelCreationExtras
        ).get(PkTargetViewModel::class)

        svgaView = rootView.findViewById(R.id.pk_start_svga)
        svgaView.scaleType = ImageView.ScaleType.CENTER_CROP

        // Plays straight away from stored values; with no stored nickname, this returns without
        // playing.
        startPkAnimation(targetViewModel.currentNickname(), targetViewModel.currentAvatarUrl())
    }

    override fun onRelease() {

    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        // Each non-null field is stored on its own, so a null in room info keeps the earlier
        // stored value. The animation, however, gets the raw room values, and a null nickname
        // there means no playback.
        if (!isRoomMatched() && roomInfo.isPkLive) {
            if (roomInfo.getPkAnchorNickname() != null) {
                targetViewModel.nickname.value = roomInfo.getPkAnchorNickname()
            }
            if (roomInfo.getPkAnchorAvatarUrl() != null) {
                targetViewModel.avatarUrl.value = roomInfo.getPkAnchorAvatarUrl()
            }

            startPkAnimation(roomInfo.getPkAnchorNickname(), roomInfo.getPkAnchorAvatarUrl())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(data: CallSignalCmdA) {
        // Only code 8205 is handled. It logs, then replays the effect from the view model rather
        // than from room info.
        when (data.code) {
            8205 -> {
                AppLogger.info(
                    StringDecoder.decode("Roo\$mPK%Sta&rtC'ont(rol)ler"),
                    StringDecoder.decode("EVE\$NT_%PK_&MAT'CH_(SUC)CES*S_A+GAI,N")
                )
                startPkAnimation(targetViewModel.currentNickname(), targetViewModel.currentAvatarUrl())
            }
        }
    }

    fun startPkAnimation(nickname: String?, avatarUrl: String?) {
        val tag = StringDecoder.decode("Roo\$mPK%Sta&rtC'ont(rol)ler")
        DecodedLog.appendAndLog("pla\$ySt%art&Ani'm t(arg)etA*nch+orN,ame-=", StringBuilder(), nickname, tag)

        if (nickname.isNullOrBlank()) {
            return
        }

        // A single white paint, with its size from DensityUtils.spToPx for 11, is shared by both
        // text items.
        val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = DensityUtils.spToPx(context, 11f).toFloat()
        }

        // The second argument is the hashCode of the decoded asset path, turned into a string, so
        // it is the same on every call. The first image and text come from roomParams' anchor
        // info, the second pair from the arguments; nickname is non-null here after the guard.
        svgaView.startPlayback(
            1,
            StringDecoder.decode("svg\$a/a%nim&_pk'_ro(om_)sta*rt.+svg,a").hashCode().toString(),
            AnimEffectView.AssetPaths.assetPath(StringDecoder.decode("svg\$a/a%nim&_pk'_ro(om_)sta*rt.+svg,a")),
            true,
            *arrayOf<AnimEffectView.KeyedResource>(
                AnimEffectView.KeyedResource.KeyedResourceFactory.createImage(
                    StringDecoder.decode("tou\$xia%ng1"),
                    roomParams?.anchorInfo?.avatarUrl ?: StringDecoder.decode(""),
                    true,
                    4
                ),
                AnimEffectView.TextItem(
                    key = StringDecoder.decode("tex\$t1"),
                    text = roomParams?.anchorInfo?.nickname ?: StringDecoder.decode(""),
                    paint = textPaint,
                    alignment = Layout.Alignment.ALIGN_CENTER,
                    maxLines = 1
                ),
                AnimEffectView.KeyedResource.KeyedResourceFactory.createImage(
                    StringDecoder.decode("tou\$xia%ng2"),
                    avatarUrl ?: StringDecoder.decode(""),
                    true,
                    4
                ),
                AnimEffectView.TextItem(
                    key = StringDecoder.decode("tex\$t2"),
                    text = nickname,
                    paint = textPaint,
                    alignment = Layout.Alignment.ALIGN_CENTER,
                    maxLines = 1
                )
            )
        )
    }
}
