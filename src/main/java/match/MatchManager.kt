package match

/**
 * The live wall's random-match entry. prepare readies it when the wall sets up its list;
 * refreshState runs again when a random-match event reaches the wall. GUESS: nothing in the tree
 * shows what it keeps beyond whether the entry is ready, so refreshState marks it ready again.
 */
object MatchManager {
    @Volatile
    @JvmStatic
    var isPrepared = false
        private set

    @JvmStatic
    fun prepare() {
        isPrepared = true
    }

    @JvmStatic
    fun refreshState() {
        prepare()
    }
}
