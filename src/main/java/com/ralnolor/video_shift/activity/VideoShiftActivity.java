/*
 * Lets the user preview a video at one of six speeds and then export a re-timed copy through
 * FFmpeg. onCreate binds the layout, injects videoPath through the router and closes the screen
 * when the path is blank; init attaches playback controls and sets up a speed bar whose steps both
 * restart the preview at the chosen speed and store it in videoSpeed. Tapping complete shows a
 * progress dialog and runs an FFmpeg command that writes a timestamped file under DCIM/Camera. A
 * subscriber that holds the activity weakly updates the dialog and, on finish, cancel or error,
 * shows a toast and dismisses it, closing the screen only on success.
 */
package com.ralnolor.video_shift.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseArray;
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
import com.ralnolor.video_shift.R;
import com.ralnolor.video_shift.databinding.ActivityVideoShiftBinding;
import com.xw.repo.BubbleSeekBar;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.lang.ref.WeakReference;
import java.util.Locale;

@Route(path = "/video_shift/video_shift_activity")
public class VideoShiftActivity extends BaseActivity {

    /**
     * Written directly by the generated injector from the "videoPath" extra, so it must stay
     * visible to that class rather than private.
     */
    @Autowired
    String videoPath;

    private ActivityVideoShiftBinding videoShiftBinding;

    private MediaPlayer player;
    /**
     * Last speed chosen on the bar; the export reads it, so exporting without moving the bar uses
     * 1.0.
     */
    private float videoSpeed = 1.0f;// 倍速
    /**
     * Set at the start of each export and read by the subscriber for the success toast.
     */
    private String outPath = "";
    /**
     * Created lazily and set back to null on dismiss, so each export gets a fresh dialog.
     */
    private ExportDialog exportDialog;//导出进度条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        videoShiftBinding = DataBindingUtil.setContentView(this, R.layout.activity_video_shift);
        // The handler must be set on the binding before clicks on back or complete can reach
        // onClick.
        videoShiftBinding.setVideoShiftHandler(new VideoShiftHandler());

