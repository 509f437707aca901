package klG

import kotlinx.coroutines.CoroutineScope

/** kotlinx.coroutines.CoroutineScope under its short name. */
typealias bQ = CoroutineScope
