/*
 * Built in code through its only constructor, which takes all four values. The class carries no
 * JSON key names, and each field can be changed later through its setter.
 */
package chat.beltevik.videocall.lib_commons.model;

import java.util.Objects;

/**
 * A row of the profile settings list: its id, name, current value and whether it can be changed.
 */
public final class SettingOption {
    /**
     * A number identifying the row; equals and hashCode include it along with the other three
     * fields.
     */
    private int id;
    private String optionName;
    private String value;
    /**
     * Read through getCanChange rather than an is-prefixed getter.
     */
    private boolean canChange;

    public SettingOption(int id, String optionName, String value, boolean canChange) {
        this.id = id;
        this.optionName = optionName;
        this.value = value;
        this.canChange = canChange;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getCanChange() {
        return canChange;
    }

    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    /**
     * Two options are equal only when id, name, value and canChange all match. The two strings are
     * compared with Objects.equals, so nulls match each other.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SettingOption)) return false;
        SettingOption that = (SettingOption) o;
        return id == that.id
                && Objects.equals(optionName, that.optionName)
                && Objects.equals(value, that.value)
                && canChange == that.canChange;
    }

    /**
     * Hashes the same four fields, so editing a row through a setter changes its hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, optionName, value, canChange);
    }

    @Override
    public String toString() {
        return "SettingOption(id=" + id + ", optionName=" + optionName + ", value=" + value + ", canChange=" + canChange + ")";
    }
}
