/*
 * Handles one IntimacyDetail emitted to a VideoCallComponent. It shows the intimacy layout when
 * the detail is non-null and hides it otherwise, then loads the detail's level icon into the
 * component's intimacy icon view.
 */
package app.lorrirel;

import android.view.View;

import app.imageload.ImageLoader;

import intimacy.IntimacyDetail;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class VisibilityUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

	public final VideoCallComponent ownerClass;

	public Object value;

	@Override
	public final Continuation<Unit> create(Object value, Continuation<?> completion) {
		VisibilityUpdater updater = new VisibilityUpdater(this.ownerClass, (Continuation) completion);
		// create stores the emitted value on the new instance, where invokeSuspend reads it;
		// invoke casts it to IntimacyDetail first.
		updater.value = value;
		return (Continuation<Unit>) (Continuation) updater;
	}

	@Override
	public final Object invoke(Object detail, Object completion) {
		return ((VisibilityUpdater) (Object) create((IntimacyDetail) detail, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		Object invoke = CoroutineSingletons.COROUTINE_SUSPENDED;
		// The body never suspends; the failure check rethrows a failed result before any view is
		// touched.
		ResultKt.throwOnFailure(result);
		IntimacyDetail detail = (IntimacyDetail) this.value;
		VideoCallComponent owner = this.ownerClass;
		View layout = owner.getIntimacyLayout();
		if (layout != null) {
			int visibility;
			if (detail != null) {
				// The layout is shown only while a detail exists.
				visibility = View.VISIBLE;
			} else {
				visibility = View.GONE;
			}
			layout.setVisibility(visibility);
		}
		// The icon loads only when both the detail and the host activity are non-null; a null
		// detail leaves the icon view untouched here.
		if (detail != null) {
			androidx.fragment.app.FragmentActivity host = owner.context;
			if (host != null) {
				ImageLoader.loadImage(host, owner.getIntimacyIcon(), detail.levelWhiteIcon, null, null, null, null, 120);
			}
		}
		return Unit.INSTANCE;
	}


	public VisibilityUpdater(VideoCallComponent owner, Continuation<? super VisibilityUpdater> completion) {
		super(2, (Continuation) completion);
		this.ownerClass = owner;
	}
}
