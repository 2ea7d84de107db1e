/*
 * Drives the private-space screens under Robolectric, from the home screen's private tab through
 * the PIN pad, the folder list, a folder's contents and the video player. Each test builds the
 * activities it needs with start, which retargets a captured launch intent, so one screen's launch
 * is checked and then fed to the next screen. Helpers idle the main looper, read the latest toast
 * or dialog, and force a RecyclerView layout so rows can be clicked. Folders sit beside the app's
 * files directory, named by a kind prefix plus a name. The image and video tests stand in for the
 * gallery with a provider, ffmpeg, ffprobe and shadow media data.
 */
package com.elmeto.tool.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elmeto.tool.R;
import com.elmeto.tool.tools.SpUtils;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import cc.shinichi.library.view.ImagePreviewActivity;
import xyz.doikki.videoplayer.player.VideoView;

/** Private space (J10-J13) through its screens: PIN, folders, folder contents, player. */
@RunWith(RobolectricTestRunner.class)
public class PrivateSpaceTest {
    /**
     * The Robolectric application; the parent of its files directory holds the private folders,
     * and its shadow keeps the queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Stands in for the gallery's MediaStore: the uri's path is the picked file's path. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{uri.getPath()});
            return c;
        }
        /**
         * The remaining methods answer null or 0 and store nothing, so an insert, delete or update
         * through this authority changes no file.
         */
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Runs every task queued on the paused main looper; clicks that post their work show their
     * effect only after this.
     */
    private static void idle() { shadowOf(getMainLooper()).idle(); }

