package app.main

import app.util3.AnchorConfig
import kotlin.jvm.internal.Ref

/**
 * Tracks the last index that contains the keyword.
 */
internal class KeywordIndexUpdater(private val keyword: String, private val resultIndex: Ref.IntRef) : (AnchorConfig, Int) -> Unit {
    /**
     * Called for each index in turn, so the last match overwrites earlier ones and no match leaves
     * resultIndex unchanged.
     */
    override fun invoke(config: AnchorConfig, idx: Int) {
        if (config.text.contains(keyword)) {
            resultIndex.element = idx
        }
    }
}
