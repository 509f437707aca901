package fsQ;

import android.content.Context;

import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for the Facebook SDK's in-app purchase event manager under its short name (the SDK
 * can't be had here), for the purchase auto-log step app.handlers.GuideDialogTask runs. A billing
 * stand-in: it finds no billing service and reports no purchases (the unpaid answer). Touched
 * members only.
 */
public final class f2 {
    public static final f2 b5_5 = new f2();

    private f2() {
    }

    /** The in-app purchases the bound billing service reports: none here. */
    public static ArrayList cY(Context context, Object billingService) {
        return new ArrayList();
    }

    /** The billing service class by name: not present here, so null. */
    public Class n(Context context, String className) {
        return null;
    }

    /** A method of the billing class by name: none, so null. */
    public Method aM(Class type, String name) {
        return null;
    }

    /** The purchase history query's raw answer: none. */
    public Object a7(Context context, Object billingService, String type) {
        return null;
    }

    /** The purchases in a raw answer: none. */
    public ArrayList b5(Object answer) {
        return new ArrayList();
    }
}
