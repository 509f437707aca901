/*
 * Supplies a new LiveFilterGroupFragment each time it is invoked.
 */
package app.live.filter

/**
 * 默认Fragment工厂 - 直接返回LiveFilterGroupFragment
 */
object DefaultFragmentFactory : () -> Any {
    override fun invoke(): Any {
        return LiveFilterGroupFragment()
    }
}
