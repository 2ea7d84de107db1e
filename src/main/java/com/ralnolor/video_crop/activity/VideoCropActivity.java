/*
 * Shows an injected video in a trimmer view and exports the chosen range as a new mp4. When the
 * user confirms, the range is converted to whole seconds and a fresh output path is generated. An
 * ffmpeg argument array that copies the streams without re-encoding is then run through RxFFmpeg.
 * An export dialog is shown while the job runs, and the subscriber pushes progress into it. On
 * success the subscriber toasts the output path and closes the page. On cancel or error it only
 * toasts and dismisses the dialog, so the user stays on the page.
 */
package com.ralnolor.video_crop.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.dialog.ExportDialog;
import com.miriria.base_self_innovate.util.LogUtil;
import com.ralnolor.video_crop.R;
import com.ralnolor.video_crop.databinding.ActivityCutVideoBinding;
import com.ralnolor.video_crop.utils.VCRouterPathUtil;
import com.ralnolor.video_crop.view.VariableSpeedVideoTrimmerView;

import io.microshow.rxffmpeg.RxFFmpegInvoke;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

import java.lang.ref.WeakReference;

/**
 * 剪切Activity，播放、剪切都在此
 */
@Route(path = VCRouterPathUtil.VC_VIDEO_CROP_ACTIVITY)
public class VideoCropActivity extends BaseActivity {

    private ActivityCutVideoBinding cutVideoBinding;
    private ExportDialog           exportDialog;//裁剪对话框

    /**
     * Regenerated by initOutputFilePath for each export, and read again by the success toast.
     */
    protected String outputPath;

