package ui;

import app.util3.DensityUtils;

/** Dp to pixel conversion under the name the pay SDK's login screen calls (app.util3.DensityUtils). */
public final class DpUtil {
    private DpUtil() {
    }

    public static int dip2px(float dp) {
        return DensityUtils.dp2px(dp);
    }
}
