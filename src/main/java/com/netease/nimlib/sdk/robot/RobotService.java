package com.netease.nimlib.sdk.robot;

import java.util.List;

/** Robot accounts of the app, as stored. */
public interface RobotService {
    List<String> getRobotAccounts();

    boolean isRobot(String account);
}
