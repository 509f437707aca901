/*
 * Runs after a shake ends. Unless the owner has detached, it calls clearAll to reset the boxes,
 * focus and error colour, and then schedules ShowKeyboardTask on the first box 500ms later.
 */
package com.jalrotia.ext.widget;

import ui.keyboard.ShowKeyboardTask;

public final class RefocusRunnable implements Runnable
{
    public final ShakeEndListener listener;

    public RefocusRunnable(ShakeEndListener listener)
    {
        this.listener = listener;
    }

    @Override
	public final void run()
    {
        VerifyCodeEt verifyCode = this.listener.owner;
        if (verifyCode.detached == true)
            return;
        verifyCode.clearAll();
        VerifyCodeEt verifyCode2 = this.listener.owner;
        verifyCode2.codeView1.postDelayed(new ShowKeyboardTask(verifyCode2), 500L);
    }
}