    /**
     * ARouter fills this from the route extra of the same name during inject, so it must not be
     * private.
     */
    @Autowired
    String videoPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        cutVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_cut_video);
        // Must run before videoPath is read; until injection the field is null.
        ARouter.getInstance().inject(this);
        // A null or empty path closes the page at once, so the trimmer view is never initialised.
        if (TextUtils.isEmpty(videoPath)) {
            showCustomToast("地址错误，请重试");
            finish();
        } else {
            initView();
        }
    }

    private void initView() {
        //传入视频地址
        cutVideoBinding.acvVideoTrimmerView.initVideoByURI(Uri.parse(videoPath));
        //关闭Activity后，是否保持剪切状态
        cutVideoBinding.acvVideoTrimmerView.setRestoreState(false);
        cutVideoBinding.acvVideoTrimmerView.setOnVariableSpeedButtonClick(new VariableSpeedVideoTrimmerView.OnVariableSpeedButtonClick() {
            @Override
            public void onConfirmClick(long startTime, long endTime) {
                // The trimmer reports milliseconds, and integer division truncates, so 12999 ms
                // becomes 12 s.
                cutVideo(startTime / 1000, endTime / 1000);
            }

            @Override
            public void onCancelClick() {
                finish();
            }
        });
    }

    /**
     * 剪切视频
     *
     * @param startSecond 开始剪切时间，单位秒
     * @param endSecond   结束剪切时间，单位秒
     */
    protected void cutVideo(long startSecond, long endSecond) {
        /*  实例
          ffmpeg -y  -i /sdcard/DCIM/a.mp4 -to 00:00:11 -c copy -copyts /sdcard/DCIM/c.mp4
          意思：把视频/sdcard/DCIM/a.mp4从原视频0秒到11秒的时间段的视频剪切出来，并且输出到/sdcard/DCIM/c.mp4
          参数：
                    -y  是否覆盖掉已有视频
                    -i /sdcard/DCIM/a.mp4   视频地址
                    -ss 00:01:12 截取视频的开始时间
                    -c copy    直接复制音视频流，不重新编码
                    -copyts    保留视频的源时间轴，避免出现时间混乱的问题*/
        initOutputFilePath();
        // outputPath must already be set here, which is why initOutputFilePath runs first. The end
        // is passed as a position, not a length, so a 5–11 s selection yields "-ss 5 … -to 11".
        String[] cmd = cutVideo(videoPath, outputPath, startSecond, endSecond);
        showProgressDialog();
        doVideoCrop(cmd);
    }

    /**
     * 剪切视频
     *
     * @param inputVideoPath   需要剪切的原视频地址
     * @param outputVideoPath  剪切后输出的视频地址
     * @param startTimeSeconds 开始剪切时间，单位秒
     * @param endTimeSeconds   结束剪切时间，单位秒
     */
    public static String[] cutVideo(String inputVideoPath, String outputVideoPath, long startTimeSeconds, long endTimeSeconds) {
        //直接构造参数数组，避免路径中含空格时被拆成多个参数
        return new String[]{"ffmpeg", "-y", "-ss", String.valueOf(startTimeSeconds), "-i", inputVideoPath,
                "-to", String.valueOf(endTimeSeconds), "-c", "copy", "-copyts", outputVideoPath};
    }

    protected void initOutputFilePath() {
        // The name is the current time in milliseconds, so successive exports get distinct files.
        // An existing file with the same name would be overwritten because of -y.
        outputPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + System.currentTimeMillis() + ".mp4";
    }

    /**
     * 显示加载进度
     */
    private void showProgressDialog() {
        // The dialog is created lazily, because dismissProgressDialog discards it after each
        // export.
        if (exportDialog == null) {
            exportDialog = new ExportDialog(this);
        }

        // Repeated confirm clicks while an export is running do not show the dialog again.
        if (exportDialog.isShowing()) {
            return;
        }

        exportDialog.show();
    }

    /**
     * 设置进度
     */
    private void setExportDialogProgress(int progress) {
        if (exportDialog != null) {
            exportDialog.setProgress(progress);
        }
    }

    /**
     * 关闭进度Ui
     */
    private void dismissProgressDialog() {
        if (exportDialog != null && exportDialog.isShowing()) {
            exportDialog.dismiss();
        }
        // Nulled so the next export builds a new dialog; progress updates arriving after this are
        // ignored.
        exportDialog = null;
    }

    /**
     * 处理剪切任务
     *
     * @param commands 剪切命令
     */
    private void doVideoCrop(String[] commands) {
        RxFFmpegInvoke.getInstance().runCommandRxJava(commands).subscribe(new MyRxFFmpegSubscriber(this));
    }

    /**
     * 剪切视频监听回调
     */
    public static class MyRxFFmpegSubscriber extends RxFFmpegSubscriber {

        /**
         * A weak reference stops a running ffmpeg job from keeping a closed activity alive.
         * Callbacks that arrive after the activity is collected do nothing.
         */
        private WeakReference<VideoCropActivity> mWeakReference;

        public MyRxFFmpegSubscriber(VideoCropActivity videoCropActivity) {
            mWeakReference = new WeakReference<>(videoCropActivity);
        }

        @Override
        public void onFinish() {
            VideoCropActivity cropActivity = mWeakReference.get();
            if (cropActivity != null) {
                // This reads the outputPath set for the current export.
                cropActivity.showCustomToast("处理成功，保存至" + cropActivity.outputPath);
                cropActivity.dismissProgressDialog();
                cropActivity.finish();
            }
        }

        @Override
        public void onProgress(int progress, long progressTime) {
            VideoCropActivity cropActivity = mWeakReference.get();
            if (cropActivity != null) {
                cropActivity.setExportDialogProgress(progress);
            }
        }

        @Override
        public void onCancel() {
            VideoCropActivity cropActivity = mWeakReference.get();
            if (cropActivity != null) {
                cropActivity.showCustomToast("已取消");
                cropActivity.dismissProgressDialog();
            }
        }

        @Override
        public void onError(String message) {
            VideoCropActivity cropActivity = mWeakReference.get();
            // On error the page stays open, so the user can pick another range and retry.
            if (cropActivity != null) {
                LogUtil.e("出错了 onError：" + message);
                cropActivity.showCustomToast("出错了 onError：" + message);
                cropActivity.dismissProgressDialog();
            }
        }
    }
}
