package app.filter3

import app.AppHolder
import app.text.AppUtils
import com.beltevik.lib.scommon.FilterCond
import com.beltevik.lib.scommon.Op
import com.beltevik.lib.scommon.PubPara

class FilterChecker {
    fun check(filterCond: FilterCond?, log: Boolean): Boolean {
        if (filterCond == null) {
            AppLog.debug(AppUtils.stripNoiseChars("Not\$ify%Che&cke'r"), AppUtils.stripNoiseChars("not\$ify%Fil&ter'Che(ck:) ex*p n+ull"))
            return false
        }
        // The snapshot is built on the first check and reused by every later one. Setting pubPara
        // back to null makes the next check rebuild it.
        if (pubPara == null) {
            initPubPara()
        }
        val por = filterCond.op
        val result: Boolean = when (por) {
            // Sub-conditions run with log off, so only the top-level result is logged. With no
            // sub-conditions, AND gives true and OR gives false.
            Op.OP_AND -> filterCond.sub_conds.all { check(it, false) }
            Op.OP_OR -> filterCond.sub_conds.any { check(it, false) }
            Op.OP_NOT -> {
                // NOT looks only at the first sub-condition and ignores any others. With none, it
                // gives false.
                val subCond = filterCond.sub_conds.firstOrNull()
                subCond != null && !check(subCond, false)
            }
            else -> {
                // A string field without a value, or an unknown field name, passes the filter
                pubPara?.let {
                    when (filterCond.field_name) {
                        AppUtils.stripNoiseChars("sub\$_ch%a") -> it.sub_cha?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        // Integer fields are widened to Long and compared against int_val and
                        // int_vals.
                        AppUtils.stripNoiseChars("gen\$der") -> compareOp(it.gender.value!!.toLong(), filterCond.int_val, filterCond.int_vals, por)
                        AppUtils.stripNoiseChars("os_\$typ%e") -> compareOp(it.os_type.value!!.toLong(), filterCond.int_val, filterCond.int_vals, por)
                        AppUtils.stripNoiseChars("os_\$ver") -> it.os_ver?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("os_\$api%_ve&r") -> it.os_api_ver?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("biz\$_ve%r") -> it.biz_ver?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("cha") -> it.cha?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("cou") -> it.cou?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("did") -> it.did?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("lan") -> it.lan?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("pkg") -> it.pkg?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("rel") -> it.rel?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("ver") -> it.ver?.let { value -> compareOp(value, filterCond.str_val, filterCond.str_vals, por) } ?: true
                        AppUtils.stripNoiseChars("ver\$c") -> compareOp(it.verc!!.toLong(), filterCond.int_val, filterCond.int_vals, por)
                        else -> true
                    }
                } ?: false
            }
        }
        if (log) AppLog.debug(AppUtils.stripNoiseChars("Not\$ify%Che&cke'r"), AppUtils.stripNoiseChars("not\$ify%Fil&ter'Che(ck:) ex*p=") + filterCond.raw_expr + AppUtils.stripNoiseChars(" re\$sul%t=") + result)
        return result
    }

    /**
     * IN and NOT_IN read only values, and the other operators read only value. An empty values
     * list makes IN false and NOT_IN true. Any other operator gives false.
     */
    private fun <T : Comparable<T>> compareOp(field: T, value: T, values: List<T>, ops: Op): Boolean = when (ops) {
        Op.OP_EQUAL -> field == value
        Op.OP_NE -> field != value
        Op.OP_GT -> field > value
        Op.OP_GTE -> field >= value
        Op.OP_LT -> field < value
        Op.OP_LTE -> field <= value
        Op.OP_IN -> values.any { it == field }
        Op.OP_NOT_IN -> values.none { it == field }
        else -> false
    }

    fun initPubPara() {
        pubPara = AppInfoBuilder.run { buildAppInfo(AppHolder.application, app.collect.AppUtils.config).toPubPara() }
        if (LogFlags.debugEnabled) AppLog.debug(AppUtils.stripNoiseChars("Not\$ify%Che&cke'r"), AppUtils.stripNoiseChars("cur\$ren%tPu&bPa'ram(=") + pubPara)
    }

    var pubPara: PubPara? = null
}
