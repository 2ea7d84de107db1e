/*
 * Plays the video named by the routed videoPath extra, offers three clockwise rotations, and on
 * "complete" runs ffmpeg through RxFFmpeg to write a rotated MP4. onCreate binds the layout and
 * the click handler, injects videoPath, stops on a blank path, and starts playback. Tapping
 * complete shows the export dialog and then starts the command. A static subscriber updates
 * progress through a weak reference to the activity. Finish, cancel and error all close the
 * dialog, and only finish closes the screen. outPath and exportDialog are shared between the click
 * path and the callbacks.
 */
package com.ralnolor.video_edit.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.MediaController;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.ExportDialog;
import com.miriria.base_self_innovate.util.LogUtil;
import com.miriria.base_self_innovate.util.StringUtil;
import com.ralnolor.video_edit.R;
import com.ralnolor.video_edit.databinding.ActivityVideoRotationBinding;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.lang.ref.WeakReference;

/**
 * 视频旋转：预览所选视频，选旋转角度，完成后导出到 DCIM/Camera
 */
@Route(path = "/video_edit/video_rotation_activity")
public class VideoRotationActivity extends BaseActivity {

    /**
     * Package-private so the injector in this package can write it; it is filled from the
     * "videoPath" extra.
     */
    @Autowired
    String videoPath;

    private ActivityVideoRotationBinding videoRotationBinding;

    /**
     * Set anew for each export; the subscriber's onFinish reads it for the success message.
     */
    private String outPath = "";
    private ExportDialog exportDialog;//导出进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        videoRotationBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_rotation);
        videoRotationBinding.setVideoRotationHandler(new VideoRotationHandler());

        // Has to precede the blank check, which reads the value this call injects.
        ARouter.getInstance().inject(this);
        // A blank path closes the screen, and the return skips all video setup.
        if (StringUtil.isBlank(videoPath)) {
            showCustomToast("视频地址有误");
            finish();
            return;
        }
        // Attaches play, pause and seek controls to the bound VideoView.
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(videoRotationBinding.videoView);
        videoRotationBinding.videoView.setMediaController(mediaController);
        videoRotationBinding.videoView.setVideoURI(Uri.parse(videoPath));
        videoRotationBinding.videoView.start();
    }

    /**
     * 顺时针旋转 90、180、270 度
     */
    private String checkedRotation() {
        // -1, meaning nothing is checked, and rotate_90 both fall through to the 90-degree
        // default.
        int id = videoRotationBinding.rotateGroup.getCheckedRadioButtonId();
        if (id == R.id.rotate_180) {
            // ffmpeg's transpose=1 turns the picture 90 degrees clockwise, so applying it twice
            // gives 180.
            return "transpose=1,transpose=1";
        } else if (id == R.id.rotate_270) {
            // transpose=2 turns 90 degrees counter-clockwise, which equals 270 degrees clockwise.
            return "transpose=2";
        }
        return "transpose=1";
    }

    // 旋转
    private void doRotation() {
        // Example: a start at millis 1700000000000 gives <external
        // storage>/DCIM/Camera/1700000000000.mp4.
        outPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";

        // "-y" overwrites any existing output, and "-vf" passes the transpose chain as the video
        // filter.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(new String[]{"ffmpeg", "-y", "-i", videoPath, "-vf", checkedRotation(), outPath})
                .subscribe(new MyRxFFmpegSubscriber(this));
    }

    /**
     * Built lazily, and left as it is if already showing.
     */
    private void showProgressDialog() {
        if (exportDialog == null) {
            exportDialog = new ExportDialog(this);
        }
        if (exportDialog.isShowing()) {
            return;
        }
        exportDialog.show();
    }

    /**
     * Guards against progress arriving after the dialog has been dismissed and cleared.
     */
    private void setExportDialogProgress(int value) {
        if (exportDialog != null) {
            exportDialog.setProgress(value);
        }
    }

    private void dismissProgressDialog() {
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        // Dropping the reference makes the next export create a new dialog.
        exportDialog = null;
    }

    /**
     * An inner class so it can reach finish and the private export methods; the layout calls it
     * through its handler variable.
     */
    public class VideoRotationHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.complete) {
                // The dialog is up before ffmpeg starts, so early progress has a target.
                showProgressDialog();
                doRotation();
            }
        }

    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * Holding the activity weakly keeps a long ffmpeg run from pinning a closed screen; if the
         * activity has been collected, the callbacks skip all work.
         */
        private WeakReference<VideoRotationActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VideoRotationActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            VideoRotationActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("处理成功，保存至" + activity.outPath);
                activity.dismissProgressDialog();
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoRotationActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setExportDialogProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            // Unlike finish, cancel and error keep the screen open for another attempt.
            VideoRotationActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("已取消");
                activity.dismissProgressDialog();
            }
        }

        @Override
        public void onError(String message) {
            VideoRotationActivity activity = mWeakReference.get();
            if (activity != null) {
                LogUtil.e("出错了 onError：" + message);
                activity.showCustomToast("出错了 onError：" + message);
                activity.dismissProgressDialog();
            }
        }
    }
}
