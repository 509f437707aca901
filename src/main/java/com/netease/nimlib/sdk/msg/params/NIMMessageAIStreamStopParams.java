/*
 * Carries a stop request for an AI stream: an operation type plus optional replacement content.
 * Constructors, setters or the Builder can set either field. isValid ties the two together,
 * because the content is required only when the type is the update operation. toString prints both
 * fields.
 */
package com.netease.nimlib.sdk.msg.params;

import analytics.params.LogBuilderUtils;

import app.text.AppUtils;

import android.text.TextUtils;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIStreamStopOpType;

import java.io.Serializable;

/**
 * 停止AI流参数
 */
public class NIMMessageAIStreamStopParams implements Serializable {

    private NIMMessageAIStreamStopOpType operationType;
    private String updateContent;

    private NIMMessageAIStreamStopParams() {
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType type) {
        this.operationType = type;
    }

    public NIMMessageAIStreamStopParams(NIMMessageAIStreamStopOpType type, String content) {
        this.operationType = type;
        this.updateContent = content;
    }

    public NIMMessageAIStreamStopOpType getOperationType() {
        return operationType;
    }

    public void setOperationType(NIMMessageAIStreamStopOpType operationType) {
        this.operationType = operationType;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
    }

    public static class Builder {

        private final NIMMessageAIStreamStopOpType operationType;
        private String updateContent;

        /**
         * The type is fixed when the Builder is created and cannot change afterwards. A null here
         * is not rejected; it only shows up later as isValid returning false.
         */
        public Builder(NIMMessageAIStreamStopOpType operationType) {
            this.operationType = operationType;
        }

        public Builder updateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        /**
         * Content stays null unless updateContent was called, which passes isValid for every
         * operation type except update.
         */
        public NIMMessageAIStreamStopParams build() {
            return new NIMMessageAIStreamStopParams(operationType, updateContent);
        }
    }

    /**
     * 是否有效
     */
    public boolean isValid() {
        if (operationType == null) {
            return false;
        }
        // For the update operation the content must be non-empty. TextUtils.isEmpty treats both
        // null and a zero-length string as empty, so either one makes the params invalid.
        if (operationType == NIMMessageAIStreamStopOpType.NIM_MESSAGE_AI_STREAM_STOP_OP_UPDATE) {
            return !TextUtils.isEmpty(updateContent);
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.decode("NIM$Mes%sag&eAI'Str(eam)Sto*pPa+ram,s{o-per.ati/onT0ype1="));
        builder.append(operationType);
        builder.append(AppUtils.decode(", u$pda%teC&ont'ent(="));
        return LogBuilderUtils.appendStringAndChar(builder, updateContent, '}');
    }
}
