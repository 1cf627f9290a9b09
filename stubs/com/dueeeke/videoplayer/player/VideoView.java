// Stands in for DKPlayer 3.x's VideoView: a FrameLayout playing a URL or file path in an
// android.widget.VideoView, tracking the play state (STATE_*) and passing it to its controller.
// There is no full-screen mode: the player state is always PLAYER_NORMAL.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {

    /**
     * DKPlayer also reports buffering states. This stub has no buffering states, so a stalled
     * stream shows as playing.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * DKPlayer also has full-screen and tiny-screen player states. Only the normal one exists
     * here.
     */
    public static final int PLAYER_NORMAL = 10;

    private final android.widget.VideoView mVideo;
    private BaseVideoController mController;
    private String mUrl;
    private int mPlayState = STATE_IDLE;
    /** Whether playback should run once the video is prepared. */
    private boolean mTargetPlaying;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideo = new android.widget.VideoView(context);
        addView(mVideo, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideo.setOnPreparedListener(mp -> setPlayState(mTargetPlaying ? STATE_PLAYING : STATE_PREPARED));
        mVideo.setOnCompletionListener(mp -> {
            mTargetPlaying = false;
            setPlayState(STATE_PLAYBACK_COMPLETED);
        });
        mVideo.setOnErrorListener((mp, what, extra) -> {
            mTargetPlaying = false;
            setPlayState(STATE_ERROR);
            return true;
        });
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public void setVideoController(BaseVideoController controller) {
        if (mController != null) {
            removeView(mController);
        }
        mController = controller;
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        controller.setMediaPlayer(this);
        controller.setPlayerState(PLAYER_NORMAL);
        controller.setPlayState(mPlayState);
    }

    /** Starts playback: loads the URL first if nothing is loaded (or loading failed). */
    public void start() {
        mTargetPlaying = true;
        if (mPlayState == STATE_IDLE || mPlayState == STATE_ERROR) {
            setPlayState(STATE_PREPARING);
            mVideo.setVideoPath(mUrl);
        }
        mVideo.start();
        if (mPlayState == STATE_PREPARED || mPlayState == STATE_PAUSED || mPlayState == STATE_PLAYBACK_COMPLETED) {
            setPlayState(STATE_PLAYING);
        }
    }

    public void pause() {
        mTargetPlaying = false;
        mVideo.pause();
        if (mPlayState == STATE_PLAYING) {
            setPlayState(STATE_PAUSED);
        }
    }

    /** Continues playback after pause(). */
    public void resume() {
        if (mPlayState == STATE_PAUSED) {
            mTargetPlaying = true;
            mVideo.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        mTargetPlaying = false;
        mVideo.stopPlayback();
        setPlayState(STATE_IDLE);
    }

    public boolean isPlaying() {
        return mPlayState == STATE_PLAYING;
    }

    public int getCurrentPlayState() {
        return mPlayState;
    }

    public int getCurrentPlayerState() {
        return PLAYER_NORMAL;
    }

    private void setPlayState(int playState) {
        mPlayState = playState;
        if (mController != null) {
            mController.setPlayState(playState);
        }
    }
}
