package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.videoplayer.AudioFocusHelper;
import app.videoplayer.PlayerConfig;
import app.videoplayer.PlayerFactory;
import app.videoplayer.PlayerManager;

/**
 * A video player view: it renders its player (n) on a TextureView, keeps the play state and tells
 * it to the state listeners in m4. start() prepares the URL the first time and plays it; pause(),
 * m4() (resume) and jV() (release) follow the player's state. With the shared config's audio focus
 * on, playback asks for audio focus first (AudioFocusHelper pauses and resumes on focus changes).
 */
public class BaseVideoView extends FrameLayout implements xyz.doikki.videoplayer.player.b5.PlayerEventListener {

    /** Told of the play state (b5) as it changes; n is for the player's display mode, which stays normal here. */
    public interface b5 {
        void n();

        void b5(int playState);
    }

    public static final int SCREEN_SCALE_DEFAULT = 0;
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;

    /** The player; null until the first start and after a release. */
    public xyz.doikki.videoplayer.player.b5 n;
    public PlayerFactory playerFactory;
    /** Whether the player is muted. */
    public boolean fJ;
    /** The position (ms) a new preparation seeks to once prepared. */
    public long lm;
    /** The play-state listeners; null until one is added. */
    public List<b5> m4;

    public String url;
    public int currentPlayState = STATE_IDLE;
    public int screenScaleType = SCREEN_SCALE_DEFAULT;
    public int videoWidth;
    public int videoHeight;
    public TextureView textureView;
    public Surface surface;
    public AudioFocusHelper audioFocusHelper;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        PlayerConfig config = PlayerManager.getSharedConfig();
        playerFactory = config.playerFactory;
        if (config.enableAudioFocus) {
            audioFocusHelper = new AudioFocusHelper(this);
        }
    }

    public void setPlayerFactory(PlayerFactory factory) {
        playerFactory = factory;
    }

    public void setScreenScaleType(int type) {
        screenScaleType = type;
        applyScale();
    }

    public void setPlayerBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void addOnStateChangeListener(b5 listener) {
        if (m4 == null) {
            m4 = new ArrayList<>();
        }
        m4.add(listener);
    }

    public int getCurrentPlayState() {
        return currentPlayState;
    }

    public long getDuration() {
        return isInPlaybackState() ? n.getDuration() : 0L;
    }

    public long getCurrentPosition() {
        return isInPlaybackState() ? n.getCurrentPosition() : 0L;
    }

    public boolean isPlaying() {
        return isInPlaybackState() && n.isPlaying();
    }

    /** Prepares and plays the URL when idle; otherwise plays on from where the player is. */
    public void start() {
        if (currentPlayState == STATE_IDLE || currentPlayState == STATE_ERROR) {
            if (url == null || url.isEmpty()) {
                return;
            }
            requestAudioFocus();
            n = playerFactory.createPlayer(getContext());
            n.setPlayerEventListener(this);
            n.initPlayer();
            if (fJ) {
                n.kt(0f, 0f);
            }
            jk();
            nY(false);
        } else if (isInPlaybackState()) {
            requestAudioFocus();
            n.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        if (isInPlaybackState() && n.isPlaying()) {
            n.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    /** Resumes a paused or finished video. */
    public void m4() {
        if (isInPlaybackState() && !n.isPlaying()) {
            requestAudioFocus();
            n.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Releases the player and its display; the view is idle again. */
    public void jV() {
        if (currentPlayState == STATE_IDLE) {
            return;
        }
        if (n != null) {
            n.release();
            n = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        lm = 0L;
        setPlayState(STATE_IDLE);
    }

    /** Adds the display (a TextureView) the player draws on, in place of an earlier one. */
    public void jk() {
        if (textureView != null) {
            removeView(textureView);
        }
        textureView = new TextureView(getContext());
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (n != null) {
                    n.setSurface(surface);
                }
                applyScale();
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
                applyScale();
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Prepares the URL on the player; with reset, the player is reset first (a replay). */
    public void nY(boolean reset) {
        if (n == null) {
            return;
        }
        if (reset) {
            n.reset();
            if (surface != null) {
                n.setSurface(surface);
            }
        }
        n.setDataSource(url);
        n.prepareAsync();
        setPlayState(STATE_PREPARING);
    }

    public boolean isInPlaybackState() {
        return n != null
                && currentPlayState != STATE_ERROR
                && currentPlayState != STATE_IDLE
                && currentPlayState != STATE_PREPARING;
    }

    public void setPlayState(int playState) {
        currentPlayState = playState;
        if (m4 != null) {
            for (b5 listener : new ArrayList<>(m4)) {
                if (listener != null) {
                    listener.b5(playState);
                }
            }
        }
    }

    private void requestAudioFocus() {
        if (audioFocusHelper != null && !fJ) {
            audioFocusHelper.requestFocus();
        }
    }

    @Override
    public void onPrepared() {
        setPlayState(STATE_PREPARED);
        if (lm > 0) {
            n.seekTo(lm);
        }
    }

    @Override
    public void onCompletion() {
        lm = 0L;
        setPlayState(STATE_PLAYBACK_COMPLETED);
    }

    @Override
    public void onError() {
        setPlayState(STATE_ERROR);
    }

    @Override
    public void onInfo(int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            setPlayState(STATE_BUFFERING);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            setPlayState(STATE_BUFFERED);
        } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            setPlayState(STATE_PLAYING);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        applyScale();
    }

    /** Fits the video in the view, or with center crop fills the view and cuts the overflow. */
    private void applyScale() {
        if (textureView == null || videoWidth == 0 || videoHeight == 0) {
            return;
        }
        float viewWidth = textureView.getWidth();
        float viewHeight = textureView.getHeight();
        if (viewWidth == 0 || viewHeight == 0) {
            return;
        }
        float scaleX = viewWidth / videoWidth;
        float scaleY = viewHeight / videoHeight;
        float scale = screenScaleType == SCREEN_SCALE_CENTER_CROP ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        Matrix matrix = new Matrix();
        // The texture is stretched to the view first; this brings it back to the video's aspect.
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }
}
