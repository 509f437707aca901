package chat.beltevik.videocall.lib_commons.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Users to greet together with the phrase sent to them.
 */
public final class GreetingData {
    @SerializedName("phrase")
    private String phrase;
    @SerializedName("users")
    private List<UserInfo> users = new java.util.ArrayList<>();

    public GreetingData() {
    }

    public String getPhrase() {
        return phrase;
    }

    public void setPhrase(String phrase) {
        this.phrase = phrase;
    }

    public List<UserInfo> getUsers() {
        return users;
    }

    public void setUsers(List<UserInfo> users) {
        this.users = users;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GreetingData)) return false;
        GreetingData that = (GreetingData) o;
        return Objects.equals(phrase, that.phrase)
                && Objects.equals(users, that.users);
    }

    @Override
    public int hashCode() {
        return Objects.hash(phrase, users);
    }

    @Override
    public String toString() {
        return "GreetingData(phrase=" + phrase + ", users=" + users + ")";
    }
}