        // Injection must come before the blank check, otherwise videoPath is still unset here.
        ARouter.getInstance().inject(this);
        if (StringUtil.isBlank(videoPath)) {
            showCustomToast("视频地址有误");
            finish();
            // Returning skips init, so no player or speed bar is set up for a bad path.
            return;
        }
        init();
    }

    private void init() {
        MediaController mediaController = new MediaController(this);
        mediaController.setMediaPlayer(videoShiftBinding.videoView);
        videoShiftBinding.videoView.setMediaController(mediaController);

        initVariableSpeedBar();
    }

    private void initVariableSpeedBar() {
        videoShiftBinding.speedBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @Override
            public SparseArray<String> onCustomize(int sectionCount, SparseArray<String> array) {
                // Replaces whatever labels the bar would generate with six fixed labels keyed by
                // section index 0 to 5.
                array.clear();
                array.put(0, "0.5倍速");
                array.put(1, "0.75倍速");
                array.put(2, "1倍速");
                array.put(3, "1.25倍速");
                array.put(4, "1.5倍速");
                array.put(5, "2倍速");
                return array;
            }
        });
        videoShiftBinding.speedBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only the exact values 0, 20, 40, 60, 80 and 100 change the speed; for example,
                // 60 gives 1.25. Any other value leaves videoSpeed unchanged, yet setSpeed below
                // still runs with the previous speed.
                switch (progress) {
                    case 0:
                        videoSpeed = 0.5f;
                        break;
                    case 20:
                        videoSpeed = 0.75f;
                        break;
                    case 40:
                        videoSpeed = 1.0f;
                        break;
                    case 60:
                        videoSpeed = 1.25f;
                        break;
                    case 80:
                        videoSpeed = 1.5f;
                        break;
                    case 100:
                        videoSpeed = 2.0f;
                        break;
                }
                setSpeed(videoSpeed);
            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }
        });
        // 40 is the step the listener maps to 1.0, matching the initial videoSpeed.
        videoShiftBinding.speedBar.setProgress(40.0f);
    }

    private void setSpeed(final float speed) {
        // Reloading the URI reopens the video, so every speed change restarts playback from the
        // start.
        videoShiftBinding.videoView.setVideoURI(Uri.parse(videoPath));
        //加载 速度
        videoShiftBinding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                player = mediaPlayer;
                // Starts from the player's current parameters so that only the speed is changed.
                PlaybackParams params = player.getPlaybackParams();
                params.setSpeed(speed);
                player.setPlaybackParams(params);
                player.start();
            }
        });
    }

    /**
     * Builds the FFmpeg argument list: setpts divides video timestamps by the speed, and atempo
     * scales the audio tempo by the same factor. With speed 2.0 this gives "setpts=PTS/2.00" and
     * "atempo=2.00", which halves the duration. Locale.US keeps the decimal separator a dot
     * whatever the device locale, and -y overwrites an existing output file.
     */
    public static String[] variableSpeed(String videoPath, String outPath, float speed) {
        // one array entry per argument, so paths may contain spaces
        return new String[]{"ffmpeg", "-y", "-i", videoPath,
                "-vf", String.format(Locale.US, "setpts=PTS/%.2f", speed),
                "-af", String.format(Locale.US, "atempo=%.2f", speed), outPath};
    }

    // 修改视频倍速
    private void doSpeedChanged() {
        // The millisecond timestamp gives each export its own file name in the camera folder of
        // external storage.
        outPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";

        // Progress and the final result arrive only through the subscriber callbacks, not as a
        // return value.
        RxFFmpegInvoke.getInstance()
                .runCommandRxJava(variableSpeed(videoPath, outPath, videoSpeed))
                .subscribe(new MyRxFFmpegSubscriber(this));
    }

    private void showProgressDialog() {
        if (exportDialog == null) {
            exportDialog = new ExportDialog(this);
        }
        // Keeps repeated taps from showing the same dialog twice.
        if (exportDialog.isShowing()) {
            return;
        }
        exportDialog.show();
    }

    private void setExportDialogProgress(int value){
        // Does nothing when no dialog exists, for example after it was dismissed.
        if (exportDialog != null) {
            exportDialog.setProgress(value);
        }
    }

    private void dismissProgressDialog() {
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        // Cleared even if the dialog was not showing, so showProgressDialog builds a new one next
        // time.
        exportDialog = null;
    }

    /**
     * Bound in the layout as the click target of back and complete, and dispatches on the clicked
     * view's id.
     */
    public class VideoShiftHandler {

        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.complete) {
                showProgressDialog();
                doSpeedChanged();
            }
        }

    }

    /**
     * Static with a weak reference, so a running FFmpeg job does not keep a closed activity alive;
     * each callback does nothing once the activity has been collected.
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        private WeakReference<VideoShiftActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VideoShiftActivity activity) {
            mWeakReference = new WeakReference<>(activity);
        }

        @Override
        public void onFinish() {
            VideoShiftActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("处理成功，保存至" + activity.outPath);
                activity.dismissProgressDialog();
                // Only success closes the screen; cancel and error leave the user on it to try
                // again.
                activity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoShiftActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.setExportDialogProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            VideoShiftActivity activity = mWeakReference.get();
            if (activity != null) {
                activity.showCustomToast("已取消");
                activity.dismissProgressDialog();
            }

        }

        @Override
        public void onError(String message) {
            VideoShiftActivity activity = mWeakReference.get();
            if (activity != null) {
                LogUtil.e("出错了 onError：" + message);
                activity.showCustomToast("出错了 onError：" + message);
                // The error message is both logged and shown to the user before the dialog is
                // dismissed.
                activity.dismissProgressDialog();
            }
        }
    }
}
