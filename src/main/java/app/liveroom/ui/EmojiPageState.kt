package app.liveroom.ui

import app.achieve.BigEmojiAdapter

/**绑定数据
 * @param data: 数据类
 * @param page: 页面适配器
 * */
data class EmojiPageState(val page: BigEmojiAdapter, val data: CallStatus)
