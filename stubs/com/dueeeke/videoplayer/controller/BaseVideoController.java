// Stands in for DKPlayer 3.x's BaseVideoController: the layer over a VideoView that shows its state
// and drives it.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public abstract class BaseVideoController extends FrameLayout {

    protected VideoView mMediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
    }

    /** Called by VideoView.setVideoController. */
    public void setMediaPlayer(VideoView mediaPlayer) {
        mMediaPlayer = mediaPlayer;
    }

    /** One of VideoView's STATE_* values. */
    public abstract void setPlayState(int playState);

    /** One of VideoView's PLAYER_* values. */
    public abstract void setPlayerState(int playerState);
}
