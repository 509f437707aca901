/*
 * Carries six nullable strings (an id, name, email, profile, login type and a raw info JSON
 * string) so they can be passed between Android components as a Parcelable. Callers fill it
 * through the setters. writeToParcel and the Parcel constructor serialise and restore the six
 * strings in one fixed order, and CREATOR lets the platform rebuild instances from that stream.
 */
package com.jalrotia.ext.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ThirdInfo implements Parcelable
{
	private String id, name, email, profile, loginType, info_json;
	
	public ThirdInfo()
	{
	}

	public final void setEmail(String email)
	{
		this.email = email;
	}

	public final String getLoginType()
	{
		return this.loginType;
	}

	public final String getId()
	{
		return this.id;
	}

	/** The id, which holds the third party's token (Google's ID token), under the name the login page reads. */
	public final String getToken()
	{
		return getId();
	}

	public final void setId(String id)
	{
		this.id = id;
	}

	public final void setInfoJson(String infoJson)
	{
		this.info_json = infoJson;
	}

	public final void setName(String name)
	{
		this.name = name;
	}

	public final void setLoginType(String loginType)
	{
		this.loginType = loginType;
	}

	public final void setProfile(String profile)
	{
		this.profile = profile;
	}

	public final String getInfoJson()
	{
		return this.info_json;
	}

	@Override
	public final int describeContents()
	{
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flag)
	{
		// Parcel strings are read back by position, so this write order must match the reads in
		// the Parcel constructor exactly; swapping two writes would swap the restored values. A
		// null field is written and read back as null.
		parcel.writeString(this.id);
		parcel.writeString(this.name);
		parcel.writeString(this.email);
		parcel.writeString(this.profile);
		parcel.writeString(this.loginType);
		parcel.writeString(this.info_json);
	}

	/**
	 * Rebuilds an instance from a Parcel filled by writeToParcel, reading the six strings in the
	 * same order they were written.
	 */
	public ThirdInfo(Parcel parcel)
	{
		this.id = parcel.readString();
		this.name = parcel.readString();
		this.email = parcel.readString();
		this.profile = parcel.readString();
		this.loginType = parcel.readString();
		this.info_json = parcel.readString();
	}

	public static final Creator<ThirdInfo> CREATOR = new Creator<ThirdInfo>()
	{
        @Override
		public final ThirdInfo createFromParcel(Parcel in)
		{
			return new ThirdInfo(in);
		}

        @Override
		public final ThirdInfo[] newArray(int size)
		{
			// Returns an array of null slots for the platform to fill.
			return new ThirdInfo[size];
		}
	};
}
