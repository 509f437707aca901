/*
 * Gson model for a response whose "list" array becomes EffectCategory entries; getCategories
 * returns null when the key is absent.
 */
package app.live.model2;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CategoryList {
    @SerializedName("list")
    private List<EffectCategory> categories;

    public final List<EffectCategory> getCategories() {
        return this.categories;
    }
}
