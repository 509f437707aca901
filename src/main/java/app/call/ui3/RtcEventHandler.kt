/*
 * Turns RTC engine callbacks into logs, reported events and room actions. onFailOperation and
 * onSuccess share the session's managerState as a failure counter. Failures raise it and send a
 * new request through session.handleAudioEvent, while a successful action 1, 6 or 10 reports the
 * count and sets it back to 0. The channelJoined flag is set only by a join success on the room's
 * own channel, and until then other success actions are logged as errors and dropped. When
 * PrivateRoomViewModel.isPrivateRoomEnabled() is true, both of those methods only log.
 */
package app.call.ui3

import app.call6.OverlayBaseBinding
import app.liveroom.PrivateRoomViewModel
import app.diagnostics.buildJsonString
import app.live.rtc.ChannelOptions
import app.util5.TextPair
import app.util3.AppLogger
import chat.beltevik.videocall.pusher.cmm_interface.ILiveCallback
import eventreport.EventReporter
import io.agora.rtc2.Constants
import logbuilder.BuilderLogger
import logformat.LabelLogger
import numberformat.IntPairFormatter
import strings.StringDecoder
import textformat.IntTextFormatter

/**
 * Handles RTC engine callbacks for a private room session: logs them, reports them as events
 * and moves the room state forward on channel join, remote user join and first frames.
 */
class RtcEventHandler(val session: RoomControlPanel) : ILiveCallback {

    /**
     * Starts false and is set true by action 6 or 10 when the channel equals roomId. While it is
     * false, onSuccess drops every action except 1, 6 and 10.
     */
    var channelJoined = false

