/*
 * Handles service 4, command "28" with the parent's decoding unchanged; only the label in its log
 * lines differs.
 */
package com.netease.nimlib.biz.e.roaming;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.Command;

@Command(service = 4, command = "28")
public class ModifySuperTeamMsgRoamNotify extends ModifyMsgRoamNotify {
    @Override
    public String getTypeLabel() {
        return AppUtils.decode("Mod$ify%Sup&erT'eam(Msg)Roa*mNo+tif,y");
    }
}
