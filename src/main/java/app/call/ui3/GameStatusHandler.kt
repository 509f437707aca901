/*
 * Turns guess-game state notifications into room UI events, analytics and a delayed follow-up
 * action. The handler is called as a two-argument function. It logs the call and drops any play
 * type other than guess. It then branches on the status: an invite posts a message or an invite
 * event, an acceptance posts a join message and tracks an event, and a ready status posts a
 * two-entry result list and schedules a SwitchRunnable. All UI output goes through the holder's
 * roomViewModel. Every branch reads the holder's userInfo and callInfo as they are at call time.
 */
package app.call.ui3

import analytics.params.EventParams
import app.analytics.EventLogger
import app.dispatch2.SwitchRunnable
import app.permission.GamePlayStatus
import app.permission.GamePlayType
import app.permission.NotifyGameStateFlow
import app.util4.RoleUtils
import app.text.AppUtils
import app.tracking.EventTracker
import app.util3.AppLogger
import app.util3.ResourceUtils
import roomchat.GiftPlay
import roomchat.MicUserInfo
import roomchat.RoomEvent

/**
 * Handles game-state notifications for the guess game. UI updates go through the holder's room
 * view model (roomViewModel, which bindView sets); analytics and the delayed switch run after them.
 */
internal class GameStatusHandler(
    private val presenter: LiveRoomInfoHolder
) : Function2<NotifyGameStateFlow, Boolean, Unit> {
    override fun invoke(
        info: NotifyGameStateFlow,
        fromWebSocket: Boolean
    ) {
        // fromWebSocket is only written to this log line; no branch below depends on it.
        AppLogger.d(
            AppUtils.stripNoiseChars("Pri\$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er"),
            AppUtils.stripNoiseChars("fun\$Gam%eSt&atu'sFl(ow:) fr*omW+ebS,ock-et=") + fromWebSocket +
                AppUtils.stripNoiseChars(", i\$nfo%=") + info
        )
        val gamePlayType = info.gamePlayType
        // Other play types are logged and the method returns, so no UI event, tracking or delayed
        // runnable happens for them.
        if (gamePlayType != GamePlayType.FUN_GAME_PLAY_TYPE_GUESS) {
            AppLogger.info(
                AppUtils.stripNoiseChars("Pri\$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er"),
                AppUtils.stripNoiseChars("is \$not% gu&ess' ga(me:) ") + gamePlayType
            )
            return
        }
        // Read once for the whole call; in the invite and accept branches a null userInfo is
        // handled the same way as a non-anchor user.
        val userInfo = presenter.userInfo
        when (info.status) {
            GamePlayStatus.FUN_GAME_PLAY_STATUS_INVITE -> {
                // The current user is the invitee: one room message is posted, with the text
                // resource chosen only by the anchor flag.
                if (info.inviteeId == presenter.currentUid) {
                    presenter.roomViewModel.let { viewmodel ->
                        val msg = if (userInfo == null || !userInfo.isAnchor) {
                            ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation1)
                        } else {
                            ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation3)
                        }
                        viewmodel.roomMessage.post(RoomEvent(msg))
                    }
                } else {
                    // Someone else is the invitee: anchors and non-anchors alike post a new
                    // MicUserInfo to inviteEvent, and no room message is posted.
                    presenter.roomViewModel.let { viewmodel ->
                        val girlUserName: String?
                        if (userInfo == null || !userInfo.isAnchor) {
                            girlUserName = ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation2)
                            val msg = ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation6)
                            viewmodel.inviteEvent.post(MicUserInfo())
                        }
                        else {
                            ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation4)
                            val str = ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_invitation5)
                            viewmodel.inviteEvent.post(MicUserInfo())
                        }
                    }
                }
            }
            GamePlayStatus.FUN_GAME_PLAY_STATUS_ACCEPTED -> {
                presenter.roomViewModel.let { viewmodel ->
                    val msg = if (info.resultCode.toString() == userInfo?.uid) {
                        ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_ready_play)
                    } else if (userInfo != null && userInfo.isAnchor) {
                        ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_user_joined)
                    }
                    else {
                        ResourceUtils.getStringById(chat.beltevik.videocall.R.string.private_room_game_girl_joined)
                    }
                    viewmodel.roomMessage.post(RoomEvent(msg))
                }
                val role = RoleUtils.getRoleKey()
                // When callInfo is null the safe call yields null, and toString turns that into
                // the text "null", which is then sent as the channel id.
                val channelId = presenter.callInfo?.roomCallId.toString()
                val event = EventLogger(AppUtils.stripNoiseChars("RPS\$_ac%cep&ted"))
                // Attaches the role and channel id to the event under the two keys given here,
                // before it is tracked.
                EventParams.addParams("rol\$e", event, role, "cha\$nne%l_i&d", channelId)
                EventTracker.track(event, false, 3)
            }
            GamePlayStatus.FUN_GAME_PLAY_STATUS_READY -> {
                presenter.roomViewModel.let { viewmodel ->
                    val callInfo = presenter.callInfo
                    val extra = info.extra
                    // All three are needed to build the result list. If any is missing nothing is
                    // posted to gameResults, but the switch at the end of this branch is still
                    // scheduled.
                    if (extra != null && callInfo != null && userInfo != null) {
                        val list: ArrayList<GiftPlay> = ArrayList()
                        // The winner is decided by comparing extra.winScore's text with the own
                        // uid, for example winScore 7 against uid "7". The winner's GiftPlay gets
                        // winResult and the other side's gets loseResult.
                        val weIsWinner = extra.winScore.toString() == userInfo.uid
                        val loseScore = extra.loseResult
                        val winScore = extra.winResult
                        if (weIsWinner) {
                            val myAvatar = userInfo.avatarUrl ?: AppUtils.stripNoiseChars("")
                            val myUid = userInfo.uid
                            val myIsGirl = userInfo.isFemale
                            val myResult = GiftPlay(winScore, myUid)
                            val peerUser = userInfo.isAnchor
                            // The peer is looked up from the own uid and anchor flag. If no entry
                            // or user info is found, the peer uid falls back to the
                            // stripNoiseChars result, so the list still has two entries.
                            val peerInfo = callInfo.findInfoFor(userInfo.uid, peerUser)
                            val peerUserInfo = peerInfo?.userInfo
                            val peerAvatar = peerUserInfo?.avatar ?: AppUtils.stripNoiseChars("")
                            val peerUid = peerUserInfo?.uidText ?: AppUtils.stripNoiseChars("")
                            val peerisGirl = peerUserInfo?.isFemale ?: false
                            val peerResult =
                                GiftPlay(loseScore, peerUid)
                            // In both branches the own result is added first and the peer's
                            // second, so index 0 is always the current user.
                            list.add(myResult)
                            list.add(peerResult)
                        } else {
                            val peerUser = userInfo.isAnchor
                            val peerInfo = callInfo.findInfoFor(userInfo.uid, peerUser)
                            val peerUserInfo = peerInfo?.userInfo
                            val peerAvatar = peerUserInfo?.avatar ?: AppUtils.stripNoiseChars("")
                            val peerUid = peerUserInfo?.uidText ?: AppUtils.stripNoiseChars("")
                            val peerisGirl = peerUserInfo?.isFemale ?: false
                            val peerResult =
                                GiftPlay(winScore, peerUid)
                            val myAvatar = userInfo.avatarUrl ?: AppUtils.stripNoiseChars("")
                            val myUid = userInfo.uid
                            val myIsGirl = userInfo.isFemale
                            val myResult = GiftPlay(loseScore, myUid)
                            list.add(myResult)
                            list.add(peerResult)
                        }
                        viewmodel.gameResults.post(list)
                    }
                }
                // Runs for every ready notification, 3000 ms after the result post, on the
                // holder's handler, whether or not a result list was built.
                presenter.handler.postDelayed(SwitchRunnable(1, info, presenter), 3000)
            }
            else -> {
                // Statuses other than invite, accepted and ready are only logged.
                AppLogger.info(
                    AppUtils.stripNoiseChars("Pri\$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er"),
                    AppUtils.stripNoiseChars("han\$dle%Fun&Gam'eSt(atu)sFl*ow +els,e :") + info.status
                )
            }
        }
    }
}