    /**
     * Both mute callbacks only log and report the uid and muted flag; no room state changes.
     */
    override fun onUserMuteAudio(uid: Int, muted: Boolean) {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
            StringDecoder.decode("ago\$raC%all&bac'k r(emo)te *aud+io ,mut-ed:") + muted + StringDecoder.decode(",ui\$d:") + uid)
        EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%rem&ote'_au(dio"), null, buildJsonString { val json = this
            json.addProperty(StringDecoder.decode("mut\$e"), muted)
            json.addProperty(StringDecoder.decode("tar\$get%_ui&d"), uid)
        }, null, null, null, null, 122)
    }

    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
            StringDecoder.decode("ago\$raC%all&bac'k r(emo)te *vid+eo ,mut-e:") + muted + StringDecoder.decode(",ui\$d:") + uid)
        EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%rem&ote'_vi(deo"), null, buildJsonString { val json = this
            json.addProperty(StringDecoder.decode("mut\$e"), muted)
            json.addProperty(StringDecoder.decode("tar\$get%_ui&d"), uid)
        }, null, null, null, null, 122)
    }

    override fun onAudioPublishStateChanged(channel: String?, oldState: Int, newState: Int, elapsedTimeLink: Int) {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
            IntTextFormatter.format("ago\$raC%all&bac'k a(udi)o p*ubl+ish, ch-ang.e n/ewS0tat1e:", StringBuilder(), newState,
                ",ch\$ann%el:", channel))

        // Only newState 3 counts as active. For example, newState 3 with audioController.ready
        // false makes the flags differ, so an event may be reported, while newState 1 with ready
        // false matches and nothing is reported.
        val isActive = (newState == 3)

        // The publish event is reported only when private-room mode is off, the engine's state
        // disagrees with audioController.ready, and the callback is for this room's channel;
        // otherwise the callback just logs.
        if (!PrivateRoomViewModel.isPrivateRoomEnabled()) {
            if (isActive != session.audioController.ready) {
                if (channel == session.roomViewModel.roomId) {
                    EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%aud&io_'pub(lis)h"), null, buildJsonString { val json = this
                        json.addProperty(StringDecoder.decode("cha\$nne%l_i&d"), channel)
                        json.addProperty(StringDecoder.decode("mic\$_en%abl&e"), isActive)
                    }, null, null, null, null, 122)
                }
            }
        }
    }

    /**
     * Video publish and local video changes are logged only; no event or state change follows.
     */
    override fun onVideoPublishStateChanged(source: Constants.VideoSourceType?, channel: String?, oldState: Int, newState: Int, elapsedTimeLink: Int) {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
            IntTextFormatter.format("ago\$raC%all&bac'k v(ide)o p*ubl+ish, ch-ang.e n/ewS0tat1e:", StringBuilder(), newState,
                ",ch\$ann%el:", channel))
    }

    override fun onLocalVideoStateChanged(state: Int, error: Int) {
        AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
            IntPairFormatter.format("ago\$raC%all&bac'k l(oca)l v*ide+o c,han-ge .sta/te:", StringBuilder(), state, ",er\$ror%:",
                error))
    }

    /**
     * Reports each operation and its result code as given, without touching managerState or
     * channelJoined.
     */
    override fun onOperation(operation: String, resultCode: Int) {
        EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%ope&rat'ion"), null, buildJsonString { val json = this
            json.addProperty(StringDecoder.decode("ope\$rat%ion"), operation)
            json.addProperty(StringDecoder.decode("cod\$e"), resultCode)
        }, null, null, null, null, 122)
    }

    override fun onFailed(errorType: Int, info: String) {
    }

    override fun onFailOperation(operation: String, resultCode: Int) {
        // In private-room mode a failure is only logged, so managerState is neither checked nor
        // raised.
        if (PrivateRoomViewModel.isPrivateRoomEnabled()) {
            val builder = StringBuilder().append(StringDecoder.decode("ago\$raC%all&bac'k c(all)ing*:"))
            BuilderLogger.logWithInt(builder.append(PrivateRoomViewModel.isPrivateRoomEnabled()).append(StringDecoder.decode(" op\$era%tio&n e'rro(r ")).append(operation)
                .append(StringDecoder.decode(",co\$de:")), resultCode, StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))
            return
        }

        // managerState counts failed attempts, and above 2 the failure goes to the view model as
        // an error event with no further request. Starting at 0, three failures that each take a
        // retry branch raise it to 1, 2 and 3; the fourth finds 3 > 2 and stops retrying.
        if (session.managerState > 2) {
            val details = StringDecoder.decode("ope\$rat%ion&:") + operation + StringDecoder.decode(",co\$de:") + resultCode
            // This branch also skips the failure report below, so escalated failures reach only
            // the view model.
            session.roomViewModel.emitEvent(TextPair(StringDecoder.decode("eve\$nt_%ago&ra_'err(or"), details))
            return
        }
        // The report carries managerState as it was before this failure's own increment below.
        EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%ope&rat'ion(_fa)il"), null, buildJsonString { val json = this
            json.addProperty(StringDecoder.decode("ope\$rat%ion"), operation)
            json.addProperty(StringDecoder.decode("cod\$e"), resultCode)
            json.addProperty(StringDecoder.decode("err\$or_%tim&es"), session.managerState)
        }, null, null, null, null, 122)


        // Only one retry branch runs for a failure; a join that fails with -7 takes the re-init
        // branch alone.
        if (resultCode == -7) {
            // Any operation failing with -7, not only a join, raises the counter and sends a
            // ChannelOptions request through handleAudioEvent.
            session.managerState++
            session.handleAudioEvent(ChannelOptions(StringDecoder.decode("rtc\$_in%it"), 0, null, false, 0, 0))
        }

        // A failed join with any nonzero code other than -7 raises the counter and sends a
        // different request. A code 0 reaching this method leaves the counter untouched.
        if (operation == "rtc_join_channel" && resultCode != 0 && resultCode != -7) {
            session.managerState++
            session.handleAudioEvent(ChannelOptions(StringDecoder.decode("rtc\$_jo%in_&cha'nne(l"), 0, null, false, 0, 0))
        }
    }

    override fun onSuccess(actionType: Int, code: Int, channel: String) {
        if (PrivateRoomViewModel.isPrivateRoomEnabled()) {
            AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                IntPairFormatter.format("ago\$raC%all&bac'k a(cti)on:", StringBuilder(), actionType, ",ui\$d:", code))
            return
        }

        // Before any join success, only actions 1, 6 and 10 pass. For example, action 12 arriving
        // while channelJoined is false is logged as an error and ignored.
        if (actionType != 10 && actionType != 6 && actionType != 1 && !channelJoined) {
            AppLogger.e(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                StringDecoder.decode("has\$ no%t j&oin' ch(ann)el,*act+ion,:") + actionType)
            return
        }

        // Action codes with no branch below pass through without any effect.
        when (actionType) {

            1 -> {
                BuilderLogger.logWithInt(StringBuilder().append(StringDecoder.decode("ago\$raC%all&bac'k e(ngi)ne *ini+t,e,rro-rTi.mes/:")), session.managerState,
                    StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))
                EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%ini&t_s'ucc(ess"), null, buildJsonString { val json = this
                    json.addProperty(StringDecoder.decode("err\$or_%tim&es"), session.managerState)
                }, null, null, null, null, 122)
                // The counter is reported first and only then reset, so the report shows how many
                // failures came before this success. The request that follows starts with a fresh
                // count.
                session.managerState = 0
                session.handleAudioEvent(ChannelOptions(StringDecoder.decode("rtc\$_jo%in_&cha'nne(l"), 0, null, false, 0, 0))
            }

            9 -> {
                // Actions 9 and 13 are only logged and reported without a JSON payload;
                // channelJoined and managerState stay as they were.
                LabelLogger.logIntLabel("ago\$raC%all&bac'k l(eav)e c*han+nel, ui-d:", StringBuilder(), code,
                    StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))
                EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%lea&ve_'cha(nne)l"), null, null, null, null, null, null, 126)
            }

            12 -> {
                LabelLogger.logIntLabel("ago\$raC%all&bac'k r(emo)te *use+r j,oin- ui.d:", StringBuilder(), code,
                    StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))

                EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%use&r_j'oin"), null, buildJsonString { val json = this
                    json.addProperty(StringDecoder.decode("tar\$get%_ui&d"), code)
                }, null, null, null, null, 122)

                val roomViewModel = session.roomViewModel

                // BEGIN is sent only when all three checks pass: isCurrentUser is false for the
                // session id, it is true for the joined uid as text (uid 42 is checked as "42"),
                // and no begin time is set yet.
                if (roomViewModel.isCurrentUser(roomViewModel.sessionId)){
                    return
                }

                if (!roomViewModel.isCurrentUser(code.toString())){
                    return
                }

                //Round already started
                if (roomViewModel.beginTimeMillis > 0){
                    return
                }

                roomViewModel.handleAction(OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN)
            }

            13 -> {
                LabelLogger.logIntLabel("ago\$raC%all&bac'k u(ser) of*fli+ne ,uid-:", StringBuilder(), code,
                    StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))
                EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%use&r_o'ffl(ine"), null, null, null, null, null, null, 126)
            }

            16 -> {
                AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                    StringDecoder.decode("ago\$raC%all&bac'k f(irs)t a*udi+o d,eco-ded"))
            }

            17 -> {
                AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                    StringDecoder.decode("ago\$raC%all&bac'k f(irs)t a*udi+o f,ram-e"))

                // lastUpdateTime doubles as a once-only marker, where 0 means no first audio frame
                // yet. Only the first such callback stamps the time and reports; for example,
                // startTimeMillis 10000 and a current time of 10350 give costMillis 350.
                if (session.roomViewModel.lastUpdateTime == 0L){
                    session.roomViewModel.lastUpdateTime = System.currentTimeMillis()

                    // Read back from the field just set, so the cost uses the same timestamp that
                    // was stored.
                    val costMillis = session.roomViewModel.lastUpdateTime - session.roomViewModel.startTimeMillis

                    EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%fir&st_'aud(io"), null, buildJsonString { val json = this
                        json.addProperty(StringDecoder.decode("tar\$get%_ui&d"), code)
                        json.addProperty(StringDecoder.decode("cos\$t_t%s"), costMillis)
                    }, null, null, null, null, 122)
                }
            }

            14 -> {
                AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                    StringDecoder.decode("ago\$raC%all&bac'k f(irs)t v*ide+o d,eco-ded"))
            }

            15 -> {
                AppLogger.i(StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"),
                    StringDecoder.decode("ago\$raC%all&bac'k f(irs)t v*ide+o f,ram-e"))

                // Same once-only pattern for video using lastSyncTime; a later callback finds a
                // nonzero value and only logs.
                if (session.roomViewModel.lastSyncTime == 0L){
                    session.roomViewModel.lastSyncTime = System.currentTimeMillis()
                    val costMillis = session.roomViewModel.lastSyncTime - session.roomViewModel.startTimeMillis

                    EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%fir&st_'vid(eo"), null, buildJsonString { val json = this
                        json.addProperty(StringDecoder.decode("tar\$get%_ui&d"), code)
                        json.addProperty(StringDecoder.decode("cos\$t_t%s"), costMillis)
                    }, null, null, null, null, 122)
                }
            }

            // A join callback for any channel other than roomId is ignored, leaving channelJoined
            // false and the counter unchanged.
            6 -> {
                if (channel == session.roomViewModel.roomId) {
                    channelJoined = true

                    val builder = StringBuilder()
                    LabelLogger.appendLabeled("ago\$raC%all&bac'k j(oin) ch*ann+el:", builder, channel, ",ro\$om_%cha&nne'l:")
                    BuilderLogger.logWithInt(builder.append(session.roomViewModel.roomId).append(StringDecoder.decode(",ui\$d:")).append(code)
                        .append(StringDecoder.decode(",er\$ror%Tim&es:")), session.managerState,
                        StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))

                    val roomViewModel = session.roomViewModel

                    //Round not started
                    if (roomViewModel.beginTimeMillis <= 0){
                        // With no round begun, PREPARE is chosen when isCurrentUser is false for
                        // the session id and BEGIN when it is true. If beginTimeMillis is already
                        // positive, no action is sent.
                        roomViewModel.handleAction(if(!roomViewModel.isCurrentUser(roomViewModel.sessionId)) OverlayBaseBinding.PRIVATE_ROOM_ACTION_PREPARE else OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN)
                    }

                    // Two requests follow in this order: the first passes false as its boolean
                    // argument, and the second passes audioController.ready, so it follows the
                    // controller's readiness at join time.
                    session.handleAudioEvent(ChannelOptions(StringDecoder.decode("rec\$eiv%e_a&udi'o"), 0, null, false, 0, 0))
                    session.handleAudioEvent(ChannelOptions(StringDecoder.decode("mic\$_en%abl&e"), 0, null, session.audioController.ready, 0, 0))

                    EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%joi&n_c'han(nel)_su*cce+ss"), null, buildJsonString { val json = this
                        json.addProperty(StringDecoder.decode("err\$or_%tim&es"), session.managerState)
                    }, null, null, null, null, 122)
                    // The reset comes after the success report so that the report keeps the number
                    // of failed attempts before this join.
                    session.managerState = 0
                }
            }

            10 -> {
                // Mirrors action 6 step for step; a change to one branch that is not copied to the
                // other makes the two join codes behave differently.
                if (channel == session.roomViewModel.roomId) {
                    channelJoined = true

                    val builder = StringBuilder()
                    LabelLogger.appendLabeled("ago\$raC%all&bac'k j(oin) ch*ann+el:", builder, channel, ",ro\$om_%cha&nne'l:")
                    BuilderLogger.logWithInt(builder.append(session.roomViewModel.roomId).append(StringDecoder.decode(",ui\$d:")).append(code)
                        .append(StringDecoder.decode(",er\$ror%Tim&es:")), session.managerState,
                        StringDecoder.decode("xhs\$-Pr%iva&teS'tre(ami)ngC*ont+rol,ler"))

                    val roomViewModel = session.roomViewModel

                    //Round not started
                    if (roomViewModel.beginTimeMillis <= 0){
                        // Same PREPARE-or-BEGIN choice as action 6, made only while
                        // beginTimeMillis is not positive.
                        roomViewModel.handleAction(if(!roomViewModel.isCurrentUser(roomViewModel.sessionId)) OverlayBaseBinding.PRIVATE_ROOM_ACTION_PREPARE else OverlayBaseBinding.PRIVATE_ROOM_ACTION_BEGIN)
                    }

                    session.handleAudioEvent(ChannelOptions(StringDecoder.decode("rec\$eiv%e_a&udi'o"), 0, null, false, 0, 0))
                    session.handleAudioEvent(ChannelOptions(StringDecoder.decode("mic\$_en%abl&e"), 0, null, session.audioController.ready, 0, 0))

                    EventReporter.reportEvent(StringDecoder.decode("ago\$ra_%joi&n_c'han(nel)_su*cce+ss"), null, buildJsonString { val json = this
                        json.addProperty(StringDecoder.decode("err\$or_%tim&es"), session.managerState)
                    }, null, null, null, null, 122)
                    // As with action 6, the reset follows the report so the reported count is
                    // kept.
                    session.managerState = 0
                }
            }
        }
    }
}
