/*
 * Receives an SVGAVideoEntity in b5. Unless a7's eG flag is true, it posts a SessionTaskRunnable
 * with code 7 to the weakly held view. If that view has already been collected, get returns null
 * and nothing is posted. onError does nothing.
 */
package com.opensource.svgaplayer;

import java.lang.ref.WeakReference;

import app.dispatch2.SessionTaskRunnable;

public final class u_2 extends b5
{
	public final WeakReference<SVGAImageView> aM;
	public final SVGAImageView a7;

    public u_2(WeakReference<SVGAImageView> viewRef, SVGAImageView view)
    {
    	super(viewRef);
        this.aM = viewRef;
        this.a7 = view;
    }

    @Override
	public final void b5(SVGAVideoEntity svgaVideoEntity)
    {
        if (this.a7.eG == true)
            return;
        SVGAImageView imageView = this.aM.get();
        if (imageView != null)
        {
            imageView.post(new SessionTaskRunnable(7, svgaVideoEntity, imageView));
        }
    }

    @Override
	public final void onError()
    {
    }
}
