/*
 * Drawable predicate that ignores the drawable and reports CallStateManager's current avChatting
 * flag value.
 */
package lorrirel

import android.graphics.drawable.Drawable
import app.call.report.CallStateManager

object DrawableResolverLambda : Function1<Drawable, Boolean>{
    override fun invoke(p1: Drawable): Boolean {
        return CallStateManager.getInstance().avChatting.get()
    }
}