    /**
     * Idles first so a posted toast is shown, then reads tv_toast inside the toast's custom view;
     * with no toast shown yet getLatestToast is null and this throws.
     */
    private static String toast() {
        idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static Dialog dialog() { return ShadowDialog.getLatestDialog(); }

    /**
     * Confirms the latest dialog through tv_dialog_query and then idles, so work the confirm posts
     * has run before the next assert.
     */
    private static void ok() { dialog().findViewById(R.id.tv_dialog_query).performClick(); idle(); }

    /**
     * Removes and returns the oldest launch the application recorded, or null when none is left,
     * so each call moves on to the next launch.
     */
    private Intent next() { return shadowOf(app).getNextStartedActivity(); }

    /**
     * Points the passed intent itself at c and runs create, start and resume, so extras captured
     * from one screen's launch reach the screen under test.
     */
    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i.setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    /**
     * Lays the list out at a fixed 1080x1920 so it binds view holders; without a layout
     * findViewHolderForAdapterPosition returns null, and a position off screen still fails with a
     * NullPointerException.
     */
    private static View cell(Activity a, int rvId, int pos, int id) {
        RecyclerView rv = a.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    /**
     * Counts adapter items, not bound rows, so entries that would not fit on screen are counted
     * too.
     */
    private static int count(Activity a, int rvId) { return ((RecyclerView) a.findViewById(rvId)).getAdapter().getItemCount(); }

    /** Presses keys of ActPassword's pad by index: 0-8 = "1"-"9", 9 = "<<", 10 = "0", 11 = confirm. */
    private static void keys(ActPassword a, int... idx) {
        // Each index is passed as both position and id with a null view, so the pad's listener
        // must act on position or id alone.
        GridView g = a.findViewById(R.id.gv_keyboard);
        for (int i : idx) g.performItemClick(null, i, i);
    }

    private static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    private File folder(String kind, String name) {
        // Named as prefix plus name in the parent of the files directory, so folder(".图|片_", "相册")
        // gives <parent of files dir>/.图|片_相册; an existing folder is reused.
        File f = new File(app.getFilesDir().getParent(), kind + name);
        f.mkdirs();
        return f;
    }

    private static File write(File f, String s) throws Exception {
        // Creates missing parent folders, then overwrites f with the string's bytes in the default
        // charset; returning f lets a test write and keep the file in one line.
        f.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(s.getBytes()); }
        return f;
    }

    private void grant() {
        // Makes AsyncTasks run at once on the calling thread, so a permission answer given through
        // one arrives before the click returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // Creates the external storage root so the screens can read and write under it.
        Environment.getExternalStorageDirectory().mkdirs();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The home screen with its private tab selected through the bottom navigation. */
    private static ActHomeTab privateTab() {
        ActHomeTab home = Robolectric.buildActivity(ActHomeTab.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.main_navig)).setSelectedItemId(R.id.nav_private);
        // Lets the tab switch posted by the selection finish before the caller looks up the tab's
        // views.
        idle();
        return home;
    }

    @Test
    public void pinIsSetThenChecked() {
        grant();
        ActHomeTab tab = privateTab();
        // No PIN is saved yet, so the picture entry opens the pad in set mode, actType 2.
        tab.findViewById(R.id.tv_private_pic).performClick();
        Intent i = next();
        assertEquals(2, i.getIntExtra("actType", 0));
        ActPassword set = start(ActPassword.class, i);
        assertEquals("请设置4位密码", text(set, R.id.tv_setpass));
        // Index 0 enters 1; confirming with a single digit is refused with a toast, but the 1
        // stays entered.
        keys(set, 0, 11);
        assertEquals("请输入4位密码", toast());
        // 2 and 3 fill the second and third boxes and << clears the third, leaving 1 and 2.
        keys(set, 1, 2, 9);
        assertEquals("", text(set, R.id.tv_pass3));
        // 3 and 4 fill the last two boxes, 0 is dropped because all four are full, and confirm
        // asks in a dialog whose message ends with the full PIN 1234.
        keys(set, 2, 3, 10, 11);
        assertEquals("4", text(set, R.id.tv_pass4));
        assertTrue(((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString().endsWith("1234"));
        ok();
        // Confirming saves the PIN under private_password and opens the picture space, sourceType
        // 2, finishing the pad.
        assertEquals("1234", SpUtils.get(app, "private_password", ""));
        i = next();
        assertEquals(ActPrivateSpace.class.getName(), i.getComponent().getClassName());
        assertEquals(2, i.getIntExtra("sourceType", 0));
        assertTrue(set.isFinishing());

        // With a PIN saved the video entry opens the pad in check mode, which masks each box.
        tab.findViewById(R.id.tv_private_vedio).performClick();
        ActPassword check = start(ActPassword.class, next());
        assertTrue(((TextView) check.findViewById(R.id.tv_pass1)).getTransformationMethod() instanceof PasswordTransformationMethod);
        // 1, 2, 3, 5 is wrong: a toast is shown and all four boxes are emptied for a new try.
        keys(check, 0, 1, 2, 4, 11);
        assertEquals("密码不正确", toast());
        for (int id : new int[]{R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4}) assertEquals("", text(check, id));
        keys(check, 0, 1, 2, 3, 11);
        idle();
        i = next();
        assertEquals(ActPrivateSpace.class.getName(), i.getComponent().getClassName());
        assertEquals(1, i.getIntExtra("sourceType", 0));

        // Reset opens set mode even though a PIN is saved.
        tab.findViewById(R.id.reset_pass).performClick();
        assertEquals(2, next().getIntExtra("actType", 0));
    }

    @Test
    public void refusedStoragePermissionOpensSettingsDialog() {
        // Saves the PIN directly and leaves storage permissions ungranted, with a rationale
        // flagged for write access.
        SpUtils.put(app, "private_password", "2580");
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActPassword a = start(ActPassword.class, new Intent().putExtra("actType", 1).putExtra("sourceType", 2));
        // Indexes 1, 4, 7, 10 enter 2, 5, 8, 0, which matches the saved PIN, so the pad moves on
        // to the permission request, which is refused.
        keys(a, 1, 4, 7, 10, 11);
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_permisssion_tip).getVisibility());
        assertEquals(app.getString(R.string.str_permisssion_no), ((TextView) dialog().findViewById(R.id.tv_dialog_message)).getText().toString());
        dialog().findViewById(R.id.tv_dialog_cancel).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void foldersAreCreatedListedOpenedAndDeleted() throws Exception {
        // A folder under the .视|频_ prefix exists but must not be listed on this sourceType 2
        // screen, so the empty tip still shows.
        folder(".视|频_", "video");
        ActPrivateSpace a = start(ActPrivateSpace.class, new Intent().putExtra("sourceType", 2));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_nodata).getVisibility());
        // Confirming the new-folder dialog with no name is refused with the notnull message.
        a.findViewById(R.id.img_right).performClick();
        ok();
        assertEquals(app.getString(R.string.notnull), toast());
        // The same name twice: the first confirm creates the folder and the second is refused with
        // re_error, so one row remains.
        for (int n = 0; n < 2; n++) {
            a.findViewById(R.id.img_right).performClick();
            ((EditText) dialog().findViewById(R.id.et_dialog_message)).setText("旅行");
            ok();
        }
        assertEquals(app.getString(R.string.re_error), toast());
        // For sourceType 2 the new folder gets the .图|片_ prefix, while its row shows only the
        // name.
        File dir = new File(app.getFilesDir().getParent(), ".图|片_旅行");
        assertTrue(dir.isDirectory());
        assertEquals(1, count(a, R.id.rv_filelist));
        assertEquals("旅行", ((TextView) cell(a, R.id.rv_filelist, 0, R.id.tv_name)).getText().toString());

        cell(a, R.id.rv_filelist, 0, R.id.ll_filelist_top).performClick();
        Intent i = next();
        assertEquals(ActLookFile.class.getName(), i.getComponent().getClassName());
        assertEquals(dir.getPath(), i.getStringExtra("filePath"));

        // A file two levels down makes the folder non-empty, so the delete below has to remove the
        // whole tree.
        write(new File(dir, "sub/a.jpg"), "x");
        cell(a, R.id.rv_filelist, 0, R.id.img_delete).performClick();
        ok();
        assertFalse(dir.exists());
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_nodata).getVisibility());
    }

    @Test
    public void imagesAreFilteredUploadedPreviewedAndDeleted() throws Exception {
        File dir = folder(".图|片_", "相册");
        // Four of these five count as images: the extension match ignores case, so a.JPG is listed
        // while e.txt is not.
        for (String n : new String[]{"a.JPG", "b.png", "c.gif", "d.jpeg", "e.txt"}) write(new File(dir, n), n);
        // Looks up the provider under this authority and closes the client at once, before the
        // screen is built.
        app.getContentResolver().acquireContentProviderClient("com.elmeto.tool.com.squareup.picasso").close();
        ActLookFile a = start(ActLookFile.class, new Intent().putExtra("sourceType", 2).putExtra("filePath", dir.getPath()));
        // The title is the folder name without its kind prefix.
        assertEquals("相册", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(4, count(a, R.id.rv_looklist));

        // Tapping the second image opens the preview with all four images, starting at index 1.
        cell(a, R.id.rv_looklist, 1, R.id.imgpic).performClick();
        Intent preview = next();
        assertEquals(ImagePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(4, preview.getStringArrayListExtra(ImagePreviewActivity.EXTRA_IMAGES).size());
        assertEquals(1, preview.getIntExtra(ImagePreviewActivity.EXTRA_INDEX, 0));

        // From here picked uris resolve through Gallery to real files under DCIM.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
        File p1 = write(new File(dcim, "p1.jpg"), "1"), p2 = write(new File(dcim, "p2.png"), "2");
        a.findViewById(R.id.tv_upload).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("image/*", pick.getType());
        // Two items in ClipData is how a multiple pick comes back.
        ClipData clip = ClipData.newRawUri("", Uri.parse("content://gallery" + p1.getPath()));
        clip.addItem(new ClipData.Item(Uri.parse("content://gallery" + p2.getPath())));
        Intent picked = new Intent();
        picked.setClipData(clip);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, picked);
        idle();
        // Uploading moves each pick: the originals are gone and the copies keep their content, so
        // 4 images plus 2 gives 6 rows.
        assertFalse(p1.exists() || p2.exists());
        assertEquals("2", new String(java.nio.file.Files.readAllBytes(new File(dir, "p2.png").toPath())));
        assertEquals(6, count(a, R.id.rv_looklist));

        // A file added outside the screen is picked up by a refresh; autoRefresh(0) starts one at
        // once and 3 seconds of looper time let it end, giving 7 rows.
        write(new File(dir, "f.png"), "f");
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) a.findViewById(R.id.srl_looklist)).autoRefresh(0);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(7, count(a, R.id.rv_looklist));

        // Deleting the first row leaves 6 rows but 7 entries in the folder: the 7 listed files
        // plus e.txt, which is never listed, minus the deleted one.
        cell(a, R.id.rv_looklist, 0, R.id.i_delete).performClick();
        ok();
        assertEquals(6, count(a, R.id.rv_looklist));
        assertEquals(7, dir.list().length);

        // A single pick comes back in getData() without ClipData.
        File p3 = write(new File(dcim, "p3.jpg"), "3");
        a.findViewById(R.id.tv_upload).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery" + p3.getPath())));
        idle();
        assertFalse(p3.exists());
        assertEquals(7, count(a, R.id.rv_looklist));

        // A copy that cannot be written (a folder holds the name) keeps the picked file.
        assertTrue(new File(dir, "p4.jpg").mkdir());
        File p4 = write(new File(dcim, "p4.jpg"), "4");
        a.findViewById(R.id.tv_upload).performClick();
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://gallery" + p4.getPath())));
        idle();
        assertEquals("4", new String(java.nio.file.Files.readAllBytes(p4.toPath())));
    }

    /** Robolectric's MediaMetadataRetriever reads no file: it answers what it is told, here what ffprobe finds. */
    private static void probeWithFfprobe(File dir) throws Exception {
        // Probes each file in the folder, including ones that are not videos.
        for (File f : dir.listFiles()) {
            // Prints the container's format names and each stream's codec type as CSV lines;
            // errors for a file that is not media go to stderr, which is not read.
            Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name:stream=codec_type", "-of", "csv=p=0", f.getPath()).start();
            String out = new String(p.getInputStream().readAllBytes());
            // Only output naming both a video stream and an mp4 format registers video/mp4, so a
            // real MP4 clip qualifies and text named .mp4 does not.
            if (out.contains("video") && out.contains("mp4"))
                ShadowMediaMetadataRetriever.addMetadata(f.getPath(), MediaMetadataRetriever.METADATA_KEY_MIMETYPE, "video/mp4");
            p.waitFor();
        }
    }

    @Test
    public void videosAreProbedAndPlayed() throws Exception {
        File dir = folder(".视|频_", "旅行");
        File clip = new File(dir, "clip.mp4");
        // Makes a real one-second 64x64 MP4 from ffmpeg's test pattern, overwriting any earlier
        // clip; exit code 0 is required before probing.
        Process ff = new ProcessBuilder("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=64x64", "-pix_fmt", "yuv420p", clip.getPath()).inheritIO().start();
        assertEquals(0, ff.waitFor());
        // fake.mp4 has the extension but no probed type and pic.png is not a video, so only the
        // clip is listed.
        write(new File(dir, "fake.mp4"), "not a video");
        write(new File(dir, "pic.png"), "png");
        probeWithFfprobe(dir);
        // Robolectric's MediaPlayer plays only sources it knows: the clip's path, nothing else.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getPath()), new ShadowMediaPlayer.MediaInfo(1000, 0));

        // The controller is kept so the list screen can later be paused, stopped and destroyed.
        ActivityController<ActLookFile> look = Robolectric.buildActivity(ActLookFile.class, new Intent(app, ActLookFile.class)
                .putExtra("sourceType", 1).putExtra("filePath", dir.getPath())).setup();
        ActLookFile a = look.get();
        assertEquals(1, count(a, R.id.rv_looklist));
        VideoView cellPlayer = (VideoView) cell(a, R.id.rv_looklist, 0, R.id.player);
        // The row's player is already past idle once the row is bound, before any tap.
        assertNotEquals(VideoView.STATE_IDLE, cellPlayer.getCurrentPlayState());
        // The play button hands the clip's path to the full-screen player.
        cell(a, R.id.rv_looklist, 0, R.id.v_play).performClick();
        Intent i = next();
        assertEquals(ActVideoPlay.class.getName(), i.getComponent().getClassName());
        assertEquals(clip.getPath(), i.getStringExtra("filePath"));
        ActVideoPlay play = start(ActVideoPlay.class, i);
        // Idles so the zero-delay preparation given to the shadow player finishes and playback
        // starts.
        idle();
        assertEquals(VideoView.STATE_PLAYING, ((VideoView) play.findViewById(R.id.vv_play)).getCurrentPlayState());

        // Leaving the folder releases the cell's player.
        look.pause().stop().destroy();
        assertEquals(VideoView.STATE_IDLE, cellPlayer.getCurrentPlayState());
    }
}
