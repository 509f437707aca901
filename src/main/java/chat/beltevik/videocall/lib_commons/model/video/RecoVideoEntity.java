package chat.beltevik.videocall.lib_commons.model.video;

import app.status.OnlineStatus;

import com.google.gson.annotations.SerializedName;

/**
 * One video of the recommended-video feed: the clip ([videoUrl], its HLS stream [hls] and cover)
 * and the anchor who posted it, with what the feed shows about them. The play state and the
 * show-event flag are kept by the feed while the item is on screen. The video page takes it from
 * its arguments as a Serializable (the transient play state and flags are not carried).
 */
public final class RecoVideoEntity implements java.io.Serializable {

    /** Playback state of the item's player while it is on screen. */
    public static final class PlayState {
        /** The first frame was rendered. */
        public boolean mHasRenderSuccess;
        /** The player is playing. */
        public boolean isPlaying;
        /** The video played to its end. */
        public boolean mHasPlayEnd;
        /** The last playback failed. */
        public boolean playError;

        public final void setPlaying(boolean playing) {
            this.isPlaying = playing;
        }

        public final void setMHasRenderSuccess(boolean hasRenderSuccess) {
            this.mHasRenderSuccess = hasRenderSuccess;
        }

        public final void setMHasPlayEnd(boolean hasPlayEnd) {
            this.mHasPlayEnd = hasPlayEnd;
        }

        public final void setPlayError(boolean playError) {
            this.playError = playError;
        }

        public final void reset() {
            this.mHasRenderSuccess = false;
            this.isPlaying = false;
        }
    }

    @SerializedName("uid")
    private String uid;
    @SerializedName("item_id")
    private String itemId;
    @SerializedName("video_url")
    private String videoUrl;
    @SerializedName("hls")
    private String hls;
    @SerializedName("cover_url")
    private String coverUrl;
    @SerializedName("is_real")
    private boolean real;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("avatar_url")
    private String avatarUrl;
    @SerializedName("country")
    private String country;
    @SerializedName("age")
    private int age;
    @SerializedName("language")
    private String language;
    @SerializedName("specie_level")
    private int specieLevel;
    @SerializedName("follow_status")
    private String followStatus;
    @SerializedName("greeting_status")
    private int greetingStatus;
    @SerializedName("can_experience_call")
    private boolean canExperienceCall;
    @SerializedName("video_call_price")
    private String videoCallPrice;
    @SerializedName("user_online_status")
    private OnlineStatus userOnlineStatus;
    /** The user status code from the last status refresh of the wall. */
    private transient int userStatus;

    private final transient PlayState playState = new PlayState();
    private transient boolean hasReportShowEvent;

    public final String getUid() {
        return this.uid;
    }

    public final String getItemId() {
        return this.itemId;
    }

    public final String getVideoUrl() {
        return this.videoUrl;
    }

    public final String getHls() {
        return this.hls;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    /** Posted by a real anchor rather than a robot. */
    public final boolean isReal() {
        return this.real;
    }

    public final String getNickname() {
        return this.nickname;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getCountry() {
        return this.country;
    }

    public final int getAge() {
        return this.age;
    }

    /** The anchor's languages, comma-separated; empty when unknown. */
    public final String getLanguage() {
        return this.language == null ? "" : this.language;
    }

    public final int getSpecieLevel() {
        return this.specieLevel;
    }

    public final String getFollowStatus() {
        return this.followStatus;
    }

    public final int getGreetingStatus() {
        return this.greetingStatus;
    }

    public final void setGreetingStatus(int greetingStatus) {
        this.greetingStatus = greetingStatus;
    }

    public final boolean getCanExperienceCall() {
        return this.canExperienceCall;
    }

    public final String getVideoCallPrice() {
        return this.videoCallPrice;
    }

    public final int getUserStatus() {
        return this.userStatus;
    }

    public final void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public final OnlineStatus getUserOnlineStatus() {
        return this.userOnlineStatus;
    }

    /** The anchor is live now. */
    public final boolean isLivingStatus() {
        return this.userOnlineStatus == OnlineStatus.LIVE;
    }

    public final PlayState getPlayState() {
        return this.playState;
    }

    public final boolean getHasReportShowEvent() {
        return this.hasReportShowEvent;
    }

    public final void setHasReportShowEvent(boolean hasReportShowEvent) {
        this.hasReportShowEvent = hasReportShowEvent;
    }
}
