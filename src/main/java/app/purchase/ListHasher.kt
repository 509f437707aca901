package app.purchase

import app.text.AppUtils

/**
 * Small arithmetic, hash and toString steps under the name their callers import. Labels are hidden
 * strings.
 */
object ListHasher {

    /** (first - second) * factor + offset: a step toward first, or a curve's tail. */
    @JvmStatic
    fun lerp(first: Float, second: Float, factor: Float, offset: Float): Float = (first - second) * factor + offset

    @JvmStatic
    fun interpolate(first: Float, second: Float, factor: Float, offset: Float): Float = lerp(first, second, factor, offset)

    /** One step of a hash chain: (hash + value's hash) * multiplier; null adds 0. */
    @JvmStatic
    fun combineHash(value: Any?, hash: Int, multiplier: Int): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    @JvmStatic
    fun combineList(list: List<*>?, hash: Int, multiplier: Int): Int = combineHash(list, hash, multiplier)

    /** Appends first, the decoded label, second and the decoded second label. */
    @JvmStatic
    fun appendFields(builder: StringBuilder, first: Any?, label: String, second: Any?, label2: String): StringBuilder =
        builder.append(first).append(AppUtils.stripNoiseChars(label)).append(second)
            .append(AppUtils.stripNoiseChars(label2))

    @JvmStatic
    fun appendMetric(builder: StringBuilder, first: Any?, label: String, second: Any?, label2: String): StringBuilder =
        appendFields(builder, first, label, second, label2)
}
