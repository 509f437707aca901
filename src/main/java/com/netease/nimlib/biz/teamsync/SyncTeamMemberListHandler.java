/*
 * Reuses TeamMemberListHandler's member-sync logic unchanged and supplies only a different log
 * tag.
 */
package com.netease.nimlib.biz.teamsync;

import app.text.AppUtils;

public class SyncTeamMemberListHandler extends TeamMemberListHandler {
    @Override
    public String getLogTag() {
        return AppUtils.stripNoiseChars("Syn$cTe%amM&emb'erL(ist)Res*pon+seH,and-ler");
    }
}
