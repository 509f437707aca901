/*
 * Models two kinds of recommendation entry: a game with a cover, content and an id, and a live
 * room with an anchor id. Each has value-style toString, hashCode and equals. The private
 * constructor lets only the nested classes extend it.
 */
package app.recommend

import analytics.params.FormatHelper
import app.text.StringDecoder
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner

abstract class RecommendItem private constructor() {
    class GameRecommend(val coverUrl: String, val content: String, val gameId: String) : RecommendItem() {
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("Rec\$omm%end&Gam'e(c(ove)rUr*l="))
            FragmentedMp4Factory.appendField(builder, coverUrl, ", c\$ont%ent&=")
            FragmentedMp4Factory.appendField(builder, content, ", g\$ame%Id=")
            return FormatHelper.appendClose(builder, gameId, ')')
        }

        override fun hashCode(): Int {
            // Feeds the three fields that equals compares into the hash in order: coverUrl, then
            // content through HashCombiner, then gameId.
            var result = coverUrl.hashCode() * 31
            result = HashCombiner.combine(content, result, 31)
            return gameId.hashCode() + result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A LiveRecommend, or null, is never equal to a GameRecommend.
            if (other !is GameRecommend) return false
            if (coverUrl != other.coverUrl) return false
            if (content != other.content) return false
            if (gameId != other.gameId) return false
            return true
        }
    }

    class LiveRecommend(val anchorId: String) : RecommendItem() {
        override fun toString(): String {
            return FormatHelper.appendClose(
                StringBuilder().append(StringDecoder.decode("Rec\$omm%end&Liv'e(a(nch)orI*d=")),
                anchorId,
                ')'
            )
        }

        override fun hashCode(): Int {
            // Only anchorId is hashed, which matches equals, since equals compares only anchorId.
            return anchorId.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is LiveRecommend) return false
            if (anchorId != other.anchorId) return false
            return true
        }
    }
}
