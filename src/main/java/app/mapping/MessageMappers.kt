/*
 * Turns room message notifies from their wire form into the app.message model, and declares two
 * subscribers that pass their value through untouched. The converter's first lambda reads
 * roomMessage(); the second rebuilds each nested part by hand: the sender through UserInfoMapper
 * and DecorationFramesMapper, message and strategy types through fixed number tables, and text and
 * images field by field.
 */
package app.mapping

import app.account6.DecorationFramesMapper
import app.call6.MicGiftPopupComponents
import app.call6.RoomMessageNotify
import app.events.EventSubscriber
import app.locator.UserInfoMapper
import app.message.ImageContent
import app.message.MessageStrategy
import app.message.MessageType
import app.message.MessageUser
import app.message.RoomMessage
import app.message.TextContent
import app.notify5.DiamondGuideNotify

/**
 * In the converter, messageId is filled from wire.chatroom_id and fromUser from msg.message_id,
 * while sender is built from msg.from_user; a missing user_info or package_item leaves only that
 * field null.
 */
object MessageMappers {
    /**
     * A notify without a message yields a null message but keeps the chatroom id (as messageId); an
     * empty images list maps to an empty list.
     */
    val converter = EventSubscriber<RoomMessageNotify, app.message.RoomMessageNotify>(
        wireToIoSocket = { it.roomMessage() },
        ioSocketToUi = { wire: RoomMessageNotify ->
            app.message.RoomMessageNotify(
                messageId = wire.chatroom_id,
                message = wire.message?.let { msg ->
                    RoomMessage(
                        fromUser = msg.message_id,
                        sender = msg.from_user?.let { pkg ->
                            MessageUser(
                                userInfo = pkg.user_info?.let { UserInfoMapper.toUserInfo(it) },
                                packageItem = pkg.package_item?.let { DecorationFramesMapper.toPackageItem(it) }
                            )
                        },
                        // Wire values without a matching entry fall back to the first entry
                        msgType = when (msg.msg_type.value) {
                            // Matched wire numbers are not contiguous: 0 to 3 map one to one and
                            // 10000 maps to SYS_BEGIN, so a value such as 5 or 9999 takes the else
                            // branch.
                            0 -> MessageType.MSG_TYPE_NONE
                            1 -> MessageType.MSG_TYPE_USER_BEGIN
                            2 -> MessageType.MSG_TYPE_USER_TEXT
                            3 -> MessageType.MSG_TYPE_USER_IMAGE
                            10000 -> MessageType.MSG_TYPE_SYS_BEGIN
                            else -> MessageType.entries[0]
                        },
                        strategyType = when (msg.strategy_type.value) {
                            // Only 0, 1 and 2 are matched; 3 or a negative value becomes whichever
                            // entry MessageStrategy declares first.
                            0 -> MessageStrategy.MESSAGE_STRATEGY_TYPE_IGNORE_NONE
                            1 -> MessageStrategy.MESSAGE_STRATEGY_TYPE_IGNORE_ALL
                            2 -> MessageStrategy.MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL
                            else -> MessageStrategy.entries[0]
                        },
                        text = msg.text?.let { 
                            // A null text leaves text null rather than an empty TextContent; for
                            // images, action feeds actions and ext_json feeds extJson.
                            TextContent(
                                content = it.content,
                                color = it.color,
                                bgColor = it.bgColor,
                                font = it.font,
                                fontSize = it.fontSize,
                                extJson = it.extJson
                            )
                        },
                        images = msg.images.map { img ->
                            ImageContent(
                                url = img.url,
                                width = img.width,
                                height = img.height,
                                actions = img.action,
                                extJson = img.ext_json
                            )
                        },
                        ext = msg.ext
                    )
                }
            )
        }
    )


    /**
     * typeMapper and messageMapper each read one accessor, diamondGuide() or micGift(), and return
     * its value unchanged.
     */
    val typeMapper = EventSubscriber<DiamondGuideNotify, DiamondGuideNotify>(
        wireToIoSocket = { it.diamondGuide() },
        ioSocketToUi = { it }
    )

    val messageMapper = EventSubscriber<MicGiftPopupComponents, MicGiftPopupComponents>(
        wireToIoSocket = { it.micGift() },
        ioSocketToUi = { it }
    )
}
