package app.room.panel

import He.KY_2
import He.wO
import Iu.EK
import Iu.Fl_2
import Iu.JD
import Iu.hC_2
import Iu.kt
import Lq.nY
import Lq.sp
import acc.wB_2
import androidx.appcompat.app.oq
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Jx_2
import androidx.compose.runtime.NJ_2
import androidx.compose.runtime.ads_2
import androidx.compose.runtime.aok_2
import androidx.compose.runtime.gJ
import androidx.compose.runtime.gh
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import components.AnnouncementEditorKt
import components.GamePickerKt
import components.OptionPickerKt
import components.SettingItemsKt
import event.AnalyticsEvent
import liststate.SelectedListStateKt
import report.EventReporter
import session.UserSession
import slot.SlotOption
import tracking.EventParams
import unnamed.ChatHelperUtils
import utils.AppUtils

/**
 * Room settings panel: room type list, game list, slot options and announcement editor.
 */
object RoomPanel {

    @JvmStatic
    fun RoomContent(
        modifier: androidx.compose.ui.a7_2?,
        settings: RoomSettings,
        onAnnouncementClick: (String) -> Unit,
        onSlotSelected: (SlotOption) -> Unit,
        onGameSelected: (GameInfo) -> Unit,
        composer: gh,
        changed: Int,
        defaults: Int,
    ) {
        // flags gives each parameter a 3-bit slot, shifted 3 per parameter: modifier at 0,
        // settings at 3, and the three callbacks at 6, 9 and 12. A slot gets 6 when its parameter
        // is defaulted and 4 or 2 from the composer check otherwise. A slot the caller already set
        // is left as is.
        var flags = changed
        val restartComposer: gJ = composer.fP(1207545430)
        val modifierDefaulted = defaults and 1
        var currentModifier = modifier
        // Change-tracking bits for each parameter
        if (modifierDefaulted != 0) {
            flags = changed or 6
        } else if ((changed and 6) == 0) {
            flags = (if (restartComposer.n7(modifier)) 4 else 2) or changed
        }
        if ((defaults and 2) != 0) {
            flags = flags or 0x30
        } else if ((changed and 0x30) == 0) {
            flags = flags or (if (restartComposer.n7(settings)) 32 else 16)
        }
        if ((defaults and 4) != 0) {
            flags = flags or 0x180
        } else if ((changed and 0x180) == 0) {
            flags = flags or (if (restartComposer.oF(onAnnouncementClick)) 256 else 128)
        }
        if ((defaults and 8) != 0) {
            flags = flags or 0xc00
        } else if ((changed and 0xc00) == 0) {
            flags = flags or (if (restartComposer.oF(onSlotSelected)) 2048 else 1024)
        }
        if ((defaults and 0x10) != 0) {
            flags = flags or 0x6000
        } else if ((changed and 0x6000) == 0) {
            flags = flags or (if (restartComposer.oF(onGameSelected)) 16384 else 8192)
        }
        // Mask 0x2493 keeps bit 0 and the 2-bit of every slot. The result equals 0x2492 only when
        // bit 0 is clear and every slot holds 2 or 6. A single slot at 4, for example
        // onGameSelected giving 16384, fails the test and the body runs.
        if ((flags and 0x2493) == 9362 && restartComposer.gh()) {
            restartComposer.nw()
        } else {
            val emptyModifier = androidx.compose.ui.a7_2.b5.n
            // A defaulted modifier becomes emptyModifier, and the restart lambda below passes on
            // this resolved value.
            if (modifierDefaulted != 0) {
                currentModifier = emptyModifier
            }

            // Outer column
            val verticalArrangement = Iu.a7_2.a7
            AppUtils.stripNoiseChars("CC(\$Col%umn&)P('2,3(,1))87@*444+2L6,1,8-8@4.508/L1303:C1olu2mn.3kt#42w35rfo")
            val startAlignment = Ys.a7_2.b5.e8
            // This always comes out as 6. (x or 0x30) shr 3 is 6 or 7 for any x within 0xe, and
            // the masks in the next call drop bit 0.
            val columnFlags = ((flags and 0xe) or 0x30) shr 3
            val columnPolicy: kt = hC_2.b5(verticalArrangement, startAlignment, restartComposer, (columnFlags and 0xe) or (columnFlags and 0x70))
            AppUtils.stripNoiseChars("CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
            val columnHash = restartComposer.sj
            val columnLocals: Jx_2 = restartComposer.wB()
            val columnModifier = androidx.compose.ui.u_2.aM(restartComposer, currentModifier)
            val nodeFactory = ak2.dq_2.b5.n
            AppUtils.stripNoiseChars("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")
            val applier = restartComposer.b5_5
            if (applier !is androidx.compose.runtime.a7_2) {
                ads_2.n()
            }
            restartComposer.m4()
            if (restartComposer.w3) {
                restartComposer.jz(nodeFactory)
            } else {
                restartComposer.ha()
            }
            // Each node is set up in a fixed order: measure policy, locals, hash, then modifier.
            // The inner column and the row repeat this order with the same applier, factory and
            // setters.
            val setMeasurePolicy = ak2.dq_2.b5.cY
            aok_2.b5(restartComposer, columnPolicy, setMeasurePolicy)
            val setLocals = ak2.dq_2.b5.bs_3
            aok_2.b5(restartComposer, columnLocals, setLocals)
            val setHash = ak2.dq_2.b5.fn
            // The hash setter runs on the w3 path, or when the stored value differs from
            // columnHash.
            if (restartComposer.w3 || restartComposer.nL() != columnHash) {
                wO.bs(columnHash, restartComposer, columnHash, setHash)
            }
            val setModifier = ak2.dq_2.b5.a7_4
            aok_2.b5(restartComposer, columnModifier, setModifier)
            AppUtils.stripNoiseChars("C89\$@45%56L&9:C'olu(mn.)kt#*2w3+rfo")

            // Inner column on a translucent rounded background
            val fillWidth: FillElement = androidx.compose.foundation.layout.bQ.b5_5
            val gap = 12f
            val panelModifier = androidx.compose.foundation.b5.n(
                androidx.compose.foundation.layout.bs.bs(fillWidth, gap, 0.0f, 2),
                wB_2.n(wB_2.n, 0.3f),
                Jx.bQ.b5(gap)
            )
            val sectionGap = 16f
            val innerModifier = androidx.compose.foundation.layout.bs.fn(panelModifier, 0.0f, gap, 0.0f, sectionGap, 5)
            AppUtils.stripNoiseChars("CC(\$Col%umn&)P('2,3(,1))87@*444+2L6,1,8-8@4.508/L1303:C1olu2mn.3kt#42w35rfo")
            val innerPolicy: kt = hC_2.b5(Iu.a7_2.aM, startAlignment, restartComposer, 0)
            AppUtils.stripNoiseChars("CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
            val innerHash = restartComposer.sj
            val innerLocals: Jx_2 = restartComposer.wB()
            val innerNodeModifier = androidx.compose.ui.u_2.aM(restartComposer, innerModifier)
            AppUtils.stripNoiseChars("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")
            if (applier !is androidx.compose.runtime.a7_2) {
                ads_2.n()
            }
            restartComposer.m4()
            if (restartComposer.w3) {
                restartComposer.jz(nodeFactory)
            } else {
                restartComposer.ha()
            }
            aok_2.b5(restartComposer, innerPolicy, setMeasurePolicy)
            aok_2.b5(restartComposer, innerLocals, setLocals)
            if (restartComposer.w3 || restartComposer.nL() != innerHash) {
                wO.bs(innerHash, restartComposer, innerHash, setHash)
            }
            aok_2.b5(restartComposer, innerNodeModifier, setModifier)
            AppUtils.stripNoiseChars("C89\$@45%56L&9:C'olu(mn.)kt#*2w3+rfo")

            SettingItemsKt.SectionTitle(
                ChatHelperUtils.getStringResource(R.string.str_room_type, restartComposer),
                androidx.compose.foundation.layout.bs.fn(emptyModifier, gap, 0.0f, 0.0f, 0.0f, 14),
                restartComposer,
                48,
                0
            )
            oq.b5(androidx.compose.foundation.layout.bQ.n(emptyModifier, 10f), restartComposer)

            // Horizontal list of room types
            val itemArrangement = Iu.a7_2.fP(6f, startAlignment)
            // listState is keyed on settings.roomTypes and settings.selectedRoomType.
            val listState: sp = SelectedListStateKt.rememberSelectedListState(settings.roomTypes, settings.selectedRoomType, restartComposer)
            val contentPadding: EK = androidx.compose.foundation.layout.bs.b5(gap, 2)
            restartComposer.rg(-968860006)
            // This is true only when the settings slot holds 4. A defaulted slot (48) or a slot
            // holding 2 (16) leaves it false.
            val settingsChanged = (flags and 0x70) == 32
            var listContent = restartComposer.nL()
            val emptyMarker = gh.b5.b5
            // The stored builder captures settings. It is rebuilt only when settingsChanged is
            // true or the slot holds the empty marker; otherwise the stored builder keeps reading
            // the settings it captured.
            if (settingsChanged || listContent == emptyMarker) {
                listContent = { scope: nY ->
                    val roomTypes = settings.roomTypes
                    val contentType = EmptyContentType
                    val size = roomTypes.size
                    val contentTypeMapper = ListItemMapper(roomTypes, contentType)
                    val itemContent = GameItemLambda(roomTypes, settings)
                    scope.b5(size, null, contentTypeMapper, SP.cx(-632812321, itemContent, true))
                    Unit
                }
                restartComposer.kt(listContent)
            }
            @Suppress("UNCHECKED_CAST")
            val listBuilder = listContent as (nY) -> Unit
            restartComposer.vU(false)
            Lq.cx.b5(fillWidth, listState, contentPadding, false, itemArrangement, null, null, false, null, listBuilder, restartComposer, 24966, 488)

            // Game list, only when there are games
            restartComposer.rg(-968822806)
            val games: List<GameInfo> = settings.games
            if (games.isNotEmpty()) {
                oq.b5(androidx.compose.foundation.layout.bQ.n(emptyModifier, gap), restartComposer)
                restartComposer.rg(-968814716)
                // This is true only when the onGameSelected slot holds 4 (16384). Otherwise the
                // stored click lambda is reused, together with the callback it captured.
                val gameCallbackChanged = (0xe000 and flags) == 16384
                var gameClick = restartComposer.nL()
                if (gameCallbackChanged || gameClick == emptyMarker) {
                    gameClick = { info: GameInfo ->
                        onGameSelected(info)
                        val firstParam = AppUtils.stripNoiseChars("the\$me")
                        val secondParam = AppUtils.stripNoiseChars("cli\$ck")
                        val thirdParam = AppUtils.stripNoiseChars("in_\$liv%es")
                        val roleParam = AppUtils.stripNoiseChars(if (UserSession.isSpecialRole()) "anc\$hor" else "use\$r")
                        val event = AnalyticsEvent(AppUtils.stripNoiseChars("mod\$ify%_in&for'mat(ion"))
                        EventParams.putPair("typ\$e", event, firstParam, "eve\$nt_%act&ion", secondParam)
                        EventParams.putPair("fro\$m", event, thirdParam, "rol\$e", roleParam)
                        EventReporter.instance.report(event, false, 3)
                        Unit
                    }
                    restartComposer.kt(gameClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onGameClick = gameClick as (GameInfo) -> Unit
                restartComposer.vU(false)
                GamePickerKt.GamePicker(games, settings.selectedGame, onGameClick, restartComposer, 0)
            }
            restartComposer.vU(false)
            restartComposer.vU(true)

            // Row with slot options and announcement editor
            oq.b5(androidx.compose.foundation.layout.bQ.n(emptyModifier, sectionGap), restartComposer)
            val rowModifier = KY_2.bz(fillWidth, KY_2.fA(restartComposer))
            val centerVertically = Ys.a7_2.b5.eG
            // Row items are spaced 38 apart. The slot picker and the announcement editor each take
            // 46 through cY.
            val rowArrangement = Iu.a7_2.fP(38f, Ys.a7_2.b5.fA)
            AppUtils.stripNoiseChars("CC(\$Row%)P(&2,1',3)(99@)512*4L5+8,1,00@-518.7L1/30:0Row1.kt2#2w33rf4o")
            val rowPolicy: Fl_2 = JD.b5(rowArrangement, centerVertically, restartComposer, 54)
            AppUtils.stripNoiseChars("CC(\$Lay%out&)P('!1,(2)7)9@3*206+L23,,82-@33.57L/3590:La1you2t.k3t#840mr5fh")
            val rowHash = restartComposer.sj
            val rowLocals: Jx_2 = restartComposer.wB()
            val rowNodeModifier = androidx.compose.ui.u_2.aM(restartComposer, rowModifier)
            AppUtils.stripNoiseChars("CC(\$Reu%sab&leC'omp(ose)Nod*e)P+(1,,2)3-55@.140/17L09:C1omp2osa3ble4s.k5t#96igj7gp")
            if (applier !is androidx.compose.runtime.a7_2) {
                ads_2.n()
            }
            restartComposer.m4()
            if (restartComposer.w3) {
                restartComposer.jz(nodeFactory)
            } else {
                restartComposer.ha()
            }
            aok_2.b5(restartComposer, rowPolicy, setMeasurePolicy)
            aok_2.b5(restartComposer, rowLocals, setLocals)
            if (restartComposer.w3 || restartComposer.nL() != rowHash) {
                wO.bs(rowHash, restartComposer, rowHash, setHash)
            }
            aok_2.b5(restartComposer, rowNodeModifier, setModifier)
            AppUtils.stripNoiseChars("C10\$1@5%232&L9:'Row(.kt)#2w*3rf+o")

            restartComposer.rg(-968789044)
            // The slot picker is left out when settings has no slot options.
            if (settings.slotOptions.isNotEmpty()) {
                val optionModifier = androidx.compose.foundation.layout.bQ.cY(emptyModifier, 46f)
                restartComposer.rg(-968782936)
                var optionsProvider = restartComposer.nL()
                if (settingsChanged || optionsProvider == emptyMarker) {
                    optionsProvider = { settings.slotOptions }
                    restartComposer.kt(optionsProvider)
                }
                @Suppress("UNCHECKED_CAST")
                val options = optionsProvider as () -> List<SlotOption>
                restartComposer.vU(false)
                restartComposer.rg(-968780901)
                var selectedProvider = restartComposer.nL()
                if (settingsChanged || selectedProvider == emptyMarker) {
                    // Explicit selection, else the first option flagged as default
                    selectedProvider = { _: List<*> ->
                        settings.selectedSlot ?: settings.slotOptions.firstOrNull { it.isDefault }
                    }
                    restartComposer.kt(selectedProvider)
                }
                @Suppress("UNCHECKED_CAST")
                val selectedOption = selectedProvider as (List<*>) -> SlotOption?
                restartComposer.vU(false)
                restartComposer.rg(-968777110)
                // Mask 0x1c00 is the onSlotSelected slot, and 2048 means that slot holds 4.
                val slotCallbackChanged = (flags and 0x1c00) == 2048
                var optionClick = restartComposer.nL()
                if (slotCallbackChanged || optionClick == emptyMarker) {
                    optionClick = { option: SlotOption ->
                        onSlotSelected(option)
                        Unit
                    }
                    restartComposer.kt(optionClick)
                }
                @Suppress("UNCHECKED_CAST")
                val onOptionClick = optionClick as (SlotOption) -> Unit
                restartComposer.vU(false)
                OptionPickerKt.OptionPicker(optionModifier, options, selectedOption, onOptionClick, restartComposer, 6, 0)
            }
            restartComposer.vU(false)
            restartComposer.rg(-968774485)
            // The editor appears only when showAnnouncement is set, independent of whether slot
            // options exist.
            if (settings.showAnnouncement) {
                val announcementModifier = androidx.compose.foundation.layout.bQ.cY(emptyModifier, 46f)
                restartComposer.rg(-968768731)
                var announcementProvider = restartComposer.nL()
                if (settingsChanged || announcementProvider == emptyMarker) {
                    announcementProvider = { settings.announcement }
                    restartComposer.kt(announcementProvider)
                }
                @Suppress("UNCHECKED_CAST")
                val announcement = announcementProvider as () -> String
                restartComposer.vU(false)
                restartComposer.rg(-968766581)
                // 256 means the onAnnouncementClick slot, at shift 6, holds 4.
                val announcementCallbackChanged = (flags and 0x380) == 256
                var announcementChange = restartComposer.nL()
                if (announcementCallbackChanged || announcementChange == emptyMarker) {
                    announcementChange = { text: String ->
                        onAnnouncementClick(text)
                        Unit
                    }
                    restartComposer.kt(announcementChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onAnnouncementChange = announcementChange as (String) -> Unit
                restartComposer.vU(false)
                AnnouncementEditorKt.AnnouncementEditor(announcementModifier, announcement, onAnnouncementChange, restartComposer, 6, 0)
            }
            restartComposer.vU(false)
            restartComposer.vU(true)
            restartComposer.vU(true)
        }
        // The restart lambda reruns RoomContent with the same arguments and the original defaults.
        // It passes the original changed bits with bit 0 added, through FN.gJ.j1.
        val restartScope: NJ_2? = restartComposer.AN()
        if (restartScope != null) {
            val restartModifier = currentModifier
            restartScope.a7 = { nextComposer: gh, _: Int ->
                RoomContent(
                    restartModifier,
                    settings,
                    onAnnouncementClick,
                    onSlotSelected,
                    onGameSelected,
                    nextComposer,
                    FN.gJ.j1(changed or 1),
                    defaults
                )
                Unit
            }
        }
    }
}
