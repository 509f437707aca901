/*
 * Fills a ParamMap with one report's fields: tag, page name, type and subtype from the owning
 * ReportContext, plus a value picked by its isPatch flag. It also adds the error code and message
 * given to the constructor, and the action type, which is replaced by a fallback when null.
 */
package app.download.report

import app.bridge5.ParamMap
import app.text.AppUtils

class ReportParamsFiller(
    private val owner: ReportContext,
    private val errorCodeValue: String,
    private val errorMessageValue: String
) : Function1<ParamMap, Unit> {
    override fun invoke(paramMap: ParamMap) {
        val u1 = owner
        paramMap.put(AppUtils.stripNoiseChars("tag\$_id"), u1.tag)
        paramMap.put(AppUtils.stripNoiseChars("pag\$e"), u1.pageHolder.pageName())
        paramMap.put(
            AppUtils.stripNoiseChars("pag\$e_f%rom"),
            if (u1.isPatch) AppUtils.stripNoiseChars("pat\$ch")
            else AppUtils.stripNoiseChars("ful\$l")
        )
        paramMap.put(AppUtils.stripNoiseChars("typ\$e"), u1.type)
        paramMap.put(AppUtils.stripNoiseChars("sub\$typ%e"), u1.subType)
        paramMap.put(AppUtils.stripNoiseChars("err\$or_%cod&e"), errorCodeValue)
        paramMap.put(AppUtils.stripNoiseChars("err\$or_%mes&sag'e"), errorMessageValue)
        paramMap.put(
            AppUtils.stripNoiseChars("act\$ion%_ty&pe"),
            u1.actionSource.actionType ?: AppUtils.stripNoiseChars("")
        )
    }
}
