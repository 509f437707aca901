package app.call6

import api.notify2web.PassthroughWeb
import app.live4.AudienceGiftNotify
import app.live4.LiveSidebarUse
import app.live4.LiveToolboxSwitch
import app.notify5.DiamondGuideNotify
import app.notify5.NotifySocialGame
import app.scene.CallSceneHolder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * The api notify (api.hiiu.Notify) that ThirdSignalDispatcher decodes from an "api.hiiu.Notify"
 * body: it carries one notify of one kind; each field is one kind, null when absent. The
 * subscribers in app.mapping take their kind out through the accessors below (null when the
 * notify is of another kind). The tree shows no field numbers for this message: the tags are
 * 1, 2, 3... in the order the mappers list the kinds (a guess), the field names the snake_case
 * of each carried message's proto name where the tree shows one.
 */
class RecordSource(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.hiiu.CallSceneHolder#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "callSceneHolder", schemaIndex = 0)
    val call_scene_holder: CallSceneHolder? = null,
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.hiiu.RecordNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "recordNotify", schemaIndex = 1)
    val record_notify: RecordNotify? = null,
    @field:WireField(tag = 3, adapter = "com.beltevik.lib.api.hiiu.LiveTicketSwitchNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveTicketSwitchNotify", schemaIndex = 2)
    val live_ticket_switch_notify: LiveTicketSwitchNotify? = null,
    @field:WireField(tag = 4, adapter = "com.beltevik.lib.api.hiiu.PkListItem#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "pkListItem", schemaIndex = 3)
    val pk_list_item: PkListItem? = null,
    @field:WireField(tag = 5, adapter = "com.beltevik.lib.api.live.LiveToolboxSwitch#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "liveToolboxSwitch", schemaIndex = 4)
    val live_toolbox_switch: LiveToolboxSwitch? = null,
    @field:WireField(tag = 6, adapter = "com.beltevik.lib.api.live.AudienceGiftNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "audienceGiftNotify", schemaIndex = 5)
    val audience_gift_notify: AudienceGiftNotify? = null,
    @field:WireField(tag = 7, adapter = "com.beltevik.lib.api.live.NotifyLiveSidebarUseRefresh#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyLiveSidebarUseRefresh", schemaIndex = 6)
    val notify_live_sidebar_use_refresh: LiveSidebarUse? = null,
    @field:WireField(tag = 8, adapter = "com.beltevik.lib.api.hiiu.NotifyExtraGiftSpecieChange#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyExtraGiftSpecieChange", schemaIndex = 7)
    val notify_extra_gift_specie_change: ExtraGiftSpecieEvent? = null,
    @field:WireField(tag = 9, adapter = "com.beltevik.lib.api.hiiu.RecordEventNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "recordEventNotify", schemaIndex = 8)
    val record_event_notify: RecordEventNotify? = null,
    @field:WireField(tag = 10, adapter = "com.beltevik.lib.api.hiiu.RecordChangeNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "recordChangeNotify", schemaIndex = 9)
    val record_change_notify: RecordChangeNotify? = null,
    @field:WireField(tag = 11, adapter = "com.beltevik.lib.api.hiiu.AuditLiveNotify#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "auditLiveNotify", schemaIndex = 10)
    val audit_live_notify: AuditLiveNotify? = null,
    @field:WireField(tag = 12, adapter = "com.beltevik.lib.api.hiiu.SuspendGate#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "suspendGate", schemaIndex = 11)
    val suspend_gate: SuspendGate? = null,
    @field:WireField(tag = 13, adapter = "com.beltevik.lib.api.socialgame.NotifySocialGame#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifySocialGame", schemaIndex = 12)
    val notify_social_game: NotifySocialGame? = null,
    @field:WireField(tag = 14, adapter = "com.beltevik.lib.api.hiiu.ProductHolder#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "product", schemaIndex = 13)
    val product: ProductHolder? = null,
    @field:WireField(tag = 15, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallRing#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomCallRing", schemaIndex = 14)
    val private_room_call_ring: RoomCallSignal? = null,
    @field:WireField(tag = 16, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallEnd#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomCallEnd", schemaIndex = 15)
    val private_room_call_end: TimedRef? = null,
    @field:WireField(tag = 17, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomMinuteChargingComing#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomMinuteChargingComing", schemaIndex = 16)
    val private_room_minute_charging_coming: PlayerRecord? = null,
    @field:WireField(tag = 18, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCoinsNotEnough#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomCoinsNotEnough", schemaIndex = 17)
    val private_room_coins_not_enough: PlainRecord? = null,
    @field:WireField(tag = 19, adapter = "com.beltevik.lib.api.hiiu.NotifyFunGameStatusFlow#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyFunGameStatusFlow", schemaIndex = 18)
    val notify_fun_game_status_flow: GamePlayRecord? = null,
    @field:WireField(tag = 20, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallSeconds#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomCallSeconds", schemaIndex = 19)
    val private_room_call_seconds: RoomCallDuration? = null,
    @field:WireField(tag = 21, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPermissionUpdate#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "privateRoomPermissionUpdate", schemaIndex = 20)
    val private_room_permission_update: PrivateRoomRecord? = null,
    @field:WireField(tag = 22, adapter = "com.beltevik.lib.api.hiiu.NotifyRoomMessage#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyRoomMessage", schemaIndex = 21)
    val notify_room_message: RoomMessageNotify? = null,
    @field:WireField(tag = 23, adapter = "com.beltevik.lib.api.socialgame.NotifyBlueDiamondGuideGame#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyBlueDiamondGuideGame", schemaIndex = 22)
    val notify_blue_diamond_guide_game: DiamondGuideNotify? = null,
    @field:WireField(tag = 24, adapter = "com.beltevik.lib.api.hiiu.NotifyGrantBlueDiamond#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyGrantBlueDiamond", schemaIndex = 23)
    val notify_grant_blue_diamond: BlueGemsExchangeMessage? = null,
    @field:WireField(tag = 25, adapter = "com.beltevik.lib.api.hiiu.OwnerInfo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "ownerInfo", schemaIndex = 24)
    val owner_info: OwnerInfo? = null,
    @field:WireField(tag = 26, adapter = "com.beltevik.lib.api.hiiu.NotifyCallSpecieSettleSuccess#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyCallSpecieSettleSuccess", schemaIndex = 25)
    val notify_call_specie_settle_success: SpecieSettleNotify? = null,
    @field:WireField(tag = 27, adapter = "com.beltevik.lib.api.hiiu.NotifyAnchorRecallBell#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyAnchorRecallBell", schemaIndex = 26)
    val notify_anchor_recall_bell: NotifyAnchorRecallBell? = null,
    @field:WireField(tag = 28, adapter = "com.beltevik.lib.api.hiiu.NotifyCouponObtain#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyCouponObtain", schemaIndex = 27)
    val notify_coupon_obtain: NotifyCouponObtain? = null,
    @field:WireField(tag = 29, adapter = "com.beltevik.lib.api.hiiu.NotifyLeaderExchangeSpecie#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyLeaderExchangeSpecie", schemaIndex = 28)
    val notify_leader_exchange_specie: RoomView? = null,
    @field:WireField(tag = 30, adapter = "com.beltevik.lib.api.hiiu.NotifyCloseAllMicVideo#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyCloseAllMicVideo", schemaIndex = 29)
    val notify_close_all_mic_video: NotifyCloseAllLiveVideo? = null,
    @field:WireField(tag = 31, adapter = "com.beltevik.lib.api.hiiu.NotifyPickMeStatusChange#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "notifyPickMeStatusChange", schemaIndex = 30)
    val notify_pick_me_status_change: NotifyMelraRaStatus? = null,
    @field:WireField(tag = 32, adapter = "com.beltevik.lib.api.notify2web.PassthroughWeb#ADAPTER", label = WireField.Label.OMIT_IDENTITY, jsonName = "passthroughWeb", schemaIndex = 31)
    val passthrough_web: PassthroughWeb? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RecordSource, Nothing>(ADAPTER, unknownFields) {
    /** The CallSceneHolder this notify carries, or null when it carries another kind. */
    fun callSceneHolder(): CallSceneHolder? = call_scene_holder

    /** The RecordNotify this notify carries, or null when it carries another kind. */
    fun recordNotify(): RecordNotify? = record_notify

    /** The LiveTicketSwitchNotify this notify carries, or null when it carries another kind. */
    fun liveTicketSwitchNotify(): LiveTicketSwitchNotify? = live_ticket_switch_notify

    /** The PkListItem this notify carries, or null when it carries another kind. */
    fun pkListItem(): PkListItem? = pk_list_item

    /** The LiveToolboxSwitch this notify carries, or null when it carries another kind. */
    fun liveToolboxSwitchUpdate(): LiveToolboxSwitch? = live_toolbox_switch

    /** The AudienceGiftNotify this notify carries, or null when it carries another kind. */
    fun audienceGiftNotify(): AudienceGiftNotify? = audience_gift_notify

    /** The LiveSidebarUse this notify carries, or null when it carries another kind. */
    fun notifyLiveSidebar(): LiveSidebarUse? = notify_live_sidebar_use_refresh

    /** The ExtraGiftSpecieEvent this notify carries, or null when it carries another kind. */
    fun extraGiftSpecieNotify(): ExtraGiftSpecieEvent? = notify_extra_gift_specie_change

    /** The RecordEventNotify this notify carries, or null when it carries another kind. */
    fun recordEventNotify(): RecordEventNotify? = record_event_notify

    /** The RecordChangeNotify this notify carries, or null when it carries another kind. */
    fun recordChangeNotify(): RecordChangeNotify? = record_change_notify

    /** The AuditLiveNotify this notify carries, or null when it carries another kind. */
    fun auditLiveNotify(): AuditLiveNotify? = audit_live_notify

    /** The SuspendGate this notify carries, or null when it carries another kind. */
    fun suspendGate(): SuspendGate? = suspend_gate

    /** The NotifySocialGame this notify carries, or null when it carries another kind. */
    fun socialGame(): NotifySocialGame? = notify_social_game

    /** The ProductHolder this notify carries, or null when it carries another kind. */
    fun product(): ProductHolder? = product

    /** The RoomCallSignal this notify carries, or null when it carries another kind. */
    fun recordId(): RoomCallSignal? = private_room_call_ring

    /** The TimedRef this notify carries, or null when it carries another kind. */
    fun timedRecordId(): TimedRef? = private_room_call_end

    /** The PlayerRecord this notify carries, or null when it carries another kind. */
    fun playerRecordId(): PlayerRecord? = private_room_minute_charging_coming

    /** The PlainRecord this notify carries, or null when it carries another kind. */
    fun roomKey(): PlainRecord? = private_room_coins_not_enough

    /** The GamePlayRecord this notify carries, or null when it carries another kind. */
    fun gamePlayRecordId(): GamePlayRecord? = notify_fun_game_status_flow

    /** The RoomCallDuration this notify carries, or null when it carries another kind. */
    fun durationKey(): RoomCallDuration? = private_room_call_seconds

    /** The PrivateRoomRecord this notify carries, or null when it carries another kind. */
    fun privateRoomRecordId(): PrivateRoomRecord? = private_room_permission_update

    /** The RoomMessageNotify this notify carries, or null when it carries another kind. */
    fun roomMessage(): RoomMessageNotify? = notify_room_message

    /** The DiamondGuideNotify this notify carries, or null when it carries another kind. */
    fun diamondGuide(): DiamondGuideNotify? = notify_blue_diamond_guide_game

    /** The BlueGemsExchangeMessage this notify carries, or null when it carries another kind. */
    fun micGift(): BlueGemsExchangeMessage? = notify_grant_blue_diamond

    /** The OwnerInfo this notify carries, or null when it carries another kind. */
    fun ownerInfo(): OwnerInfo? = owner_info

    /** The SpecieSettleNotify this notify carries, or null when it carries another kind. */
    fun countdown(): SpecieSettleNotify? = notify_call_specie_settle_success

    /** The NotifyAnchorRecallBell this notify carries, or null when it carries another kind. */
    fun anchorKey(): NotifyAnchorRecallBell? = notify_anchor_recall_bell

    /** The NotifyCouponObtain this notify carries, or null when it carries another kind. */
    fun couponKey(): NotifyCouponObtain? = notify_coupon_obtain

    /** The RoomView this notify carries, or null when it carries another kind. */
    fun roomViewKey(): RoomView? = notify_leader_exchange_specie

    /** The NotifyCloseAllLiveVideo this notify carries, or null when it carries another kind. */
    fun appFlags(): NotifyCloseAllLiveVideo? = notify_close_all_mic_video

    /** The NotifyMelraRaStatus this notify carries, or null when it carries another kind. */
    fun inviteSend(): NotifyMelraRaStatus? = notify_pick_me_status_change

    /** The PassthroughWeb this notify carries, or null when it carries another kind. */
    fun sender(): PassthroughWeb? = passthrough_web


    override fun newBuilder(): Nothing =
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RecordSource) return false
        if (unknownFields != other.unknownFields) return false
        if (call_scene_holder != other.call_scene_holder) return false
        if (record_notify != other.record_notify) return false
        if (live_ticket_switch_notify != other.live_ticket_switch_notify) return false
        if (pk_list_item != other.pk_list_item) return false
        if (live_toolbox_switch != other.live_toolbox_switch) return false
        if (audience_gift_notify != other.audience_gift_notify) return false
        if (notify_live_sidebar_use_refresh != other.notify_live_sidebar_use_refresh) return false
        if (notify_extra_gift_specie_change != other.notify_extra_gift_specie_change) return false
        if (record_event_notify != other.record_event_notify) return false
        if (record_change_notify != other.record_change_notify) return false
        if (audit_live_notify != other.audit_live_notify) return false
        if (suspend_gate != other.suspend_gate) return false
        if (notify_social_game != other.notify_social_game) return false
        if (product != other.product) return false
        if (private_room_call_ring != other.private_room_call_ring) return false
        if (private_room_call_end != other.private_room_call_end) return false
        if (private_room_minute_charging_coming != other.private_room_minute_charging_coming) return false
        if (private_room_coins_not_enough != other.private_room_coins_not_enough) return false
        if (notify_fun_game_status_flow != other.notify_fun_game_status_flow) return false
        if (private_room_call_seconds != other.private_room_call_seconds) return false
        if (private_room_permission_update != other.private_room_permission_update) return false
        if (notify_room_message != other.notify_room_message) return false
        if (notify_blue_diamond_guide_game != other.notify_blue_diamond_guide_game) return false
        if (notify_grant_blue_diamond != other.notify_grant_blue_diamond) return false
        if (owner_info != other.owner_info) return false
        if (notify_call_specie_settle_success != other.notify_call_specie_settle_success) return false
        if (notify_anchor_recall_bell != other.notify_anchor_recall_bell) return false
        if (notify_coupon_obtain != other.notify_coupon_obtain) return false
        if (notify_leader_exchange_specie != other.notify_leader_exchange_specie) return false
        if (notify_close_all_mic_video != other.notify_close_all_mic_video) return false
        if (notify_pick_me_status_change != other.notify_pick_me_status_change) return false
        if (passthrough_web != other.passthrough_web) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (call_scene_holder?.hashCode() ?: 0)
            result = result * 37 + (record_notify?.hashCode() ?: 0)
            result = result * 37 + (live_ticket_switch_notify?.hashCode() ?: 0)
            result = result * 37 + (pk_list_item?.hashCode() ?: 0)
            result = result * 37 + (live_toolbox_switch?.hashCode() ?: 0)
            result = result * 37 + (audience_gift_notify?.hashCode() ?: 0)
            result = result * 37 + (notify_live_sidebar_use_refresh?.hashCode() ?: 0)
            result = result * 37 + (notify_extra_gift_specie_change?.hashCode() ?: 0)
            result = result * 37 + (record_event_notify?.hashCode() ?: 0)
            result = result * 37 + (record_change_notify?.hashCode() ?: 0)
            result = result * 37 + (audit_live_notify?.hashCode() ?: 0)
            result = result * 37 + (suspend_gate?.hashCode() ?: 0)
            result = result * 37 + (notify_social_game?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (private_room_call_ring?.hashCode() ?: 0)
            result = result * 37 + (private_room_call_end?.hashCode() ?: 0)
            result = result * 37 + (private_room_minute_charging_coming?.hashCode() ?: 0)
            result = result * 37 + (private_room_coins_not_enough?.hashCode() ?: 0)
            result = result * 37 + (notify_fun_game_status_flow?.hashCode() ?: 0)
            result = result * 37 + (private_room_call_seconds?.hashCode() ?: 0)
            result = result * 37 + (private_room_permission_update?.hashCode() ?: 0)
            result = result * 37 + (notify_room_message?.hashCode() ?: 0)
            result = result * 37 + (notify_blue_diamond_guide_game?.hashCode() ?: 0)
            result = result * 37 + (notify_grant_blue_diamond?.hashCode() ?: 0)
            result = result * 37 + (owner_info?.hashCode() ?: 0)
            result = result * 37 + (notify_call_specie_settle_success?.hashCode() ?: 0)
            result = result * 37 + (notify_anchor_recall_bell?.hashCode() ?: 0)
            result = result * 37 + (notify_coupon_obtain?.hashCode() ?: 0)
            result = result * 37 + (notify_leader_exchange_specie?.hashCode() ?: 0)
            result = result * 37 + (notify_close_all_mic_video?.hashCode() ?: 0)
            result = result * 37 + (notify_pick_me_status_change?.hashCode() ?: 0)
            result = result * 37 + (passthrough_web?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_scene_holder != null) result += "call_scene_holder=" + call_scene_holder
        if (record_notify != null) result += "record_notify=" + record_notify
        if (live_ticket_switch_notify != null) result += "live_ticket_switch_notify=" + live_ticket_switch_notify
        if (pk_list_item != null) result += "pk_list_item=" + pk_list_item
        if (live_toolbox_switch != null) result += "live_toolbox_switch=" + live_toolbox_switch
        if (audience_gift_notify != null) result += "audience_gift_notify=" + audience_gift_notify
        if (notify_live_sidebar_use_refresh != null) result += "notify_live_sidebar_use_refresh=" + notify_live_sidebar_use_refresh
        if (notify_extra_gift_specie_change != null) result += "notify_extra_gift_specie_change=" + notify_extra_gift_specie_change
        if (record_event_notify != null) result += "record_event_notify=" + record_event_notify
        if (record_change_notify != null) result += "record_change_notify=" + record_change_notify
        if (audit_live_notify != null) result += "audit_live_notify=" + audit_live_notify
        if (suspend_gate != null) result += "suspend_gate=" + suspend_gate
        if (notify_social_game != null) result += "notify_social_game=" + notify_social_game
        if (product != null) result += "product=" + product
        if (private_room_call_ring != null) result += "private_room_call_ring=" + private_room_call_ring
        if (private_room_call_end != null) result += "private_room_call_end=" + private_room_call_end
        if (private_room_minute_charging_coming != null) result += "private_room_minute_charging_coming=" + private_room_minute_charging_coming
        if (private_room_coins_not_enough != null) result += "private_room_coins_not_enough=" + private_room_coins_not_enough
        if (notify_fun_game_status_flow != null) result += "notify_fun_game_status_flow=" + notify_fun_game_status_flow
        if (private_room_call_seconds != null) result += "private_room_call_seconds=" + private_room_call_seconds
        if (private_room_permission_update != null) result += "private_room_permission_update=" + private_room_permission_update
        if (notify_room_message != null) result += "notify_room_message=" + notify_room_message
        if (notify_blue_diamond_guide_game != null) result += "notify_blue_diamond_guide_game=" + notify_blue_diamond_guide_game
        if (notify_grant_blue_diamond != null) result += "notify_grant_blue_diamond=" + notify_grant_blue_diamond
        if (owner_info != null) result += "owner_info=" + owner_info
        if (notify_call_specie_settle_success != null) result += "notify_call_specie_settle_success=" + notify_call_specie_settle_success
        if (notify_anchor_recall_bell != null) result += "notify_anchor_recall_bell=" + notify_anchor_recall_bell
        if (notify_coupon_obtain != null) result += "notify_coupon_obtain=" + notify_coupon_obtain
        if (notify_leader_exchange_specie != null) result += "notify_leader_exchange_specie=" + notify_leader_exchange_specie
        if (notify_close_all_mic_video != null) result += "notify_close_all_mic_video=" + notify_close_all_mic_video
        if (notify_pick_me_status_change != null) result += "notify_pick_me_status_change=" + notify_pick_me_status_change
        if (passthrough_web != null) result += "passthrough_web=" + passthrough_web
        return result.joinToString(prefix = "Notify{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RecordSource> = object : ProtoAdapter<RecordSource>(
            FieldEncoding.LENGTH_DELIMITED, RecordSource::class, "type.googleapis.com/api.hiiu.Notify", Syntax.PROTO_3, null, "api/notify.proto"
        ) {
            override fun encodedSize(value: RecordSource): Int {
                var size = value.unknownFields.size
                if (value.call_scene_holder != null) size += CallSceneHolder.ADAPTER.encodedSizeWithTag(1, value.call_scene_holder)
                if (value.record_notify != null) size += RecordNotify.ADAPTER.encodedSizeWithTag(2, value.record_notify)
                if (value.live_ticket_switch_notify != null) size += LiveTicketSwitchNotify.ADAPTER.encodedSizeWithTag(3, value.live_ticket_switch_notify)
                if (value.pk_list_item != null) size += PkListItem.ADAPTER.encodedSizeWithTag(4, value.pk_list_item)
                if (value.live_toolbox_switch != null) size += LiveToolboxSwitch.ADAPTER.encodedSizeWithTag(5, value.live_toolbox_switch)
                if (value.audience_gift_notify != null) size += AudienceGiftNotify.ADAPTER.encodedSizeWithTag(6, value.audience_gift_notify)
                if (value.notify_live_sidebar_use_refresh != null) size += LiveSidebarUse.ADAPTER.encodedSizeWithTag(7, value.notify_live_sidebar_use_refresh)
                if (value.notify_extra_gift_specie_change != null) size += ExtraGiftSpecieEvent.ADAPTER.encodedSizeWithTag(8, value.notify_extra_gift_specie_change)
                if (value.record_event_notify != null) size += RecordEventNotify.ADAPTER.encodedSizeWithTag(9, value.record_event_notify)
                if (value.record_change_notify != null) size += RecordChangeNotify.ADAPTER.encodedSizeWithTag(10, value.record_change_notify)
                if (value.audit_live_notify != null) size += AuditLiveNotify.ADAPTER.encodedSizeWithTag(11, value.audit_live_notify)
                if (value.suspend_gate != null) size += SuspendGate.ADAPTER.encodedSizeWithTag(12, value.suspend_gate)
                if (value.notify_social_game != null) size += NotifySocialGame.ADAPTER.encodedSizeWithTag(13, value.notify_social_game)
                if (value.product != null) size += ProductHolder.ADAPTER.encodedSizeWithTag(14, value.product)
                if (value.private_room_call_ring != null) size += RoomCallSignal.ADAPTER.encodedSizeWithTag(15, value.private_room_call_ring)
                if (value.private_room_call_end != null) size += TimedRef.ADAPTER.encodedSizeWithTag(16, value.private_room_call_end)
                if (value.private_room_minute_charging_coming != null) size += PlayerRecord.ADAPTER.encodedSizeWithTag(17, value.private_room_minute_charging_coming)
                if (value.private_room_coins_not_enough != null) size += PlainRecord.ADAPTER.encodedSizeWithTag(18, value.private_room_coins_not_enough)
                if (value.notify_fun_game_status_flow != null) size += GamePlayRecord.ADAPTER.encodedSizeWithTag(19, value.notify_fun_game_status_flow)
                if (value.private_room_call_seconds != null) size += RoomCallDuration.ADAPTER.encodedSizeWithTag(20, value.private_room_call_seconds)
                if (value.private_room_permission_update != null) size += PrivateRoomRecord.ADAPTER.encodedSizeWithTag(21, value.private_room_permission_update)
                if (value.notify_room_message != null) size += RoomMessageNotify.ADAPTER.encodedSizeWithTag(22, value.notify_room_message)
                if (value.notify_blue_diamond_guide_game != null) size += DiamondGuideNotify.ADAPTER.encodedSizeWithTag(23, value.notify_blue_diamond_guide_game)
                if (value.notify_grant_blue_diamond != null) size += BlueGemsExchangeMessage.ADAPTER.encodedSizeWithTag(24, value.notify_grant_blue_diamond)
                if (value.owner_info != null) size += OwnerInfo.ADAPTER.encodedSizeWithTag(25, value.owner_info)
                if (value.notify_call_specie_settle_success != null) size += SpecieSettleNotify.ADAPTER.encodedSizeWithTag(26, value.notify_call_specie_settle_success)
                if (value.notify_anchor_recall_bell != null) size += NotifyAnchorRecallBell.ADAPTER.encodedSizeWithTag(27, value.notify_anchor_recall_bell)
                if (value.notify_coupon_obtain != null) size += NotifyCouponObtain.ADAPTER.encodedSizeWithTag(28, value.notify_coupon_obtain)
                if (value.notify_leader_exchange_specie != null) size += RoomView.ADAPTER.encodedSizeWithTag(29, value.notify_leader_exchange_specie)
                if (value.notify_close_all_mic_video != null) size += NotifyCloseAllLiveVideo.ADAPTER.encodedSizeWithTag(30, value.notify_close_all_mic_video)
                if (value.notify_pick_me_status_change != null) size += NotifyMelraRaStatus.ADAPTER.encodedSizeWithTag(31, value.notify_pick_me_status_change)
                if (value.passthrough_web != null) size += PassthroughWeb.ADAPTER.encodedSizeWithTag(32, value.passthrough_web)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RecordSource) {
                if (value.call_scene_holder != null) CallSceneHolder.ADAPTER.encodeWithTag(writer, 1, value.call_scene_holder)
                if (value.record_notify != null) RecordNotify.ADAPTER.encodeWithTag(writer, 2, value.record_notify)
                if (value.live_ticket_switch_notify != null) LiveTicketSwitchNotify.ADAPTER.encodeWithTag(writer, 3, value.live_ticket_switch_notify)
                if (value.pk_list_item != null) PkListItem.ADAPTER.encodeWithTag(writer, 4, value.pk_list_item)
                if (value.live_toolbox_switch != null) LiveToolboxSwitch.ADAPTER.encodeWithTag(writer, 5, value.live_toolbox_switch)
                if (value.audience_gift_notify != null) AudienceGiftNotify.ADAPTER.encodeWithTag(writer, 6, value.audience_gift_notify)
                if (value.notify_live_sidebar_use_refresh != null) LiveSidebarUse.ADAPTER.encodeWithTag(writer, 7, value.notify_live_sidebar_use_refresh)
                if (value.notify_extra_gift_specie_change != null) ExtraGiftSpecieEvent.ADAPTER.encodeWithTag(writer, 8, value.notify_extra_gift_specie_change)
                if (value.record_event_notify != null) RecordEventNotify.ADAPTER.encodeWithTag(writer, 9, value.record_event_notify)
                if (value.record_change_notify != null) RecordChangeNotify.ADAPTER.encodeWithTag(writer, 10, value.record_change_notify)
                if (value.audit_live_notify != null) AuditLiveNotify.ADAPTER.encodeWithTag(writer, 11, value.audit_live_notify)
                if (value.suspend_gate != null) SuspendGate.ADAPTER.encodeWithTag(writer, 12, value.suspend_gate)
                if (value.notify_social_game != null) NotifySocialGame.ADAPTER.encodeWithTag(writer, 13, value.notify_social_game)
                if (value.product != null) ProductHolder.ADAPTER.encodeWithTag(writer, 14, value.product)
                if (value.private_room_call_ring != null) RoomCallSignal.ADAPTER.encodeWithTag(writer, 15, value.private_room_call_ring)
                if (value.private_room_call_end != null) TimedRef.ADAPTER.encodeWithTag(writer, 16, value.private_room_call_end)
                if (value.private_room_minute_charging_coming != null) PlayerRecord.ADAPTER.encodeWithTag(writer, 17, value.private_room_minute_charging_coming)
                if (value.private_room_coins_not_enough != null) PlainRecord.ADAPTER.encodeWithTag(writer, 18, value.private_room_coins_not_enough)
                if (value.notify_fun_game_status_flow != null) GamePlayRecord.ADAPTER.encodeWithTag(writer, 19, value.notify_fun_game_status_flow)
                if (value.private_room_call_seconds != null) RoomCallDuration.ADAPTER.encodeWithTag(writer, 20, value.private_room_call_seconds)
                if (value.private_room_permission_update != null) PrivateRoomRecord.ADAPTER.encodeWithTag(writer, 21, value.private_room_permission_update)
                if (value.notify_room_message != null) RoomMessageNotify.ADAPTER.encodeWithTag(writer, 22, value.notify_room_message)
                if (value.notify_blue_diamond_guide_game != null) DiamondGuideNotify.ADAPTER.encodeWithTag(writer, 23, value.notify_blue_diamond_guide_game)
                if (value.notify_grant_blue_diamond != null) BlueGemsExchangeMessage.ADAPTER.encodeWithTag(writer, 24, value.notify_grant_blue_diamond)
                if (value.owner_info != null) OwnerInfo.ADAPTER.encodeWithTag(writer, 25, value.owner_info)
                if (value.notify_call_specie_settle_success != null) SpecieSettleNotify.ADAPTER.encodeWithTag(writer, 26, value.notify_call_specie_settle_success)
                if (value.notify_anchor_recall_bell != null) NotifyAnchorRecallBell.ADAPTER.encodeWithTag(writer, 27, value.notify_anchor_recall_bell)
                if (value.notify_coupon_obtain != null) NotifyCouponObtain.ADAPTER.encodeWithTag(writer, 28, value.notify_coupon_obtain)
                if (value.notify_leader_exchange_specie != null) RoomView.ADAPTER.encodeWithTag(writer, 29, value.notify_leader_exchange_specie)
                if (value.notify_close_all_mic_video != null) NotifyCloseAllLiveVideo.ADAPTER.encodeWithTag(writer, 30, value.notify_close_all_mic_video)
                if (value.notify_pick_me_status_change != null) NotifyMelraRaStatus.ADAPTER.encodeWithTag(writer, 31, value.notify_pick_me_status_change)
                if (value.passthrough_web != null) PassthroughWeb.ADAPTER.encodeWithTag(writer, 32, value.passthrough_web)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RecordSource) {
                writer.writeBytes(value.unknownFields)
                if (value.passthrough_web != null) PassthroughWeb.ADAPTER.encodeWithTag(writer, 32, value.passthrough_web)
                if (value.notify_pick_me_status_change != null) NotifyMelraRaStatus.ADAPTER.encodeWithTag(writer, 31, value.notify_pick_me_status_change)
                if (value.notify_close_all_mic_video != null) NotifyCloseAllLiveVideo.ADAPTER.encodeWithTag(writer, 30, value.notify_close_all_mic_video)
                if (value.notify_leader_exchange_specie != null) RoomView.ADAPTER.encodeWithTag(writer, 29, value.notify_leader_exchange_specie)
                if (value.notify_coupon_obtain != null) NotifyCouponObtain.ADAPTER.encodeWithTag(writer, 28, value.notify_coupon_obtain)
                if (value.notify_anchor_recall_bell != null) NotifyAnchorRecallBell.ADAPTER.encodeWithTag(writer, 27, value.notify_anchor_recall_bell)
                if (value.notify_call_specie_settle_success != null) SpecieSettleNotify.ADAPTER.encodeWithTag(writer, 26, value.notify_call_specie_settle_success)
                if (value.owner_info != null) OwnerInfo.ADAPTER.encodeWithTag(writer, 25, value.owner_info)
                if (value.notify_grant_blue_diamond != null) BlueGemsExchangeMessage.ADAPTER.encodeWithTag(writer, 24, value.notify_grant_blue_diamond)
                if (value.notify_blue_diamond_guide_game != null) DiamondGuideNotify.ADAPTER.encodeWithTag(writer, 23, value.notify_blue_diamond_guide_game)
                if (value.notify_room_message != null) RoomMessageNotify.ADAPTER.encodeWithTag(writer, 22, value.notify_room_message)
                if (value.private_room_permission_update != null) PrivateRoomRecord.ADAPTER.encodeWithTag(writer, 21, value.private_room_permission_update)
                if (value.private_room_call_seconds != null) RoomCallDuration.ADAPTER.encodeWithTag(writer, 20, value.private_room_call_seconds)
                if (value.notify_fun_game_status_flow != null) GamePlayRecord.ADAPTER.encodeWithTag(writer, 19, value.notify_fun_game_status_flow)
                if (value.private_room_coins_not_enough != null) PlainRecord.ADAPTER.encodeWithTag(writer, 18, value.private_room_coins_not_enough)
                if (value.private_room_minute_charging_coming != null) PlayerRecord.ADAPTER.encodeWithTag(writer, 17, value.private_room_minute_charging_coming)
                if (value.private_room_call_end != null) TimedRef.ADAPTER.encodeWithTag(writer, 16, value.private_room_call_end)
                if (value.private_room_call_ring != null) RoomCallSignal.ADAPTER.encodeWithTag(writer, 15, value.private_room_call_ring)
                if (value.product != null) ProductHolder.ADAPTER.encodeWithTag(writer, 14, value.product)
                if (value.notify_social_game != null) NotifySocialGame.ADAPTER.encodeWithTag(writer, 13, value.notify_social_game)
                if (value.suspend_gate != null) SuspendGate.ADAPTER.encodeWithTag(writer, 12, value.suspend_gate)
                if (value.audit_live_notify != null) AuditLiveNotify.ADAPTER.encodeWithTag(writer, 11, value.audit_live_notify)
                if (value.record_change_notify != null) RecordChangeNotify.ADAPTER.encodeWithTag(writer, 10, value.record_change_notify)
                if (value.record_event_notify != null) RecordEventNotify.ADAPTER.encodeWithTag(writer, 9, value.record_event_notify)
                if (value.notify_extra_gift_specie_change != null) ExtraGiftSpecieEvent.ADAPTER.encodeWithTag(writer, 8, value.notify_extra_gift_specie_change)
                if (value.notify_live_sidebar_use_refresh != null) LiveSidebarUse.ADAPTER.encodeWithTag(writer, 7, value.notify_live_sidebar_use_refresh)
                if (value.audience_gift_notify != null) AudienceGiftNotify.ADAPTER.encodeWithTag(writer, 6, value.audience_gift_notify)
                if (value.live_toolbox_switch != null) LiveToolboxSwitch.ADAPTER.encodeWithTag(writer, 5, value.live_toolbox_switch)
                if (value.pk_list_item != null) PkListItem.ADAPTER.encodeWithTag(writer, 4, value.pk_list_item)
                if (value.live_ticket_switch_notify != null) LiveTicketSwitchNotify.ADAPTER.encodeWithTag(writer, 3, value.live_ticket_switch_notify)
                if (value.record_notify != null) RecordNotify.ADAPTER.encodeWithTag(writer, 2, value.record_notify)
                if (value.call_scene_holder != null) CallSceneHolder.ADAPTER.encodeWithTag(writer, 1, value.call_scene_holder)
            }

            override fun decode(reader: ProtoReader): RecordSource {
                var call_scene_holder: CallSceneHolder? = null
                var record_notify: RecordNotify? = null
                var live_ticket_switch_notify: LiveTicketSwitchNotify? = null
                var pk_list_item: PkListItem? = null
                var live_toolbox_switch: LiveToolboxSwitch? = null
                var audience_gift_notify: AudienceGiftNotify? = null
                var notify_live_sidebar_use_refresh: LiveSidebarUse? = null
                var notify_extra_gift_specie_change: ExtraGiftSpecieEvent? = null
                var record_event_notify: RecordEventNotify? = null
                var record_change_notify: RecordChangeNotify? = null
                var audit_live_notify: AuditLiveNotify? = null
                var suspend_gate: SuspendGate? = null
                var notify_social_game: NotifySocialGame? = null
                var product: ProductHolder? = null
                var private_room_call_ring: RoomCallSignal? = null
                var private_room_call_end: TimedRef? = null
                var private_room_minute_charging_coming: PlayerRecord? = null
                var private_room_coins_not_enough: PlainRecord? = null
                var notify_fun_game_status_flow: GamePlayRecord? = null
                var private_room_call_seconds: RoomCallDuration? = null
                var private_room_permission_update: PrivateRoomRecord? = null
                var notify_room_message: RoomMessageNotify? = null
                var notify_blue_diamond_guide_game: DiamondGuideNotify? = null
                var notify_grant_blue_diamond: BlueGemsExchangeMessage? = null
                var owner_info: OwnerInfo? = null
                var notify_call_specie_settle_success: SpecieSettleNotify? = null
                var notify_anchor_recall_bell: NotifyAnchorRecallBell? = null
                var notify_coupon_obtain: NotifyCouponObtain? = null
                var notify_leader_exchange_specie: RoomView? = null
                var notify_close_all_mic_video: NotifyCloseAllLiveVideo? = null
                var notify_pick_me_status_change: NotifyMelraRaStatus? = null
                var passthrough_web: PassthroughWeb? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> call_scene_holder = CallSceneHolder.ADAPTER.decode(reader)
                        2 -> record_notify = RecordNotify.ADAPTER.decode(reader)
                        3 -> live_ticket_switch_notify = LiveTicketSwitchNotify.ADAPTER.decode(reader)
                        4 -> pk_list_item = PkListItem.ADAPTER.decode(reader)
                        5 -> live_toolbox_switch = LiveToolboxSwitch.ADAPTER.decode(reader)
                        6 -> audience_gift_notify = AudienceGiftNotify.ADAPTER.decode(reader)
                        7 -> notify_live_sidebar_use_refresh = LiveSidebarUse.ADAPTER.decode(reader)
                        8 -> notify_extra_gift_specie_change = ExtraGiftSpecieEvent.ADAPTER.decode(reader)
                        9 -> record_event_notify = RecordEventNotify.ADAPTER.decode(reader)
                        10 -> record_change_notify = RecordChangeNotify.ADAPTER.decode(reader)
                        11 -> audit_live_notify = AuditLiveNotify.ADAPTER.decode(reader)
                        12 -> suspend_gate = SuspendGate.ADAPTER.decode(reader)
                        13 -> notify_social_game = NotifySocialGame.ADAPTER.decode(reader)
                        14 -> product = ProductHolder.ADAPTER.decode(reader)
                        15 -> private_room_call_ring = RoomCallSignal.ADAPTER.decode(reader)
                        16 -> private_room_call_end = TimedRef.ADAPTER.decode(reader)
                        17 -> private_room_minute_charging_coming = PlayerRecord.ADAPTER.decode(reader)
                        18 -> private_room_coins_not_enough = PlainRecord.ADAPTER.decode(reader)
                        19 -> notify_fun_game_status_flow = GamePlayRecord.ADAPTER.decode(reader)
                        20 -> private_room_call_seconds = RoomCallDuration.ADAPTER.decode(reader)
                        21 -> private_room_permission_update = PrivateRoomRecord.ADAPTER.decode(reader)
                        22 -> notify_room_message = RoomMessageNotify.ADAPTER.decode(reader)
                        23 -> notify_blue_diamond_guide_game = DiamondGuideNotify.ADAPTER.decode(reader)
                        24 -> notify_grant_blue_diamond = BlueGemsExchangeMessage.ADAPTER.decode(reader)
                        25 -> owner_info = OwnerInfo.ADAPTER.decode(reader)
                        26 -> notify_call_specie_settle_success = SpecieSettleNotify.ADAPTER.decode(reader)
                        27 -> notify_anchor_recall_bell = NotifyAnchorRecallBell.ADAPTER.decode(reader)
                        28 -> notify_coupon_obtain = NotifyCouponObtain.ADAPTER.decode(reader)
                        29 -> notify_leader_exchange_specie = RoomView.ADAPTER.decode(reader)
                        30 -> notify_close_all_mic_video = NotifyCloseAllLiveVideo.ADAPTER.decode(reader)
                        31 -> notify_pick_me_status_change = NotifyMelraRaStatus.ADAPTER.decode(reader)
                        32 -> passthrough_web = PassthroughWeb.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RecordSource(call_scene_holder = call_scene_holder, record_notify = record_notify, live_ticket_switch_notify = live_ticket_switch_notify, pk_list_item = pk_list_item, live_toolbox_switch = live_toolbox_switch, audience_gift_notify = audience_gift_notify, notify_live_sidebar_use_refresh = notify_live_sidebar_use_refresh, notify_extra_gift_specie_change = notify_extra_gift_specie_change, record_event_notify = record_event_notify, record_change_notify = record_change_notify, audit_live_notify = audit_live_notify, suspend_gate = suspend_gate, notify_social_game = notify_social_game, product = product, private_room_call_ring = private_room_call_ring, private_room_call_end = private_room_call_end, private_room_minute_charging_coming = private_room_minute_charging_coming, private_room_coins_not_enough = private_room_coins_not_enough, notify_fun_game_status_flow = notify_fun_game_status_flow, private_room_call_seconds = private_room_call_seconds, private_room_permission_update = private_room_permission_update, notify_room_message = notify_room_message, notify_blue_diamond_guide_game = notify_blue_diamond_guide_game, notify_grant_blue_diamond = notify_grant_blue_diamond, owner_info = owner_info, notify_call_specie_settle_success = notify_call_specie_settle_success, notify_anchor_recall_bell = notify_anchor_recall_bell, notify_coupon_obtain = notify_coupon_obtain, notify_leader_exchange_specie = notify_leader_exchange_specie, notify_close_all_mic_video = notify_close_all_mic_video, notify_pick_me_status_change = notify_pick_me_status_change, passthrough_web = passthrough_web, unknownFields = unknownFields)
            }

            override fun redact(value: RecordSource): RecordSource =
                RecordSource(call_scene_holder = value.call_scene_holder?.let(CallSceneHolder.ADAPTER::redact), record_notify = value.record_notify?.let(RecordNotify.ADAPTER::redact), live_ticket_switch_notify = value.live_ticket_switch_notify?.let(LiveTicketSwitchNotify.ADAPTER::redact), pk_list_item = value.pk_list_item?.let(PkListItem.ADAPTER::redact), live_toolbox_switch = value.live_toolbox_switch?.let(LiveToolboxSwitch.ADAPTER::redact), audience_gift_notify = value.audience_gift_notify?.let(AudienceGiftNotify.ADAPTER::redact), notify_live_sidebar_use_refresh = value.notify_live_sidebar_use_refresh?.let(LiveSidebarUse.ADAPTER::redact), notify_extra_gift_specie_change = value.notify_extra_gift_specie_change?.let(ExtraGiftSpecieEvent.ADAPTER::redact), record_event_notify = value.record_event_notify?.let(RecordEventNotify.ADAPTER::redact), record_change_notify = value.record_change_notify?.let(RecordChangeNotify.ADAPTER::redact), audit_live_notify = value.audit_live_notify?.let(AuditLiveNotify.ADAPTER::redact), suspend_gate = value.suspend_gate?.let(SuspendGate.ADAPTER::redact), notify_social_game = value.notify_social_game?.let(NotifySocialGame.ADAPTER::redact), product = value.product?.let(ProductHolder.ADAPTER::redact), private_room_call_ring = value.private_room_call_ring?.let(RoomCallSignal.ADAPTER::redact), private_room_call_end = value.private_room_call_end?.let(TimedRef.ADAPTER::redact), private_room_minute_charging_coming = value.private_room_minute_charging_coming?.let(PlayerRecord.ADAPTER::redact), private_room_coins_not_enough = value.private_room_coins_not_enough?.let(PlainRecord.ADAPTER::redact), notify_fun_game_status_flow = value.notify_fun_game_status_flow?.let(GamePlayRecord.ADAPTER::redact), private_room_call_seconds = value.private_room_call_seconds?.let(RoomCallDuration.ADAPTER::redact), private_room_permission_update = value.private_room_permission_update?.let(PrivateRoomRecord.ADAPTER::redact), notify_room_message = value.notify_room_message?.let(RoomMessageNotify.ADAPTER::redact), notify_blue_diamond_guide_game = value.notify_blue_diamond_guide_game?.let(DiamondGuideNotify.ADAPTER::redact), notify_grant_blue_diamond = value.notify_grant_blue_diamond?.let(BlueGemsExchangeMessage.ADAPTER::redact), owner_info = value.owner_info?.let(OwnerInfo.ADAPTER::redact), notify_call_specie_settle_success = value.notify_call_specie_settle_success?.let(SpecieSettleNotify.ADAPTER::redact), notify_anchor_recall_bell = value.notify_anchor_recall_bell?.let(NotifyAnchorRecallBell.ADAPTER::redact), notify_coupon_obtain = value.notify_coupon_obtain?.let(NotifyCouponObtain.ADAPTER::redact), notify_leader_exchange_specie = value.notify_leader_exchange_specie?.let(RoomView.ADAPTER::redact), notify_close_all_mic_video = value.notify_close_all_mic_video?.let(NotifyCloseAllLiveVideo.ADAPTER::redact), notify_pick_me_status_change = value.notify_pick_me_status_change?.let(NotifyMelraRaStatus.ADAPTER::redact), passthrough_web = value.passthrough_web?.let(PassthroughWeb.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }
    }
}
