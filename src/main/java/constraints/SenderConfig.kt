package constraints

/**
 * How crash report files are sent: whether a debuggable build sends them too, and the class of the
 * [TaskPolicy] that judges failed sends.
 */
class SenderConfig(
    val sendInDevMode: Boolean = false,
    private val policyClass: Class<out TaskPolicy> = ReportPolicy::class.java
) {
    fun policyStore(): Class<out TaskPolicy> = policyClass
}
