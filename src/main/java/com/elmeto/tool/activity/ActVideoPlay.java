/*
 * Plays the single media path passed in the filePath extra in a video view with a standard
 * controller; the screen is reachable through the ARouter path "/video/play_video_activity".
 * Playback starts as soon as init runs, pauses in onPause, resumes in the Resume override and is
 * released in Destroy.
 */
package com.elmeto.tool.activity;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.databinding.ActVideoplayBinding;
import com.elmeto.tool.tools.AndroidBarUtils;

import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

@Route(path = "/video/play_video_activity")
public class ActVideoPlay extends BasicAct<ActVideoplayBinding> {
    String filePath;

    @Override
    public void init() {
        // A missing extra leaves filePath null, and that null is passed straight to setUrl.
        this.filePath = getIntent().getStringExtra("filePath");
        viewBind.videoplayTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        viewBind.videoplayTop.tvTitle.setVisibility(View.GONE);
        viewBind.videoplayTop.imgBack.setOnClickListener(v -> finish());

        viewBind.vvPlay.setPlayerFactory(IjkPlayerFactory.create());
        viewBind.vvPlay.setPlayerFactory(AndroidMediaPlayerFactory.create());

        viewBind.vvPlay.setUrl(filePath);
        StandardVideoController controller = new StandardVideoController(this);
        viewBind.vvPlay.setVideoController(controller);
        // The controller is attached before start, so its controls are in place when playback
        // begins.
        viewBind.vvPlay.start();
    }

    @Override
    protected void Resume() {
        viewBind.vvPlay.resume();
    }

    @Override
    protected void Destroy() {
        viewBind.vvPlay.release();
    }


    @Override
    protected void onPause() {
        super.onPause();
        viewBind.vvPlay.pause();
    }

    @Override
    public void onBackPressed() {
        // Back is offered to the player first, which may consume it (for example to leave full
        // screen). Only when the player does not consume it does the activity handle Back as
        // usual.
        if (!viewBind.vvPlay.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
