package app.dao

import chat.beltevik.videocall.lib_commons.model.MsgRewardInfo

/**
 * Declares nothing of its own. All of its methods come from BaseDao for MsgRewardInfo.
 */
interface MsgRewardDao : BaseDao<MsgRewardInfo>
