/*
 * Runs the crop and speed screens end to end: setUp writes a short clip with the ffmpeg binary on
 * the PATH, and each test opens a screen through its ARouter route with that path, then either
 * exports or closes it. An export is waited on by idling the main looper until the screen finishes
 * or a toast appears. The single file left in DCIM/Camera is then measured with ffprobe. Other
 * tests cover an ffmpeg failure, which must keep the screen open, the cancel and back buttons, and
 * blank paths, which must close the screen with a toast.
 */
package com.ralnolor.video_crop;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Environment;
import android.widget.SeekBar;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.dialog.ExportDialog;
import com.ralnolor.video_crop.activity.VideoCropActivity;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.xw.repo.BubbleSeekBar;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

/** J7 crop and J6 speed: the screens opened by route with a video made by ffmpeg, exported with ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class VideoExportTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private String video;
    private File camera;

    @Before
    public void setUp() throws Exception {
        // The space in the file name makes every export run on a path that contains a space.
        video = new File(tmp.getRoot(), "in put.mp4").getPath();
        // Four seconds of a generated test pattern at 160x120 and 25 fps, with a sine tone as
        // audio; -g 1 makes each frame a keyframe, so a cut can begin on any frame.
        run("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=4:size=160x120:rate=25",
                "-f", "lavfi", "-i", "sine=duration=4", "-g", "1", video);
        camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // mkdirs returns false when the folder already exists, so an existing directory is
        // accepted too; exports are expected to land here.
        assertTrue(camera.mkdirs() || camera.isDirectory());
    }

    @Test
    public void cropWritesTheChosenRange() throws Exception {
        // Robolectric's retriever returns only registered metadata; 4000 ms is what the end bar's
        // progress must show.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        Activity activity = open("/video_crop/video_crop_activity", video, VideoCropActivity.class);
        SeekBar start = activity.findViewById(R.id.trimmer_start);
        SeekBar end = activity.findViewById(R.id.trimmer_end);
        assertEquals(4000, end.getProgress());
        // The start is set to 1400 ms and the end to 3000 ms; the label shows whole seconds, so
        // 1400 reads as 00:01.
        start.setProgress(1400);
        end.setProgress(3000);
        assertEquals("开始 00:01 / 结束 00:03", ((TextView) activity.findViewById(R.id.trimmer_range)).getText().toString());
        activity.findViewById(R.id.trimmer_confirm).performClick();

        File out = exportAndCheck(activity);
        // The duration is measured from the output's video stream and may differ from 2 s by 0.15
        // s either way.
        assertEquals(2.0, probeVideoDuration(out), 0.15);
    }

    @Test
    public void cropCancelCloses() {
        Activity activity = open("/video_crop/video_crop_activity", video, VideoCropActivity.class);
        activity.findViewById(R.id.trimmer_cancel).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speedTwiceHalvesTheDuration() throws Exception {
        VideoShiftActivity activity = open("/video_shift/video_shift_activity", video, VideoShiftActivity.class);
        BubbleSeekBar bar = activity.findViewById(com.ralnolor.video_shift.R.id.speedBar);
        android.widget.VideoView videoView = activity.findViewById(com.ralnolor.video_shift.R.id.video_view);
        assertEquals(video, shadowOf(videoView).getVideoURIString());

        // Progress 100 on the speed bar must map to a playback speed of 2.0.
        bar.setProgress(100f);
        // A one-element array lets the anonymous player below store what the screen sets, since a
        // local captured by it cannot be reassigned.
        PlaybackParams[] params = {new PlaybackParams()};
        // Fires the VideoView's prepared callback with a player that records its params and whose
        // start does nothing, so no real playback is needed.
        shadowOf(videoView).getOnPreparedListener().onPrepared(new MediaPlayer() {
            public PlaybackParams getPlaybackParams() { return params[0]; }
            public void setPlaybackParams(PlaybackParams p) { params[0] = p; }
            public void start() { }
        });
        assertEquals(2.0f, params[0].getSpeed(), 0.001);

        activity.findViewById(com.ralnolor.video_shift.R.id.complete).performClick();
        File out = exportAndCheck(activity);
        // Four seconds played at twice the speed gives about two seconds.
        assertEquals(2.0, probeVideoDuration(out), 0.15);
    }

    @Test
    public void speedBackCloses() {
        Activity activity = open("/video_shift/video_shift_activity", video, VideoShiftActivity.class);
        activity.findViewById(com.ralnolor.video_shift.R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ffmpegFailureReportsAndClosesTheDialog() {
        String missing = new File(tmp.getRoot(), "missing.mp4").getPath();
        // The path names no file, so ffmpeg fails on its input.
        Activity activity = open("/video_shift/video_shift_activity", missing, VideoShiftActivity.class);
        activity.findViewById(com.ralnolor.video_shift.R.id.complete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExportDialog && dialog.isShowing());

        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        String toast = ShadowToast.getTextOfLatestToast();
        // The toast must carry the error prefix and ffmpeg's own message for the missing input; if
        // the assert fails, the toast text is its message.
        assertTrue(toast, toast.startsWith("出错了 onError：") && toast.contains("No such file or directory"));
        assertFalse(dialog.isShowing());
        // On failure the dialog closes, but the screen stays open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void blankPathClosesTheScreen() {
        // An empty path is refused at once and the screen finishes; the shift screen gets a single
        // space, so a blank path is refused as well.
        Activity crop = open("/video_crop/video_crop_activity", "", VideoCropActivity.class);
        assertEquals("地址错误，请重试", ShadowToast.getTextOfLatestToast());
        assertTrue(crop.isFinishing());

        Activity shift = open("/video_shift/video_shift_activity", " ", VideoShiftActivity.class);
        assertEquals("视频地址有误", ShadowToast.getTextOfLatestToast());
        assertTrue(shift.isFinishing());
    }

    /** Navigates as the tools tab does, then starts the activity that ARouter asked for. */
    private <T extends Activity> T open(String path, String videoPath, Class<T> type) {
        // The path travels as the "videoPath" string extra.
        ARouter.getInstance().build(path).withString("videoPath", videoPath).navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails early if the route leads to another class.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The export dialog shows progress while ffmpeg runs; on finish the toast names the file and the screen closes. */
    private File exportAndCheck(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExportDialog && dialog.isShowing());
        TextView percent = dialog.findViewById(com.miriria.base_self_innovate.R.id.ae_text);
        // Success is recognized by the screen finishing.
        waitFor(activity::isFinishing);
        assertFalse(dialog.isShowing());
        // The percent label must hold a whole non-zero percentage such as "37%", so progress was
        // reported at least once.
        assertTrue(percent.getText().toString(), percent.getText().toString().matches("[1-9]\\d*%"));
        File[] files = camera.listFiles();
        // The export must be the only file in the camera folder, and the toast must name its full
        // path.
        assertEquals(1, files.length);
        assertEquals("处理成功，保存至" + files[0].getPath(), ShadowToast.getTextOfLatestToast());
        return files[0];
    }

    /** Idles the paused main looper until the ffmpeg process reported back (bounded). */
    private static void waitFor(BooleanSupplier done) {
        // Each pass runs whatever was posted to the main looper and then sleeps 20 ms; after 30 s
        // the loop gives up and the final assert fails.
        long deadline = System.currentTimeMillis() + 30000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    private static double probeVideoDuration(File file) throws Exception {
        // csv=p=0 prints only the bare duration of the first video stream, for example "2.000000",
        // which is trimmed and parsed.
        return Double.parseDouble(run("ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=duration", "-of", "csv=p=0", file.getPath()).trim());
    }

    private static String run(String... command) throws Exception {
        // stderr is merged into stdout, and all output is read before waitFor so that a full pipe
        // cannot block the process; if the exit code is not 0, the output becomes the assert
        // message.
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        assertEquals(output, 0, process.waitFor());
        return output;
    }
}
