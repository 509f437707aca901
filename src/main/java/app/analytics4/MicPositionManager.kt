/*
 * Keeps one screen-coordinate centre per seat in the current room so other code can find where a
 * user's seat, the stage, the room cover or the gift button sits on screen. Callers first give the
 * room type, mode and owner through setRoomInfo, which clears the seat and name maps.
 * calculateMicPositions then measures the laid-out views once and fills them, and it also measures
 * the gift button. updateMicList supplies the ordered seat occupants, and getMicPositionData
 * matches a uid to its list index, which is also its key in micPositions. Seat ids passed in from
 * outside are 1-based, while the map keys are 0-based.
 */
package app.analytics4

import app.text.ErrorLogger
import app.text.StringDecoder
import app.util3.AppLogger
import androidx.cardview.widget.CardView
import androidx.fragment.app.fA
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import arrays.isValidIntArray
import chat.beltevik.videocall.R
import chat.beltevik.videocall.design.component.text.DtTextView
import chat.beltevik.videocall.lib_commons.model.live.MicPositionData
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import chat.beltevik.videocall.live.data.QuataTixUserInfo
import chat.beltevik.videocall.widget.RoomVideoPartyMicRegionViewGroup
import app.view.ListLoopHelper as IntFormat
import app.logging.IntLog

object MicPositionManager {
    // 1 = game live room, 2 = party room, 3 = two-seat stage room
    private var roomType = -1
    /**
     * Compared with the uid in getMicPositionData to send the owner to the stage or the cover
     * instead of a seat.
     */
    private var ownerUid: String? = null
    /**
     * Compared with RoomModeType.MODE_VIDEO.value to choose the video party layout when roomType
     * is 2.
     */
    private var roomMode = 0
    /**
     * Ordered seat occupants: the list index of a user is the key of their seat in micPositions.
     */
    var micUserList: List<QuataTixUserInfo>? = null

    /**
     * Centre of the game live player, measured once and used for the owner of a type 1 room. No
     * shown code resets it.
     */
    private var stagePosition: IntArray? = null

    /**
     * Seat avatar centres as [x, y], keyed from 0. An empty map is what triggers a fresh
     * measurement.
     */
    val micPositions = HashMap<Int, IntArray>()

    /** [micPositions], the seats' measured positions, as the gift button's post-layout step (app.tasks.ActionRunnable mode 4) reads it before measuring. */
    @JvmField
    val cache: HashMap<Int, IntArray> = micPositions

    /**
     * Seat name-label centres keyed like micPositions. They are filled only in the video party
     * layout.
     */
    private val namePositions = HashMap<Int, IntArray>()

    /** [namePositions], the seats' name positions, as the mic region clears them beside [micPositions]. */
    val micSlots: HashMap<Int, IntArray>
        get() = namePositions

    /**
     * Centre of the gift button. It keeps its last value when the button isn't found.
     */
    var giftPosition: IntArray? = null
        private set

    /**
     * Centre of the room cover, used as the owner's position in video party rooms whose owner has
     * no seat entry.
     */
    private var coverPosition: IntArray? = null

    fun hasMicUser(micId: Int): Boolean {
        // micId is 1-based: micId 1 reads index 0, and micId 3 with a two-user list gives index 2
        // >= 2, so the result is false. A null list counts as size 0.
        val index = micId - 1
        if (index < 0 || index >= (micUserList?.size ?: 0)) return false
        val uid = micUserList?.get(index)?.uid
        return !uid.isNullOrBlank()
    }

    fun updateMicList(
        micList: List<QuataTixUserInfo>?
    ) {
        IntLog.appendAndLog(StringBuilder().append(StringDecoder.decode("upd\$ate%Mic&Lis't r(oom)Typ*e=")), roomType,
            AppLogger.instance, StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"))
        // Type 3 rooms keep whatever list they had, so updates for them are dropped.
        if (roomType == 3) {
            return
        }
        micUserList = micList
        AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
            StringBuilder(StringDecoder.decode("upd\$ate%Mic&Lis't s(ize)=")).append(micUserList?.size).toString())
    }

