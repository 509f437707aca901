package end

/**
 * [CallBaseActivity] under the name the chat screen extends it by; the type argument names the
 * screen fragment its presenter is (a ChatScreenFragment, as CallBaseActivity holds it).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias BaseMvpActivity<T> = CallBaseActivity
