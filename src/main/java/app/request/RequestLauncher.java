package app.request;

import androidx.fragment.app.FragmentActivity;

import app.misc.RequestDialogsKt;
import lifecycle.RequestChain;

/** Starts a request's loading dialog on a screen: the request helpers' showDialog under the name the game banner's click uses. */
public final class RequestLauncher {
    private RequestLauncher() {
    }

    public static void launch(RequestChain<?> request, FragmentActivity host) {
        RequestDialogsKt.showDialog(request, host);
    }
}
