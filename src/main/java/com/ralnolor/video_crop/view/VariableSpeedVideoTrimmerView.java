/*
 * Compound view for trimming a video: it plays the video in a VideoView and lets the user choose a
 * start and end in milliseconds with two seek bars that are kept in order. initVideoByURI reads
 * the duration, sets both bars' range, restores any saved range for that Uri and starts playback.
 * Confirm and cancel go to the registered listener. When the view leaves the window, onDestroy
 * saves or drops the current range depending on setRestoreState and stops playback; saved ranges
 * sit in a static map, so they last only as long as the process.
 */
package com.ralnolor.video_crop.view;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.miriria.base_self_innovate.util.LogUtil;
import com.ralnolor.video_crop.R;
import com.ralnolor.video_crop.interfaces.IVideoTrimmerView;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 视频剪切控件：播放视频，两个进度条选开始、结束时间（毫秒），确定、取消回调给页面
 */
public class VariableSpeedVideoTrimmerView extends LinearLayout implements IVideoTrimmerView {

    /**
     * 保持剪切状态时，各视频上次选的开始、结束时间
     */
    private static final Map<Uri, int[]> SAVED_RANGES = new HashMap<>();

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView rangeText;
    /**
     * Key for the saved range; it stays null until initVideoByURI runs.
     */
    private Uri videoUri;
    /**
     * Read only in onDestroy; it is false by default, so ranges are discarded unless it is
     * enabled.
     */
    private boolean restoreState;
    private OnVariableSpeedButtonClick onVariableSpeedButtonClick;

    public VariableSpeedVideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.view_variable_speed_trimmer, this);
        videoView = findViewById(R.id.trimmer_video_view);
        startBar = findViewById(R.id.trimmer_start);
        endBar = findViewById(R.id.trimmer_end);
        rangeText = findViewById(R.id.trimmer_range);

        SeekBar.OnSeekBarChangeListener rangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //开始不晚于结束
                if (seekBar == startBar && progress > endBar.getProgress()) {
                    // Moving the other bar calls this listener again for that bar, but the check
                    // then passes: start moved to 5000 with end at 3000 sets end to 5000, and the
                    // end callback sees 5000 is not below 5000, so nothing loops.
                    endBar.setProgress(progress);
                } else if (seekBar == endBar && progress < startBar.getProgress()) {
                    startBar.setProgress(progress);
                }
                // Runs for both user and programmatic changes, so the label always matches the
                // bars.
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //从选中的时间播放
                videoView.seekTo(seekBar.getProgress());
                // Playback restarts from whichever bar was released, start or end.
                videoView.start();
            }
        };
        startBar.setOnSeekBarChangeListener(rangeListener);
        endBar.setOnSeekBarChangeListener(rangeListener);

        findViewById(R.id.trimmer_cancel).setOnClickListener(v -> {
            if (onVariableSpeedButtonClick != null) {
                onVariableSpeedButtonClick.onCancelClick();
            }
        });
        findViewById(R.id.trimmer_confirm).setOnClickListener(v -> {
            if (onVariableSpeedButtonClick != null) {
                // The int progress values are widened to the listener's long parameters.
                onVariableSpeedButtonClick.onConfirmClick(startBar.getProgress(), endBar.getProgress());
            }
        });
    }

    /**
     * 传入视频地址：读出时长，默认选整段，开始播放
     */
    public void initVideoByURI(Uri uri) {
        videoUri = uri;
        // Stays 0 if reading fails, including a null duration string that makes parseInt throw,
        // leaving both bars at 0 and the label at 00:00 to 00:00.
        int duration = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getContext(), uri);
            duration = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            retriever.release();
        } catch (Exception e) {
            LogUtil.e("读取视频时长失败：" + e);
        }
        startBar.setMax(duration);
        endBar.setMax(duration);
        // SeekBar.setProgress clamps a saved value above the current max down to max.
        int[] saved = SAVED_RANGES.get(uri);
        // With no saved range, a 90000 ms video gets end 90000 and start 0, so the whole video is
        // selected.
        endBar.setProgress(saved == null ? duration : saved[1]);
        startBar.setProgress(saved == null ? 0 : saved[0]);
        showRange();
        videoView.setVideoURI(uri);
        videoView.start();
    }

    /**
     * 关闭页面后是否保持剪切状态（下次打开同一视频时恢复所选范围）
     */
    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    public void setOnVariableSpeedButtonClick(OnVariableSpeedButtonClick onVariableSpeedButtonClick) {
        this.onVariableSpeedButtonClick = onVariableSpeedButtonClick;
    }

    private void showRange() {
        rangeText.setText(getContext().getString(R.string.vcs_trim_range,
                formatTime(startBar.getProgress()), formatTime(endBar.getProgress())));
    }

    private static String formatTime(int ms) {
        // Minutes do not wrap at 60: 3725000 ms gives 3725000 / 60000 = 62 and 3725 % 60 = 5,
        // shown as 62:05.
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The range is saved or cleared on every detach from the window, not only when the page
        // closes.
        onDestroy();
    }

    @Override
    public void onDestroy() {
        if (restoreState) {
            // Keyed by Uri, so opening the same Uri again restores the selection; if
            // initVideoByURI never ran, the entry is stored under the null key.
            SAVED_RANGES.put(videoUri, new int[]{startBar.getProgress(), endBar.getProgress()});
        } else {
            SAVED_RANGES.remove(videoUri);
        }
        videoView.stopPlayback();
    }

    /**
     * 确定、取消按钮回调，时间单位毫秒
     */
    public interface OnVariableSpeedButtonClick {
        /**
         * Both values come from the seek bars, lie between 0 and the duration, and the start is
         * never after the end.
         */
        void onConfirmClick(long startTime, long endTime);

        void onCancelClick();
    }
}
