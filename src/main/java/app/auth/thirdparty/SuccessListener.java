/*
 * Adapts a Kotlin Function1 to the Play services OnSuccessListener, passing each task result to
 * the function unchanged.
 */
package app.auth.thirdparty;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;

public final class SuccessListener implements OnSuccessListener {
    public final Function1 onSuccess;

    public SuccessListener(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onSuccess(Object o) {
        onSuccess.invoke(o);
    }
}
