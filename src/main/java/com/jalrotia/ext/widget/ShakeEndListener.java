/*
 * Listens for the end of the error shake. It waits 500ms and then runs RefocusRunnable, so the
 * boxes are reset 500ms after the shake and the keyboard is requested 500ms after that.
 */
package com.jalrotia.ext.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ShakeEndListener extends AnimatorListenerAdapter
{
    public final VerifyCodeEt owner;

    public ShakeEndListener(VerifyCodeEt verifyCode)
    {
        super();
        this.owner = verifyCode;
    }

    @Override
	public final void onAnimationEnd(Animator animation)
    {
        super.onAnimationEnd(animation);
        RefocusRunnable refocus = new RefocusRunnable(this);
        this.owner.postDelayed(refocus, 500L);
    }
}
