/*
 * When invoked, writes one debug line holding the seat's micId and its RewardTip; the reward
 * controller passes it to the anchor-tips animation listener.
 */
package app.live.mic2

import app.live.model2.RewardTip

import app.text.StringDecoder

import app.util3.AppLogger

import unnamed.StringBuilderUtils

class MicRewardAnimCheck (val micId:Int, val rewardInfo:RewardTip):()->Unit{
    override fun invoke(){
        val logger = AppLogger.instance
        val tag = StringDecoder.AppUtils.stripNoiseChars("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r")
        val builder = StringBuilder()
        builder.append(StringDecoder.AppUtils.stripNoiseChars("che\$ckA%nch&orA'nim( fi)nis*h m+icI,d="))
        StringBuilderUtils.appendIntAndText(builder, micId, ",it\$em=")
        logger.debug(tag, builder.append(rewardInfo).toString())
    }
}
