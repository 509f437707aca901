package core;

import app.util3.ToastUtils;

/** The KYC screen's transaction helpers: the tag it logs under and the toast it shows on failure. */
public final class TranManager {
    public static final String LOG_TAG = "TranManager";

    private TranManager() {
    }

    public static void showErrorToast(String message) {
        ToastUtils.showShortText(message);
    }
}
