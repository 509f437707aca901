/*
 * Supplies fixed values through the StringProvider interface. Five of the seven getters return a
 * literal passed through AppUtils.stripNoiseChars on every call, with nothing cached.
 * getDescription and getLabel both return the build type from the AppSettings implementation
 * registered with AppJoint. They look it up on each call and throw IllegalStateException when none
 * is registered.
 */
package app.main;

import com.beltevik.lib.appjoint.AppJoint;

import chat.room.state.StringProvider;

import settings.AppSettings;

import text.AppUtils;
import app.text.MessageFormatter;

public final class ServerConfig implements StringProvider {
    @Override
    public final String getTitle() {
        // The long literal is stripped again on each call; its result is not stored.
        return AppUtils.stripNoiseChars("MIG$JAo%GBA&LvZ'nG4(ftc)VwB*JTi+m2S,Qed-55u.drO/GGI0j+B1zja2KNr358q4kjL51sO6wSp7GT38I\nD9Hay:gdW;auu<ncD=p9s>ADp?g6R@esJAEeoB+rdCYxhDBCFEdejFPzNGVHCH0JKIXX0J0quK8NiL5zkM3T/N\nZzOEopP6ubQvCQRFy/S7j5TJKIUQvNVQZGWELRX+FfY1JQZOHg[K4t\\OsG]lcn^d6Y_XNA`gMBaAAEb=");
    }

    @Override
    public final String getSubtitle() {
        return AppUtils.stripNoiseChars("/sg$w/w%s");
    }

    @Override
    public final String getDescription() {
        AppJoint.Companion.getClass();
        // A null lookup means no AppSettings implementation is available. The getter then throws,
        // with a message built from the AppSettings class.
        Object service = AppJoint.b5.b5(AppSettings.class);
        if (service == null) {
            String message = MessageFormatter.formatWithClass("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        return ((AppSettings) service).getBuildType();
    }

    @Override
    public final String getHint() {
        return AppUtils.stripNoiseChars("/sg$w/a%pi");
    }

    @Override
    public final String getButtonText() {
        return AppUtils.stripNoiseChars("1");
    }

    @Override
    public final String getMessage() {
        return AppUtils.stripNoiseChars("hii$u");
    }

    @Override
    public final String getLabel() {
        AppJoint.Companion.getClass();
        // Same lookup, failure and result as getDescription, so the two getters always return the
        // same build type.
        Object service = AppJoint.b5.b5(AppSettings.class);
        if (service == null) {
            String message = MessageFormatter.formatWithClass("Nee$d i%mpl& ", new StringBuilder(), AppSettings.class, " in$ter%fac&e");
            throw new IllegalStateException(message.toString());
        }
        return ((AppSettings) service).getBuildType();
    }
}