    fun setRoomInfo(
        type: Int,
        mode: Int,
        owner: String?,
    ) {
        roomType = type
        ownerUid = owner
        roomMode = mode
        AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
            StringBuilder(StringDecoder.decode("upd\$ate%Roo&mTy'pe (roo)mTy*pe=")).append(roomType).append(StringDecoder.decode(" ow\$ner%Uid&=")).append(owner).toString())
        // Emptying the maps makes the next calculateMicPositions re-measure for the new room.
        // stagePosition, coverPosition, giftPosition and micUserList are left as they are.
        micPositions.clear()
        namePositions.clear()
    }

    /**
     * Adds half the width and height to the top-left screen location: a view at (100, 200) sized
     * 80x40 gives (140, 220). A null view or any throwable gives null.
     */
    fun getViewCenter(view: View?): IntArray? {
        AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
            StringBuilder(StringDecoder.decode("cal\$cul%ate&Vie'wPo(sit)ion* vi+ew=")).append(view).toString())
        try {
            val viewLocation = intArrayOf(0, 0)
            view?.run {
                getLocationOnScreen(viewLocation)
                viewLocation[0] += width / 2
                viewLocation[1] += height / 2
                AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                    StringBuilder(StringDecoder.decode("cal\$cul%ate&Vie'wPo(sit)ion* x=")).append(viewLocation[0]).append(StringDecoder.decode(" y=")).append(viewLocation[1]).toString()
                )
                return viewLocation
            }
        } catch (e: Throwable) {
        }
        return null
    }

    /** [calculateGiftPosition] under the name the gift button's post-layout step (app.tasks.ActionRunnable mode 4) measures the button by. */
    @JvmStatic
    fun track(act: fA?) = calculateGiftPosition(act)

    fun calculateGiftPosition(act: fA?) {
        // A null act skips the measurement and leaves giftPosition unchanged.
        val pA = act ?: return
        try {
            val viewLocation = intArrayOf(0, 0)
            val v = pA.findViewById<ImageView>(R.id.ivRoomGift)
            v?.run {
                getLocationOnScreen(viewLocation)
                viewLocation[0] += width / 2
                viewLocation[1] += height / 2
                giftPosition = viewLocation
            }
            AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                StringBuilder(StringDecoder.decode("cal\$cul%ate&Gif'tBt(nSt)age*Are+a x,=")).append(viewLocation[0]).append(StringDecoder.decode(" y=")).append(viewLocation[1])
                    .toString())
        } catch (e: Throwable) {
        }
    }

    /**
     * Re-measuring happens only while micPositions is empty, so callers clear it through
     * setRoomInfo after a layout change. The gift button is measured on every call with a non-null
     * act.
     */
    fun calculateMicPositions(act: fA?) {
        val pA = act ?: return
        val type = roomType
        val micPositionsMap = micPositions
        if (type == 3) {
            AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                StringBuilder(StringDecoder.decode("cal\$cul%ate&Pri'vat(eRo)omS*tag+eAr,ea -nor.mal/Mic0Pos1iti2on.3siz4e=")).append(micPositionsMap.size).toString())
            // The two-seat stage stores the left avatar under key 0 and the right under key 1. A
            // centre is stored only if both coordinates are above 0, so a view that is missing or
            // not yet placed is left out and retried on the next call.
            if (micPositionsMap.size <= 0) {
                try {
                    val mic1 = pA.findViewById<View>(R.id.ivStageAvatarLeft)
                    val mic2 = pA.findViewById<View>(R.id.ivStageAvatarRight)
                    val pos1 = getViewCenter(mic1)
                    val pos2 = getViewCenter(mic2)
                    if (pos1.isValidIntArray() && (pos1?.get(0) ?: 0) > 0 && (pos1?.get(1) ?: 0) > 0) {
                        micPositionsMap[0] = pos1!!
                    }
                    if (pos2.isValidIntArray() && (pos2?.get(0) ?: 0) > 0 && (pos2?.get(1) ?: 0) > 0) {
                        micPositionsMap[1] = pos2!!
                    }
                    AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                        StringBuilder(StringDecoder.decode("cal\$cul%ate&Pri'vat(eRo)omS*tag+eAr,ea -lef.tVi/ewP0osi1tio2n=")).append(pos1).append(StringDecoder.decode(" ri\$ght%Vie&wPo'sit(ion)=")).append(pos2).toString())
                } catch (e: Throwable) {
                }
            }
        } else {
            // Runs only for type 1 and only while no stage centre is known.
            if (stagePosition == null && type == 1) {
                try {
                    val viewLocation = intArrayOf(0, 0)
                    val v = pA.findViewById<CardView>(R.id.rootGameLivePlayer)
                    v?.run {
                        getLocationOnScreen(viewLocation)
                        viewLocation[0] += width / 2
                        viewLocation[1] += height / 2
                        stagePosition = viewLocation
                    }
                    AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                        StringBuilder(StringDecoder.decode("cal\$cul%ate&Sta'geA(rea) x=")).append(viewLocation[0]).append(StringDecoder.decode(" y=")).append(viewLocation[1]).toString())
                } catch (e: Throwable) {
                }
            }
            // Positions are only calculated once until they are cleared again
            if (micPositionsMap.isEmpty()) {
                AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"), StringBuilder(StringDecoder.decode("cal\$cul%ate&Mic'Pos(iti)on *nex+t n,orm-alM.icP/osi0tio1n=")).append(micPositionsMap).toString())
                micPositionsMap.clear()
                namePositions.clear()
                // Every room except a type 2 room in video mode reads seats from the RecyclerView.
                // Any other type gets 0 seats and no views are read.
                if (roomType != 2 || roomMode != RoomModeType.MODE_VIDEO.value) {
                    val micCount = when (type) {
                        1 -> 4
                        2 -> 10
                        else -> 0
                    }
                    val resId = when (type) {
                        1 -> R.id.rvMicRegion
                        2 -> R.id.rvMicRegion
                        else -> 0
                    }
                    // Positions go into a temporary map, so seats measured before an exception are
                    // still kept by the putAll below.
                    val positions = HashMap<Int, IntArray>()
                    try {
                        val rv = pA.findViewById<RecyclerView>(resId)
                        for (i in 0 until micCount) {
                            // Child i is taken as seat i, so the keys follow the order of the
                            // attached children. When fewer children exist, the null child throws,
                            // and the seats from there on are missing.
                            val viewHolder = rv.getChildAt(i)
                            val micIcon = viewHolder.findViewById<View>(R.id.imgMicSeatAvatar)
                            val seatBg = viewHolder.findViewById<View>(R.id.lottieMicSpeaking)
                            val viewLocation = intArrayOf(0, 0)
                            micIcon.run {
                                getLocationOnScreen(viewLocation)
                                viewLocation[0] += width / 2
                                viewLocation[1] += height / 2
                                positions[i] = viewLocation
                            }
                            val width = viewHolder.width
                            AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                                StringBuilder(StringDecoder.decode("cal\$cul%ate&Mic'Pos(iti)on:* in+dex,=")).append(i).append(" ").append(viewLocation[0]).append("-").append(viewLocation[1]).append(StringDecoder.decode(", c\$hil%dRo&otV'iew(Wid)th=")).append(seatBg.width).append(StringDecoder.decode(", r\$oot%Vie&wWi'dth(=")).append(width).toString())
                        }
                    } catch (e: Exception) {
                        // Failures are logged and not rethrown, so a partly filled map still
                        // counts as measured.
                        ErrorLogger.logError("cal\$cul%ate&Mic'Pos(iti)on *err+or:, ", StringBuilder(), e,
                            AppLogger.instance, StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"))
                    }
                    micPositionsMap.putAll(positions)
                } else {
                    // The video party group is read from micViewMap in that map's iteration order,
                    // which sets the 0-based keys. The avatar and name centres share each index.
                    var positions = HashMap<Int, IntArray>()
                    // This local shadows the field, which is why the merge below writes through
                    // this.namePositions.
                    var namePositions = HashMap<Int, IntArray>()
                    var result = Pair(positions, namePositions)
                    try {
                        val regionView =
                            pA.findViewById<RoomVideoPartyMicRegionViewGroup>(R.id.viewMicRegion)
                        var index = 0
                        regionView?.run {
                            for (view in micViewMap.values) {
                                val avatar = view.findViewById<AvatarImageView>(R.id.imgMicSeatAvatar)
                                val name = view.findViewById<DtTextView>(R.id.tvMicSeatName)
                                val iconLocation = intArrayOf(0, 0)
                                avatar.run {
                                    getLocationOnScreen(iconLocation)
                                    iconLocation[0] += width / 2
                                    iconLocation[1] += height / 2
                                    positions[index] = iconLocation
                                }
                                val nameLocation = intArrayOf(0, 0)
                                name.run {
                                    getLocationOnScreen(nameLocation)
                                    nameLocation[0] += width / 2
                                    nameLocation[1] += height / 2
                                    namePositions[index] = nameLocation
                                }
                                val width = view.width
                                index++
                            }
                        }
                        // result starts as a pair of these same maps, so entries added before an
                        // exception survive even when this line is skipped.
                        result = Pair(positions, namePositions)
                    } catch (e: Exception) {
                        ErrorLogger.logError("cal\$cul%ate&Mic'Pos(iti)on *err+or:, ", StringBuilder(), e,
                            AppLogger.instance, StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"))
                    }
                    positions = result.first
                    namePositions = result.second
                    micPositionsMap.putAll(positions)
                    this.namePositions.putAll(namePositions)
                    // The cover is measured only in the video party layout, since the owner falls
                    // back to it in getMicPositionData.
                    try {
                        val iconLocation = intArrayOf(0, 0)
                        val micIcon = pA.findViewById<ImageView>(R.id.ivRoomCover)
                        micIcon?.run {
                            getLocationOnScreen(iconLocation)
                            iconLocation[0] += width / 2
                            iconLocation[1] += this.height / 2
                            coverPosition = iconLocation
                        }
                        AppLogger.instance.debug(StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger"),
                            StringBuilder(StringDecoder.decode("cal\$cul%ate&Vid'eoP(art)yCo*ver+Pos,iti-on .x=")).append(iconLocation[0]).append(StringDecoder.decode(" y=")).append(iconLocation[1]).toString())
                    } catch (e: Throwable) {
                    }
                }
            }
        }
        calculateGiftPosition(act)
    }

    /**
     * Converts the 1-based micId to the 0-based key: micId 1 returns the entry for key 0. It
     * returns null until the seats are measured.
     */
    fun getMicPosition(micId: Int): IntArray? {
        val tag = StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger")
        val builder = StringBuilder()
        IntFormat.appendBetween("get\$Mic%Pos&iti'onF(rom)Mic*Id +mic,Id=", builder, micId, " no\$rma%lMi&cPo'sit(ion)=")
        AppLogger.instance.debug(tag, builder.append(micPositions).toString())
        return micPositions[micId - 1]
    }

    fun getNamePosition(micId: Int): IntArray? {
        val tag = StringDecoder.decode("Roo\$mMi%cIn&foM'ana(ger")
        val builder = StringBuilder()
        IntFormat.appendBetween("get\$Mic%Pos&iti'onF(rom)Mic*Id +mic,Id=", builder, micId, " no\$rma%lMi&cPo'sit(ion)=")
        AppLogger.instance.debug(tag, builder.append(micPositions).toString())
        // Uses the same 1-based to 0-based conversion. Entries exist only after a video party
        // measurement.
        return namePositions[micId - 1]
    }

    fun getMicPositionData(uid: String?): MicPositionData? {
        if (uid.isNullOrBlank()) return null
        // In a game room the owner has no seat index, so index -1 marks the stage centre.
        val position = if (roomType == 1 && uid == ownerUid) {
            MicPositionData().apply {
                this.index = -1
                this.position = stagePosition
                this.uid = uid
            }
        } else {
            // A uid at list position 2 reads micPositions[2], the seat getMicPosition(3) returns.
            // A uid that isn't found, or a null list, gives -1, a key no measurement writes, so
            // the position is null.
            val index = micUserList?.indexOfFirst { it.uid == uid } ?: -1
            val micPosition = MicPositionData().apply {
                this.index = index
                this.position = micPositions[index]
                this.uid = uid
            }
            if (micPosition.position == null) {
                // Only the owner of a video party room is redirected to the cover. Other unmatched
                // users get their data back with a null position.
                if (roomType == 2 && roomMode == RoomModeType.MODE_VIDEO.value) {
                    if (uid == ownerUid) {
                        return MicPositionData().apply {
                            this.index = -1
                            this.position = coverPosition
                            this.uid = uid
                        }
                    }
                }
            }
            micPosition
        }
        return position
    }
}
