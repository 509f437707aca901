package j3t

/** [lO_2.R1] (last) as the extension the payment launcher calls it by. */
fun <T> List<T>.R1(): T = lO_2.R1(this)
