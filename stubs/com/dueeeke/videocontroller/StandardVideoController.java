// Stands in for DKPlayer 3.x's StandardVideoController: over the video it shows a thumbnail until
// playback starts, a spinner while loading, an error line, and a play button while not playing. A tap
// plays or pauses.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;

/**
 * Only these four overlays exist, and nothing else is drawn over the video; DKPlayer's
 * StandardVideoController also has a seek bar, playback times and a full-screen button.
 */
public class StandardVideoController extends BaseVideoController {

    private final ImageView mThumb;
    private final ProgressBar mLoading;
    private final TextView mPlay;
    private final TextView mError;
    private int mPlayState = VideoView.STATE_IDLE;

    public StandardVideoController(Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mLoading = new ProgressBar(context);
        addView(mLoading, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        mPlay = new TextView(context);
        mPlay.setText("▶");
        mPlay.setTextColor(Color.WHITE);
        mPlay.setTextSize(24);
        mPlay.setGravity(Gravity.CENTER);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x80000000);
        mPlay.setBackground(round);
        int size = (int) (56 * density);
        addView(mPlay, new LayoutParams(size, size, Gravity.CENTER));
        mError = new TextView(context);
        mError.setText("视频播放失败");
        mError.setTextColor(Color.WHITE);
        LayoutParams errorLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        errorLp.bottomMargin = (int) (24 * density);
        addView(mError, errorLp);
        // One tap on the controller or on the play button goes straight to toggle(); in DKPlayer a
        // single tap shows or hides the controls, and a double tap plays or pauses.
        setOnClickListener(v -> toggle());
        mPlay.setOnClickListener(v -> toggle());
        setPlayState(mPlayState);
    }

    public ImageView getThumb() {
        return mThumb;
    }

    @Override
    public void setPlayState(int playState) {
        mPlayState = playState;
        boolean started = playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PAUSED
                || playState == VideoView.STATE_PLAYBACK_COMPLETED;
        mThumb.setVisibility(started ? View.GONE : View.VISIBLE);
        mLoading.setVisibility(playState == VideoView.STATE_PREPARING ? View.VISIBLE : View.GONE);
        mPlay.setVisibility(playState == VideoView.STATE_PLAYING || playState == VideoView.STATE_PREPARING ? View.GONE : View.VISIBLE);
        mError.setVisibility(playState == VideoView.STATE_ERROR ? View.VISIBLE : View.GONE);
    }

    /** Only the normal (not full-screen) layout exists here. */
    @Override
    public void setPlayerState(int playerState) {
    }

    private void toggle() {
        if (mMediaPlayer == null) {
            return;
        }
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.pause();
        } else if (mPlayState == VideoView.STATE_PAUSED) {
            mMediaPlayer.resume();
        } else {
            mMediaPlayer.start();
        }
    }
}
