/*
 * Holds a user profile as plain fields, with a getter and setter for each; nothing is validated or
 * converted. The fields are protected so that UserInfoRecord can fill them straight from a packet.
 */
package com.netease.nimlib.user;

/** A user's profile: name, avatar, signature, gender, contacts, extension and times. */
public class UserInfoImpl implements UserInfoEntry {
    protected String account;
    protected String name;
    protected String avatar;
    protected String signature;
    /**
     * Raw gender number, returned as stored; this class maps it to nothing.
     */
    protected int genderValue;
    protected String email;
    /**
     * Kept as text exactly as given; no date parsing happens here.
     */
    protected String birthday;
    protected String mobile;
    protected String extension;
    /**
     * Both times are plain longs, with no check that update time follows create time.
     */
    protected long createTime;
    protected long updateTime;

    @Override
    public String getAccount() {
        return account;
    }

    /**
     * Setters overwrite without checks, and null is stored as is.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getGenderValue() {
        return genderValue;
    }

    public void setGenderValue(int genderValue) {
        this.genderValue = genderValue;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * This is the one accessor UserInfoEntry adds to the profile interface.
     */
    @Override
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
