package com.facebook;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for the Facebook SDK's signed-in profile (Facebook login is an outside service that
 * can't be had here), under the short names the app calls: aM the id, n the first name, bs the
 * middle name, a7 the last name, cY the full name. The current profile is the signed-in user's:
 * the login manager sets it (the id only: there is no Graph server for the names) and clears it at
 * logout.
 */
public final class Profile implements Parcelable {
    public static final Parcelable.Creator<Profile> CREATOR = new Parcelable.Creator<Profile>() {
        @Override
        public Profile createFromParcel(Parcel in) {
            return new Profile(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public Profile[] newArray(int size) {
            return new Profile[size];
        }
    };

    private final String id;
    private final String firstName;
    private final String middleName;
    private final String lastName;
    private final String name;

    public Profile(String id, String firstName, String middleName, String lastName, String name) {
        this.id = id;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.name = name;
    }

    private static volatile Profile current;

    /** The signed-in user's profile; null while signed out. */
    public static Profile getCurrentProfile() {
        return current;
    }

    public static void setCurrentProfile(Profile profile) {
        current = profile;
    }

    public String aM() {
        return id;
    }

    public String n() {
        return firstName;
    }

    public String bs() {
        return middleName;
    }

    public String a7() {
        return lastName;
    }

    public String cY() {
        return name;
    }

    /** The Graph address of the profile picture at the given size. */
    public Uri getProfilePictureUri(int width, int height) {
        return Uri.parse("https://graph.facebook.com/" + id + "/picture")
                .buildUpon()
                .appendQueryParameter("width", String.valueOf(width))
                .appendQueryParameter("height", String.valueOf(height))
                .build();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(firstName);
        dest.writeString(middleName);
        dest.writeString(lastName);
        dest.writeString(name);
    }
}
