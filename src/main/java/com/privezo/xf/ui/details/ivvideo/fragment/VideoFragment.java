/*
 * Plays one video URL as a page of the mixed media pager, through a player view driven by a
 * StandardVideoController. initData builds the controller, copies the player's current states into
 * it, loads a thumbnail frame and sets the URL. It starts playback only if the page is visible.
 * The pager's visibility changes start or pause the player, and the lifecycle callbacks pause,
 * resume and release it.
 */
package com.privezo.xf.ui.details.ivvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dueeeke.videocontroller.StandardVideoController;
import com.privezo.xf.R;
import com.privezo.xf.base.BaseFragment;
import com.privezo.xf.base.BasePresenterImpl;
import com.privezo.xf.databinding.FragmentVideoBinding;

public class VideoFragment extends BaseFragment {

    private FragmentVideoBinding mBinding;
    /**
     * Created in initData. loadThumb draws into its thumbnail view, so the controller has to exist
     * before loadThumb runs.
     */
    private StandardVideoController controller;
    private String videoUrl;

    @Override
    protected void initParms(Bundle bundle) {
        super.initParms(bundle);
        if (bundle != null) {
            videoUrl = bundle.getString("videoUrl", "");
        }
    }

    @Override
    protected View bindView(LayoutInflater inflater, ViewGroup container) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        return mBinding.getRoot();
    }


    @Override
    protected void initView() {

    }

    @Override
    protected void initData(Bundle bundle) {
        controller = new StandardVideoController(getContext());
        // Copies the player's present state into the controller so the controller's UI starts out
        // matching it.
        controller.setPlayerState(mBinding.player.getCurrentPlayerState());
        controller.setPlayState(mBinding.player.getCurrentPlayState());
        // Asks Glide for the frame at 10 microseconds, the unit RequestOptions.frame takes, to use
        // as the preview image.
        loadThumb(10);
        mBinding.player.setVideoController(controller);
        mBinding.player.setUrl(videoUrl);
        // Playback starts as soon as data is initialised only when this page is the visible one.
        if (getUserVisibleHint()) {
            mBinding.player.start();
        }

    }

    @Override
    public void loadData() {

    }

    /**
     * The pager calls this as pages come and go, and it can arrive before bindView, which is why
     * mBinding is null-checked.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {  //页卡可见的操作

            if (mBinding != null && mBinding.player != null) {
                mBinding.player.start();
            }
        } else {  //页卡不可见的操作
            // Only a playing player is paused, so a page that never started is left alone.
            if (mBinding != null && mBinding.player != null && mBinding.player.isPlaying()) {
                mBinding.player.pause();
            }
        }
    }

    private void loadThumb(long time) {
        Glide.with(getContext())
                .setDefaultRequestOptions(new RequestOptions().frame(time))
                .load(videoUrl)
                .into(controller.getThumb());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses whenever the host pauses, whether or not this page is the visible one.
        mBinding.player.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the visible page resumes, so off-screen neighbours that the pager keeps alive stay
        // paused.
        if (getUserVisibleHint()) {
            mBinding.player.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the player's resources when the fragment is destroyed.
        mBinding.player.release();
    }

    @Override
    public BasePresenterImpl initPresenter() {
        return null;
    }
}
