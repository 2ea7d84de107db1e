/*
 * Runs the filter and rotation screens end to end with the ffmpeg and ffprobe binaries under
 * /usr/bin. setUp writes a two-second 160x120 clip, and each test opens a screen through its
 * ARouter route, taps complete and waits for a new toast. A success toast carries the saved file's
 * path after a fixed prefix; saved() parses it and checks that it lies in DCIM/Camera, and the
 * output is then inspected with ffmpeg or ffprobe. Blank paths and ffmpeg errors are checked by
 * their toasts and by whether the screen finishes.
 */
package com.ralnolor.video_edit;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.dialog.ExportDialog;
import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class VideoEditActivityTest {
    /**
     * This is the fixed start of the success toast, and the saved path follows it directly.
     */
    private static final String SAVED = "处理成功，保存至";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File video;

    @Before
    public void setUp() throws Exception {
        video = new File(tmp.getRoot(), "in.mp4");
        // Ten frames per second for two seconds; -y writes over any file already at the path.
        run("/usr/bin/ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=160x120:rate=10",
                "-pix_fmt", "yuv420p", video.getPath());
        // the folder a device's camera keeps its videos in
        new File(Environment.getExternalStorageDirectory(), "DCIM/Camera").mkdirs();
    }

    private static byte[] run(String... command) throws Exception {
        // stderr is discarded, so the returned bytes are stdout alone, which for the frame dump is
        // pure pixel data; all of it is read before waitFor.
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = p.getInputStream()) {
            in.transferTo(out);
        }
        assertEquals(0, p.waitFor());
        return out.toByteArray();
    }

    /** Opens the screen the way the tools tab does: by its route, with the picked video. */
    private static <T extends Activity> T open(String path, String videoPath, Class<T> type) {
        Application app = RuntimeEnvironment.getApplication();
        // Navigating with the application as context lets the started intent be read from the
        // application's shadow.
        ARouter.getInstance().build(path).withString("videoPath", videoPath).navigation(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps complete, checks the progress dialog, and idles the main looper until ffmpeg has answered. */
    private static void export(Activity activity) throws InterruptedException {
        // Counts the toasts shown before the tap; a new one marks that ffmpeg answered, whether
        // with success or an error.
        int toasts = ShadowToast.shownToastCount();
        activity.findViewById(R.id.complete).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ExportDialog && dialog.isShowing());
        // Up to 600 passes of 50 ms, about 30 s, each idling the main looper so callbacks posted
        // during the ffmpeg run can execute.
        for (int i = 0; i < 600 && ShadowToast.shownToastCount() == toasts; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // Whatever the result, the dialog must be dismissed by now.
        assertFalse(dialog.isShowing());
    }

    private static File saved(Activity activity) {
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith(SAVED));
        assertTrue(activity.isFinishing());
        // Everything after the prefix is the path of the written file.
        File out = new File(toast.substring(SAVED.length()));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "DCIM/Camera"), out.getParentFile());
        return out;
    }

    @Test
    public void filterExportsBlackAndWhiteCopy() throws Exception {
        VideoFilterActivity activity = open("/video_edit/video_filter_activity", video.getPath(), VideoFilterActivity.class);
        export(activity);
        File out = saved(activity);

        // The output's bytes differ from the input's, so a new file was encoded rather than
        // copied.
        assertFalse(Arrays.equals(Files.readAllBytes(video.toPath()), Files.readAllBytes(out.toPath())));
        // black and white: every pixel of a frame has red = green = blue (within coding error)
        byte[] rgb = run("/usr/bin/ffmpeg", "-i", out.getPath(), "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "-");
        // One rgb24 frame is width × height × 3 bytes: 160 * 120 * 3 = 57600.
        assertEquals(160 * 120 * 3, rgb.length);
        for (int i = 0; i < rgb.length; i += 3) {
            // Masking with 0xff reads each signed byte as a value from 0 to 255.
            int r = rgb[i] & 0xff, g = rgb[i + 1] & 0xff, b = rgb[i + 2] & 0xff;
            // Channels may differ by up to 6 levels, which is the allowance for coding error.
            assertTrue("pixel " + i / 3, Math.abs(r - g) <= 6 && Math.abs(g - b) <= 6);
        }
    }

    @Test
    public void rotationExportsRotatedCopy() throws Exception {
        VideoRotationActivity activity = open("/video_edit/video_rotation_activity", video.getPath(), VideoRotationActivity.class);
        activity.findViewById(R.id.rotate_270).performClick();
        export(activity);
        File out = saved(activity);

        String size = new String(run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0",
                "-show_entries", "stream=width,height", "-of", "csv=p=0", out.getPath())).trim();
        // A quarter turn swaps the sides, so a 160x120 input must come out 120 wide and 160 high.
        assertEquals("120,160", size);
    }

    @Test
    public void blankPathIsRefused() {
        // A single space is refused just as an empty path is.
        VideoFilterActivity activity = open("/video_edit/video_filter_activity", " ", VideoFilterActivity.class);
        assertEquals("视频地址有误", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void ffmpegErrorIsShownAndScreenStays() throws Exception {
        VideoRotationActivity activity = open("/video_edit/video_rotation_activity",
                new File(tmp.getRoot(), "missing.mp4").getPath(), VideoRotationActivity.class);
        export(activity);
        // For a missing input the toast carries the error prefix, and the screen stays open.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("出错了 onError："));
        assertFalse(activity.isFinishing());
    }
}
