package app.live.filter.timing

/** The wait (ms) of the live wall's ReloadDelay step, under the name the wall's observer delays by. */
val ReloadDelay: Long = 300L
