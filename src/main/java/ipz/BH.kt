package ipz

/** kotlinx.coroutines dispatchers under their short name (aM is IO). */
typealias BH = kii.z6_2
