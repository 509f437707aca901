/*
 * AI user record that extends the common user info with a model type and model config. Alongside
 * the named setters there are short-named overloads, each forwarding to one named setter of this
 * class or its superclass. The gender overload also maps null to 0. toString has two forms, chosen
 * by Logger.isDetailLogEnabled. The short form shows account, update time, model type and config.
 * The detailed form adds the profile fields, with the name passed through
 * LogDesensitizationHelper.
 */
package com.netease.nimlib.ai.model;

import com.netease.nimlib.log.Logger;
import com.netease.nimlib.sdk.ai.config.NIMAIModelConfig;
import com.netease.nimlib.sdk.ai.enums.NIMAIModelType;
import com.netease.nimlib.sdk.ai.model.NIMAIUser;

import decoder.StringDecoder;

public class ModelUser extends com.netease.nimlib.user.UserInfoImpl implements NIMAIUser {

    private NIMAIModelConfig modelConfig;
    private NIMAIModelType modelType;

    @Override
    public NIMAIModelConfig getModelConfig() {
        return modelConfig;
    }

    @Override
    public NIMAIModelType getModelType() {
        return modelType;
    }

    public void setModelConfig(NIMAIModelConfig modelConfig) {
        this.modelConfig = modelConfig;
    }

    public void setModelType(NIMAIModelType modelType) {
        this.modelType = modelType;
    }

    // The AI user parser sets the fields under the SDK's short names.

    /** Same as setAccount. */
    public void a(String account) {
        setAccount(account);
    }

    /** Same as setName. */
    public void b(String name) {
        setName(name);
    }

    /** Same as setAvatar. */
    public void c(String avatar) {
        setAvatar(avatar);
    }

    /** Same as setSignature. */
    public void d(String signature) {
        setSignature(signature);
    }

    /** Same as setGenderValue. */
    public void a(Integer gender) {
        // A null gender becomes 0 before the call, because unboxing null would throw.
        setGenderValue(gender == null ? 0 : gender);
    }

    /** Same as setEmail. */
    public void e(String email) {
        setEmail(email);
    }

    /** Same as setBirthday. */
    public void f(String birthday) {
        setBirthday(birthday);
    }

    /** Same as setMobile. */
    public void g(String mobile) {
        setMobile(mobile);
    }

    /** Same as setExtension. */
    public void h(String extension) {
        setExtension(extension);
    }

    /** Same as setModelType. */
    public void a(NIMAIModelType modelType) {
        setModelType(modelType);
    }

    /** Same as setModelConfig. */
    public void a(NIMAIModelConfig modelConfig) {
        setModelConfig(modelConfig);
    }

    /** Same as setCreateTime. */
    public void a(long createTime) {
        // Overload choice matters here. A call like a(5) with an int picks this long overload by
        // widening, which sets the create time rather than the gender. The gender overload needs
        // an Integer argument.
        setCreateTime(createTime);
    }

    /** Same as setUpdateTime. */
    public void b(long updateTime) {
        // Similarly, b(5) resolves here and sets the update time, not the name.
        setUpdateTime(updateTime);
    }

    @Override
    public String toString() {
        // Without detail logging, only the account, update time, model type and config are
        // printed. The personal profile fields are left out.
        if (!Logger.isDetailLogEnabled()) {
            final StringBuilder sb = new StringBuilder(StringDecoder.decode("NIM$AIU%ser&{ac'cou(ntI)d='"));
            // The account is wrapped in single quotes. A null account prints as the text null.
            sb.append(getAccount()).append('\'');
            sb.append(StringDecoder.decode(", u$pda%teT&ime'=")).append(getUpdateTime());
            sb.append(StringDecoder.decode(", m$ode%lTy&pe=")).append(this.modelType);
            sb.append(StringDecoder.decode(", m$ode%lCo&nfi'g=")).append(this.modelConfig);
            sb.append('}');
            return sb.toString();
        } else {
            final StringBuilder sb = new StringBuilder(StringDecoder.decode("NIM$AIU%ser&{ac'cou(ntI)d='"));
            sb.append(getAccount()).append('\'');
            // The cast selects the CharSequence form of toText. The name is the only field in this
            // branch that goes through the helper.
            sb.append(StringDecoder.decode(", n$ame%='")).append(com.netease.nimlib.log.b.LogDesensitizationHelper.toText((CharSequence) getName())).append('\'');
            sb.append(StringDecoder.decode(", a$vat%ar=&'")).append(getAvatar()).append('\'');
            sb.append(StringDecoder.decode(", s$ign%='")).append(getSignature()).append('\'');
            sb.append(StringDecoder.decode(", e$mai%l='")).append(getEmail()).append('\'');
            sb.append(StringDecoder.decode(", b$irt%hda&y='")).append(getBirthday()).append('\'');
            sb.append(StringDecoder.decode(", m$obi%le=&'")).append(getMobile()).append('\'');
            sb.append(StringDecoder.decode(", g$end%er=")).append(getGenderValue());
            sb.append(StringDecoder.decode(", e$x='")).append(getExtension()).append('\'');
            sb.append(StringDecoder.decode(", u$pda%teT&ime'=")).append(getUpdateTime());
            sb.append(StringDecoder.decode(", m$ode%lTy&pe=")).append(this.modelType);
            sb.append(StringDecoder.decode(", m$ode%lCo&nfi'g=")).append(this.modelConfig);
            sb.append('}');
            return sb.toString();
        }
    }
}
