package app.autofill

/**
 * Stand-in for the Facebook SDK's advanced-matching rules under the app's short name (the SDK is
 * not served, and its rules come from the SDK's server settings, which can't be had here): a rule
 * names a user-data key ([keyName]); [instances] gives the rules in force. No settings arrive, so
 * there are none and app.userdata.UserDataStore.getMatchingCache matches no key. Only the members
 * the app calls.
 */
class AutofillHelper(private val name: String) {

    fun keyName(): String = name

    companion object {
        private val rules = HashSet<AutofillHelper>()

        /** The rules in force (a copy). */
        @JvmStatic
        fun instances(): Set<AutofillHelper> = HashSet(rules)
    }
}
