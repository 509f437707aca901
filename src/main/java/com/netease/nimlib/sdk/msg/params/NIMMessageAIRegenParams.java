/*
 * Wraps the operation type for an AI regenerate request, created either directly or through the
 * nested Builder. Nothing is checked at construction. Callers ask isValid, which only tests that a
 * type is present.
 */
package com.netease.nimlib.sdk.msg.params;

import app.text.AppUtils;

import com.netease.nimlib.sdk.msg.enums.NIMMessageAIRegenOpType;

import java.io.Serializable;

/**
 * AI重新生成参数
 */
public class NIMMessageAIRegenParams implements Serializable {

    private NIMMessageAIRegenOpType operationType;

    private NIMMessageAIRegenParams() {
    }

    public NIMMessageAIRegenParams(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    public NIMMessageAIRegenOpType getOperationType() {
        return operationType;
    }

    public void setOperationType(NIMMessageAIRegenOpType operationType) {
        this.operationType = operationType;
    }

    /**
     * 是否有效
     */
    public boolean isValid() {
        // A null type makes the params invalid, for example when a Builder never had operationType
        // called.
        return operationType != null;
    }

    public static class Builder {

        private NIMMessageAIRegenOpType operationType;

        public Builder() {}

        public Builder operationType(NIMMessageAIRegenOpType operationType) {
            this.operationType = operationType;
            return this;
        }

        /**
         * Copies whatever was set, including null, without any validation.
         */
        public NIMMessageAIRegenParams build() {
            return new NIMMessageAIRegenParams(operationType);
        }
    }

    @Override
    public String toString() {
        return AppUtils.decode("NIM$Mes%sag&eAI'Reg(enP)ara*ms{+ope,rat-ion.Typ/e=") + operationType + "}";
    }
}
