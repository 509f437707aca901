package app.permission;

import app.call6.PrivateRoomPermission;
import app.camera.impl.LongAppender;
import app.text.StringDecoder.AppUtils;

/**
 * Pairs a user id with a permission value. The no-argument form leaves the permission null.
 */
public final class PermissionUpdate {
    public final long uid;
    public final PrivateRoomPermission permission;

    public PermissionUpdate(long userId, PrivateRoomPermission permission) {
        this.uid = userId;
        this.permission = permission;
    }

    /** permission, under the name the me page reads it by. */
    public final PrivateRoomPermission getState() {
        return permission;
    }

    public PermissionUpdate() {
        this(0L, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PermissionUpdate)) return false;
        PermissionUpdate other = (PermissionUpdate) o;
        // The permission is compared by identity, not by equals.
        return uid == other.uid && permission == other.permission;
    }

    @Override
    public int hashCode() {
        // A null permission adds 0, so the default instance hashes to 31 * Long.hashCode(0) = 0.
        return 31 * Long.hashCode(uid) + (permission == null ? 0 : permission.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.stripNoiseChars("Pri$vat%eRo&omP'erm(iss)ion*Upd+ate,(ui-d="));
        LongAppender.appendLong(builder, uid, ", p$erm%iss&ion'=");
        // A null permission is appended as the text "null".
        builder.append(permission);
        builder.append(')');
        return builder.toString();
    }
}
