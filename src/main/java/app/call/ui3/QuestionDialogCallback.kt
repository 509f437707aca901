/*
 * Reacts to the closing of a question dialog, which passes a confirmed flag and a set of ids. It
 * logs both values. Only when the dialog was not confirmed does it build a GuessGameReporter for
 * the owner and that set, then pass it to dq_2.aM together with the owner's lifecycle scope and
 * Dispatchers.IO.
 */
package app.call.ui3

import app.util3.AppLogger
import kii.dq_2
import kotlinx.coroutines.Dispatchers
import strings.StringDecoder
import unnamed.ChatHelperUtils
import app.call.ui3.GuessGameReporter as AuthCallback

internal class QuestionDialogCallback(val owner: LiveRoomInfoHolder) : (Boolean, Set<*>) -> Unit {
    @Override
    override fun invoke(confirmed: Boolean, alreadyIdSet: Set<*>) {
        AppLogger.i(StringDecoder.decode("Pri\$vat%eFi&nge'rGu(ess)ing*Gam+eCo,ntr-oll.er"),
            StringDecoder.decode("Cho\$ose%Que&sti'onD(ial)og *onD+ial,ogD-ism.iss/ is0Sel1ect2Que3sti4onC5los6e=") + confirmed
                + StringDecoder.decode(", a\$lre%ady&IdS'et=") + alreadyIdSet)

        if (!confirmed) {
            val lifecycle = owner.lifecycleOwner
            val scope = ChatHelperUtils.getLifecycleScope(lifecycle)
            val authCoroutine = AuthCallback(owner, alreadyIdSet, null)
            dq_2.aM(scope, Dispatchers.IO, null, authCoroutine, 2)
        }
    }
}
