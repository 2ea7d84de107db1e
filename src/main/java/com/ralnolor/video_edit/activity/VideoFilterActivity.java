/*
 * Plays the video named by the routed videoPath extra, lets the user choose one of three ffmpeg
 * video filters, and on "complete" writes a new MP4 through RxFFmpeg. onCreate binds the layout
 * and the click handler, injects videoPath, rejects a blank path, then starts playback. The
 * complete branch opens the export dialog and then starts the ffmpeg command. A static subscriber
 * reaches back into the activity through a weak reference to update progress. On finish, cancel or
 * error the subscriber closes the dialog, and only finish also closes the screen. outPath and
 * exportDialog are the state shared between the click path and those callbacks.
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
import com.ralnolor.video_edit.databinding.ActivityVideoFilterBinding;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.lang.ref.WeakReference;

/**
 * 视频滤镜：预览所选视频，选一个滤镜，完成后导出到 DCIM/Camera
 */
@Route(path = "/video_edit/video_filter_activity")
public class VideoFilterActivity extends BaseActivity {

    /**
     * Package-private so the injector class in this package can assign it; it is filled from the
     * "videoPath" extra.
     */
    @Autowired
    String videoPath;

    private ActivityVideoFilterBinding videoFilterBinding;

    /**
     * Reset at the start of each export; onFinish reads it to report where the file went.
     */
    private String outPath = "";
    private ExportDialog exportDialog;//导出进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        videoFilterBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_filter);
        videoFilterBinding.setVideoFilterHandler(new VideoFilterHandler());

        // Must run before the blank check below, since the check reads the field that this call
        // fills.
        ARouter.getInstance().inject(this);
        // On a blank path the screen closes, and the early return keeps the VideoView from being
        // given a URI.
        if (StringUtil.isBlank(videoPath)) {
            showCustomToast("视频地址有误");
            finish();
            return;
        }
        // The controller supplies play, pause and seek controls for the bound VideoView.
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(videoFilterBinding.videoView);
        videoFilterBinding.videoView.setMediaController(mediaController);
        videoFilterBinding.videoView.setVideoURI(Uri.parse(videoPath));
        videoFilterBinding.videoView.start();
    }

    /**
     * 选中的滤镜：黑白、怀旧、反色
     */
    private String checkedFilter() {
        // No checked button gives -1, which, like filter_black_white, falls to the default at the
        // end.
        int id = videoFilterBinding.filterGroup.getCheckedRadioButtonId();
        if (id == R.id.filter_old) {
            return "colorchannelmixer=.393:.769:.189:0:.349:.686:.168:0:.272:.534:.131";
        } else if (id == R.id.filter_negate) {
            return "negate";
        }
        // ffmpeg's hue filter with saturation 0 drops all colour.
        return "hue=s=0";
    }

    // 加滤镜
    private void doFilter() {
        // Example: a start at millis 1700000000000 writes <external
        // storage>/DCIM/Camera/1700000000000.mp4.
        outPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";

        // "-y" lets ffmpeg overwrite an existing output, and "-vf" applies the chosen filter
        // string to the video stream.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(new String[]{"ffmpeg", "-y", "-i", videoPath, "-vf", checkedFilter(), outPath})
                .subscribe(new MyRxFFmpegSubscriber(this));
    }

    /**
     * Creates the dialog lazily, and does not show it a second time if it is already visible.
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
     * The null check covers progress that arrives after the dialog was dismissed.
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
        // Clearing the field makes the next export build a fresh dialog.
        exportDialog = null;
    }

    /**
     * Inner, not static, so it can call finish and the private export methods; it is set as the
     * layout's click handler variable.
     */
    public class VideoFilterHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.complete) {
                // The dialog is shown before the command starts, so the first progress callback
                // has a dialog to update.
                showProgressDialog();
                doFilter();
            }
        }

    }

    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * A weak reference keeps a running ffmpeg job from holding a finished activity in memory;
         * once that activity is collected, every callback does nothing.
         */
        private WeakReference<VideoFilterActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VideoFilterActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            VideoFilterActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("处理成功，保存至" + activity.outPath);
                activity.dismissProgressDialog();
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoFilterActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setExportDialogProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            // Cancel and error leave the screen open, so the user can pick again and retry.
            VideoFilterActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("已取消");
                activity.dismissProgressDialog();
            }
        }

        @Override
        public void onError(String message) {
            VideoFilterActivity activity = mWeakReference.get();
            if (activity != null) {
                LogUtil.e("出错了 onError：" + message);
                activity.showCustomToast("出错了 onError：" + message);
                activity.dismissProgressDialog();
            }
        }
    }
}
