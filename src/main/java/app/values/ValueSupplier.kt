package app.values

import kotlin.random.Random as Coloring

object ValueSupplier : () -> Int {
    override fun invoke(): Int {
        // If nextInt(n) yields 0 until n, the result spans 65536 to 2147483647 (2147418111 +
        // 65536), so the addition never overflows.
        val seed = Coloring.Default.nextInt(2147418112) + (1 shl 16)
        return seed
    }
}
