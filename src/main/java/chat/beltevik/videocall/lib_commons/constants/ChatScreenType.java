/*
 * Parcelable type for the kind of chat screen. The private constructor limits it to two nested
 * kinds: the Default singleton and LiveDialog, which carries a room type. Each kind writes a
 * single int to the parcel and its creator reads that int back, so positions for later fields in
 * the parcel stay aligned.
 */
package chat.beltevik.videocall.lib_commons.constants;

import ui.layout.CharAppender;

import app.text.AppUtils;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class ChatScreenType implements Parcelable {

  private ChatScreenType() {
  }

  public static final class Default extends ChatScreenType {
    public static final Default INSTANCE = new Default();
    public static final Creator<Default> CREATOR = new DefaultCreator();

    private Default() {
      super();
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      // DefaultCreator reads this constant 1 back and discards it.
      dest.writeInt(1);
    }

    public static final class DefaultCreator implements Creator<Default> {

      @Override
      public Default createFromParcel(Parcel parcel) {
        parcel.readInt();
        // Unparceling returns the shared INSTANCE, so an identity comparison with Default.INSTANCE
        // still holds.
        return INSTANCE;
      }

      @Override
      public Default[] newArray(int size) {
        return new Default[size];
      }
    }
  }

  public static final class LiveDialog extends ChatScreenType {

    public static final Creator<LiveDialog> CREATOR = new LiveDialogCreator();
    private final int roomType;

    public LiveDialog(int roomType) {
      super();
      this.roomType = roomType;
    }

    public final int getRoomType() {
      return this.roomType;
    }

    @Override
    public final int describeContents() {
      return 0;
    }

    @Override
    public final String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(AppUtils.stripNoiseChars("Liv$eDi%alo&g(r'oom(Typ)e="));
      // Appends roomType and a closing parenthesis, so roomType 3 ends the text with 3).
      return CharAppender.appendIntAndChar(sb, roomType, ')');
    }

    @Override
    public final boolean equals(Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof LiveDialog)) {
        return false;
      } else {
        LiveDialog dialog = (LiveDialog)other;
        // Equality rests on roomType alone and hashCode returns it, so two dialogs with room type
        // 2 are equal and both hash to 2.
        return this.roomType == dialog.roomType;
      }
    }

    @Override
    public final int hashCode() {
      return this.roomType;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
      dest.writeInt(roomType);
    }

    public static final class LiveDialogCreator implements Creator<LiveDialog> {

      @Override
      public LiveDialog createFromParcel(Parcel parcel) {
        // Reads the one int that writeToParcel wrote, so the two methods must stay in the same
        // order.
        return new LiveDialog(parcel.readInt());
      }

      @Override
      public LiveDialog[] newArray(int size) {
        return new LiveDialog[size];
      }
    }
  }
}
