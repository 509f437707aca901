package account;

import app.util4.RoleUtils;

/** The signed-in side's role key (RoleUtils'), under the name the content page's thumbnail click reports it by. */
public final class AppUtils {
    private AppUtils() {
    }

    public static String getRoleKey() {
        return RoleUtils.getRoleKey();
    }
}
