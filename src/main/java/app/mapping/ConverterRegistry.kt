/*
 * Holds the call and live modules' shared event channels, most of them subscribers built from a
 * pair of stateless mapping objects. In each pair the first step casts its input to a record
 * source and calls one accessor on it. The second step casts that result to the subscriber's
 * declared type, so a value of the wrong class fails at that cast and not further along. Beside
 * these sit two plain event flows with replay 0 and identity mappers, and a getter that forwards
 * to the game events' reward bullet flow. Because this is a Kotlin object, all initializers and
 * the init block run once, in source order, the first time any member is read.
 */
package app.mapping

import app.call6.ExtraGiftSpecieEvent as ExtraGiftSpecieNotify
import app.call6.LiveTicketSwitchNotify
import app.call6.PkListItem
import app.call6.RecordChangeNotify
import app.call6.RecordEventNotify
import app.call6.RecordNotify
import app.call6.RecordSource
import app.events.EventSubscriber
import app.call6.CallScene
import app.live4.AudienceGiftNotify
import app.live4.LiveToolboxSwitch as LiveToolboxSwitchUpdate
import app.live4.LiveSidebarUse as NotifyLiveSidebar
import app.scene.CallSceneHolder
import app.events.GameEvents
import app.game3.GameRound
import app.events.EventFlow
import app.live.model2.PlayGameTask
import app.live4.GiftActionList

/**
 * Call6 类型转换器注册表
 */
object ConverterRegistry {

    // ==================== 转换器 ====================

    /**
     * [GameEvents.rewardBullet] (a game round's reward bullet chats) under the name the live room's
     * danmaku presenter observes it by.
     */
    val instance: EventFlow<GameRound, GameRound, GameRound>
        get() = GameEvents.rewardBullet

    /**
     * A game player's change (the player's uid), which the live room view model observes to clear
     * its new-game-user flag once the signed-in user has played. No decoder in the tree feeds it
     * yet, so nothing emits to it.
     */
    val gamePlayerMapper = object : EventFlow<PlayGameTask, PlayGameTask, PlayGameTask>(0, { it }, { it }) {}

    /**
     * A gift action refresh (the room's gift action list), which the gift action view model
     * observes to apply the new list. No decoder in the tree feeds it yet, so nothing emits to it.
     */
    val giftEvents = object : EventFlow<GiftActionList, GiftActionList, GiftActionList>(0, { it }, { it }) {}

