package common

import kotlinx.coroutines.flow.Flow

/**
 * Collects a red-dot map (RedDotStore's flow of red dots by id) and hands [action] whether the dot
 * of [key] is set, on every emission; the live room's tool panel shows its reward dot so.
 */
suspend fun Flow<Map<String, *>>.collectByKey(key: String, action: (Boolean) -> Unit) {
    collect { dots -> action(dots[key] != null) }
}
