package com.netease.nimlib.biz.impl;

import android.database.Cursor;

import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.sdk.robot.RobotService;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.util.ArrayList;
import java.util.List;

/** Robot accounts from the cache database (robot table). */
public class RobotServiceImpl extends ProtocolHandler implements RobotService {
    @Override
    public List<String> getRobotAccounts() {
        List<String> accounts = new ArrayList<>();
        Cursor cursor = DatabaseManager.getInstance().getCacheDatabase().query("SELECT account FROM robot", null);
        try {
            while (cursor.moveToNext()) {
                accounts.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        return accounts;
    }

    @Override
    public boolean isRobot(String account) {
        Cursor cursor = DatabaseManager.getInstance().getCacheDatabase().query("SELECT 1 FROM robot WHERE account = ?",
                new String[]{account});
        try {
            return cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