    /** moduleMapper: RecordSource → CallSceneHolder */
    private object ExtractCallSceneHolder : (Any?) -> Any? {
        /**
         * The return type is Any?, so nothing checks the accessor's result here; its class is
         * first enforced by the step that follows.
         */
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).callSceneHolder()
        }
    }

    /**
     * Unlike the other second steps, this one does real work: it expects the holder returned by
     * ExtractCallSceneHolder and returns the scene that holder carries, so it fails if handed
     * anything else.
     */
    private object ExtractCallScene : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as CallSceneHolder).callScene()
        }
    }

    /**
     * Both step objects are singletons with no fields, so every call goes through the same
     * instances and nothing carries over between events.
     */
    val callSceneMapper = EventSubscriber<CallSceneHolder, CallScene>(
        moduleMapper = ExtractCallSceneHolder,
        inMapper = ExtractCallScene
    )

    /** RecordNotify → RecordNotify (透传) */
    private object ExtractRecordNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).recordNotify()
        }
    }

    /**
     * RecordNotify is a non-null type, so a null from the accessor makes this cast throw; the
     * accessor must return a value for every source passed in.
     */
    private object CastToRecordNotify : (Any?) -> RecordNotify {
        override fun invoke(p1: Any?): RecordNotify {
            return p1 as RecordNotify
        }
    }

    val recordNotifyMapper = EventSubscriber<RecordNotify, RecordNotify>(
        moduleMapper = ExtractRecordNotify,
        inMapper = CastToRecordNotify
    )

    // ==================== 其余透传类型 ====================

    private object ExtractLiveTicketSwitchNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).liveTicketSwitchNotify()
        }
    }

    private object CastToLiveTicketSwitchNotify : (Any?) -> LiveTicketSwitchNotify {
        override fun invoke(p1: Any?): LiveTicketSwitchNotify {
            return p1 as LiveTicketSwitchNotify
        }
    }

    val liveTicketSwitchMapper = EventSubscriber<LiveTicketSwitchNotify, LiveTicketSwitchNotify>(
        moduleMapper = ExtractLiveTicketSwitchNotify,
        inMapper = CastToLiveTicketSwitchNotify
    )

    /**
     * Every pass-through type follows this shape: one extract object names the RecordSource
     * accessor, and one cast object names the target type. Adding a type means writing both and
     * passing them to a new subscriber.
     */
    private object ExtractPkListItem : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).pkListItem()
        }
    }

    private object CastToPkListItem : (Any?) -> PkListItem {
        override fun invoke(p1: Any?): PkListItem {
            return p1 as PkListItem
        }
    }

    val pkListItemMapper = EventSubscriber<PkListItem, PkListItem>(
        moduleMapper = ExtractPkListItem,
        inMapper = CastToPkListItem
    )

    private object ExtractLiveToolboxSwitchUpdate : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).liveToolboxSwitchUpdate()
        }
    }

    private object CastToLiveToolboxSwitchUpdate : (Any?) -> LiveToolboxSwitchUpdate {
        override fun invoke(p1: Any?): LiveToolboxSwitchUpdate {
            return p1 as LiveToolboxSwitchUpdate
        }
    }

    val liveToolboxSwitchMapper = EventSubscriber<LiveToolboxSwitchUpdate, LiveToolboxSwitchUpdate>(
        moduleMapper = ExtractLiveToolboxSwitchUpdate,
        inMapper = CastToLiveToolboxSwitchUpdate
    )

    private object ExtractAudienceGiftNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).audienceGiftNotify()
        }
    }

    private object CastToAudienceGiftNotify : (Any?) -> AudienceGiftNotify {
        override fun invoke(p1: Any?): AudienceGiftNotify {
            return p1 as AudienceGiftNotify
        }
    }

    /**
     * audienceGiftFlow below returns this same instance, so collecting through either name reaches
     * the one subscriber.
     */
    val audienceGiftMapper = EventSubscriber<AudienceGiftNotify, AudienceGiftNotify>(
        moduleMapper = ExtractAudienceGiftNotify,
        inMapper = CastToAudienceGiftNotify
    )

    /** [audienceGiftMapper] under the name the room's task panel collects it by. */
    val audienceGiftFlow: EventSubscriber<AudienceGiftNotify, AudienceGiftNotify>
        get() = audienceGiftMapper

    private object ExtractNotifyLiveSidebar : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).notifyLiveSidebar()
        }
    }

    private object CastToNotifyLiveSidebar : (Any?) -> NotifyLiveSidebar {
        override fun invoke(p1: Any?): NotifyLiveSidebar {
            return p1 as NotifyLiveSidebar
        }
    }

    val liveSidebarMapper = EventSubscriber<NotifyLiveSidebar, NotifyLiveSidebar>(
        moduleMapper = ExtractNotifyLiveSidebar,
        inMapper = CastToNotifyLiveSidebar
    )

    private object ExtractExtraGiftSpecieNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).extraGiftSpecieNotify()
        }
    }

    private object CastToExtraGiftSpecieNotify : (Any?) -> ExtraGiftSpecieNotify {
        override fun invoke(p1: Any?): ExtraGiftSpecieNotify {
            return p1 as ExtraGiftSpecieNotify
        }
    }

    /**
     * naMapper below returns this same instance rather than building a second subscriber, so both
     * names share one subscriber.
     */
    val extraGiftSpecieMapper = EventSubscriber<ExtraGiftSpecieNotify, ExtraGiftSpecieNotify>(
        moduleMapper = ExtractExtraGiftSpecieNotify,
        inMapper = CastToExtraGiftSpecieNotify
    )

    /** [extraGiftSpecieMapper] under the name the gift specie progress panel observes it by. */
    val naMapper: EventSubscriber<ExtraGiftSpecieNotify, ExtraGiftSpecieNotify>
        get() = extraGiftSpecieMapper

    private object ExtractRecordEventNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).recordEventNotify()
        }
    }

    private object CastToRecordEventNotify : (Any?) -> RecordEventNotify {
        override fun invoke(p1: Any?): RecordEventNotify {
            return p1 as RecordEventNotify
        }
    }

    // 创建后不保留引用
    init {
        // The new subscriber is discarded at once, so only what its own constructor does while the
        // object initializes can have any lasting effect.
        EventSubscriber<RecordEventNotify, RecordEventNotify>(
            moduleMapper = ExtractRecordEventNotify,
            inMapper = CastToRecordEventNotify
        )
    }

    private object ExtractRecordChangeNotify : (Any?) -> Any? {
        override fun invoke(p1: Any?): Any? {
            return (p1 as RecordSource).recordChangeNotify()
        }
    }

    /**
     * Like the other cast steps, this one converts nothing; it only narrows Any? to the declared
     * type, so a ClassCastException here means the accessor returned some other class.
     */
    private object CastToRecordChangeNotify : (Any?) -> RecordChangeNotify {
        override fun invoke(p1: Any?): RecordChangeNotify {
            return p1 as RecordChangeNotify
        }
    }

    /**
     * This is the last initializer, so it is built after the discarded record event subscriber in
     * the same one-time initialization pass.
     */
    val recordChangeMapper = EventSubscriber<RecordChangeNotify, RecordChangeNotify>(
        moduleMapper = ExtractRecordChangeNotify,
        inMapper = CastToRecordChangeNotify
    )
}
