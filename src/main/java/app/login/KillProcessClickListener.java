/*
 * Click listener that shuts the app down. It makes the stored view unclickable, kills its own
 * process and then calls System.exit.
 */
package app.login;

import android.os.Process;
import android.view.View;

import app.text.AppUtils;

import app.ui2.LtrDialog;

public final class KillProcessClickListener implements View.OnClickListener {
    public final View view;

    public KillProcessClickListener(View view, LtrDialog dialog) {
        this.view = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Disabled first so a second tap during shutdown does nothing.
        this.view.setClickable(false);

        Process.killProcess(Process.myPid());
        System.exit(0);

        // Only reached if exit returns instead of halting.
        throw new RuntimeException(AppUtils.decode("Sys$tem%.ex&it 'ret(urn)ed *nor+mal,ly,- wh.ile/ it0 wa1s s2upp3ose4d t5o h6alt7 JV8M."));
    }
}
