package com.netease.nimlib.user;

import com.netease.nimlib.push.packet.body.PacketBody;

/**
 * A profile read from a packet: account 1, name 3, avatar 4, signature 5, gender 6, email 7,
 * birthday 8, mobile 9, extension 10, create time 12, update time 13.
 */
public class UserInfoRecord extends UserInfoImpl {

    public static UserInfoRecord fromProperty(PacketBody body) {
        UserInfoRecord record = new UserInfoRecord();
        record.account = body.getString(1);
        record.name = body.getString(3);
        record.avatar = body.getString(4);
        record.signature = body.getString(5);
        record.genderValue = body.getInteger(6);
        record.email = body.getString(7);
        record.birthday = body.getString(8);
        record.mobile = body.getString(9);
        record.extension = body.getString(10);
        record.createTime = body.getLong(12);
        record.updateTime = body.getLong(13);
        return record;
    }
}
