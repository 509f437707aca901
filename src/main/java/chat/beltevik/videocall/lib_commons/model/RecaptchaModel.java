/*
 * Holds the key and the captcha token as Gson reads them from key and recaptcha, with equality,
 * hash and text over both.
 */
package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The captcha of a login: the site key and the captcha token.
 */
public final class RecaptchaModel {
    @SerializedName("key")
    private String key;
    @SerializedName("recaptcha")
    private String recaptcha;

    public RecaptchaModel() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getRecaptcha() {
        return recaptcha;
    }

    public void setRecaptcha(String recaptcha) {
        this.recaptcha = recaptcha;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RecaptchaModel)) return false;
        RecaptchaModel that = (RecaptchaModel) o;
        // Compares with null tolerance: two models that both lack a token compare equal when their
        // keys match.
        return Objects.equals(key, that.key)
                && Objects.equals(recaptcha, that.recaptcha);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, recaptcha);
    }

    @Override
    public String toString() {
        // The text holds both strings in full, for example RecaptchaModel(key=null,
        // recaptcha=null) for a new instance.
        return "RecaptchaModel(key=" + key + ", recaptcha=" + recaptcha + ")";
    }
}
