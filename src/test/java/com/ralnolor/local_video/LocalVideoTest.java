/*
 * Drives the local video screen under Robolectric, opening it through its ARouter route and acting
 * on it as a user would: importing a picked file, paging the list, renaming, deleting and tapping
 * a row. Each test seeds state through the video database and real files under LV_ROOT_PATH. It
 * then checks the files on disk, the database rows and the adapter's data against each other.
 * setUp mounts external storage, grants the storage permissions and makes AsyncTask work run
 * inline, and that setup must hold before any screen is opened.
 */
package com.ralnolor.local_video;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.elmeto.tool.activity.ActVideoPlay;
import com.ralnolor.local_video.activity.LocalVideoActivity;
import com.ralnolor.local_video.adapter.LocalVideoAdapter;
import com.ralnolor.local_video.db.Video;
import com.ralnolor.local_video.db.VideoDBManager;
import com.ralnolor.local_video.utils.LocalVideoFileUtil;
import com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** J4: the local video screen opened by its route, its import, paging, rename, delete and player link. */
@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {
    @Before
    public void setUp() {
        // Marks external storage as mounted, so external-storage state checks report it available
        // for the files under LV_ROOT_PATH and DCIM.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Both storage permissions are granted up front; the permission test denies them again to
        // reach the refusal path.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Makes AsyncTask background work run synchronously on the calling thread, so any such
        // work has finished by the time a test idles the main looper or asserts.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Routes through ARouter so the screen gets the intent the app itself would build, then
     * creates, starts and resumes it with that intent; the idle runs work posted during setup, so
     * the list holds its first page before a test reads it.
     */
    private LocalVideoActivity open() {
        ARouter.getInstance().build("/local_video/local_video_activity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalVideoActivity activity = Robolectric.buildActivity(LocalVideoActivity.class, intent).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static LocalVideoAdapter adapter(Activity activity) {
        return (LocalVideoAdapter) ((RecyclerView) activity.findViewById(R.id.lvRcv)).getAdapter();
    }

    /**
     * A RecyclerView under Robolectric has no size and creates no view holders until measured and
     * laid out; an exact 1080x1920 pass makes findViewHolderForAdapterPosition return a bound row
     * for the positions used here, and laying out again after notifyItemChanged rebinds that row.
     */
    private static View row(Activity activity, int position) {
        RecyclerView rv = activity.findViewById(R.id.lvRcv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Creates any missing parent folders and writes the content, replacing a file already there;
     * the import test uses this to change the picked file's bytes before a second import.
     */
    private static File file(String path, String content) throws Exception {
        File file = new File(path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content.getBytes());
        return file;
    }

    /**
     * Reads rows straight from the database, apart from the adapter, with bounds wide enough for
     * every row these tests insert.
     */
    private static List<Video> rows() {
        return VideoDBManager.getINSTANCE().getVideos(0, 100);
    }

    private static Video record(long id, String path) {
        // The name keeps its leading slash: for ".../v3.mp4" lastIndexOf finds the last slash,
        // giving "/v3.mp4", the same form the import stores as "/clip.mp4"; the size "1B" is what
        // the paging test later sees in the row text.
        Video video = new Video(id, path.substring(path.lastIndexOf("/")), path, "1B", 1);
        VideoDBManager.getINSTANCE().insertVideo(video);
        return video;
    }

    /** Taps the add button and answers the picker with the given file, as the user picking it. */
    private static void importPicked(LocalVideoActivity activity, File picked) {
        // The duration is registered under the path the copy will have inside LV_ROOT_PATH, not
        // under the picked file; 125400 ms is what becomes the 125 seconds asserted after import.
        ShadowMediaMetadataRetriever.addMetadata(new File(LocalVideoFileUtil.LV_ROOT_PATH, picked.getName()).getAbsolutePath(),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "125400");
        activity.findViewById(R.id.addVideo).performClick();
        shadowOf(getMainLooper()).idle();
        // The add click must have started the picker for a result with request code 888;
        // receiveResult then delivers RESULT_OK and the selected path list back through that same
        // request.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MatisseActivity.class.getName(), request.intent.getComponent().getClassName());
        assertEquals(888, request.requestCode);
        Intent result = new Intent().putStringArrayListExtra(MatisseActivity.EXTRA_RESULT_SELECTION_PATH,
                new ArrayList<>(Arrays.asList(picked.getAbsolutePath())));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        // Idles so anything the result handling posted has run before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void importCopiesThePickedVideoAndKeepsOneRowPerName() throws Exception {
        LocalVideoActivity activity = open();
        File picked = file(Environment.getExternalStorageDirectory() + "/DCIM/clip.mp4", "12345");

        importPicked(activity, picked);
        File copy = new File(LocalVideoFileUtil.LV_ROOT_PATH, "clip.mp4");
        assertEquals("12345", new String(Files.readAllBytes(copy.toPath())));
        assertEquals("转存完成,相同文件只保存一份", ShadowToast.getTextOfLatestToast());
        List<Video> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("/clip.mp4", rows.get(0).getVideoName());
        assertEquals(copy, new File(rows.get(0).getVideoPath()));
        // The copy holds 5 bytes, and formatFileSize prints values under 1024 as whole bytes,
        // giving "5B".
        assertEquals("5B", rows.get(0).getVideoSize());
        // 125400 ms becomes 125 s: the 400 ms remainder is dropped.
        assertEquals(125, rows.get(0).getVideoTime());
        assertEquals(1, adapter(activity).getData().size());

        // The same name again: the file is copied over, the record stays single.
        file(picked.getPath(), "6789");
        importPicked(activity, picked);
        // The source was rewritten to "6789" just before, so matching content shows the copy was
        // written over rather than skipped.
        assertEquals("6789", new String(Files.readAllBytes(copy.toPath())));
        assertEquals(1, rows().size());
        assertEquals(1, adapter(activity).getData().size());
    }

    @Test
    public void listsTenPerPageNewestFirstAndLoadsTheNextPage() {
        // Twelve records with ids 1 to 12; id 12 is inserted last and must lead the list.
        for (long id = 1; id <= 12; id++) {
            record(id, LocalVideoFileUtil.LV_ROOT_PATH + "/v" + id + ".mp4");
        }
        LocalVideoActivity activity = open();
        LocalVideoAdapter adapter = adapter(activity);
        // The first page holds ten of the twelve records.
        assertEquals(10, adapter.getData().size());
        assertEquals(12L, (long) adapter.getData().get(0).getVideoId());

        // Fires the load-more callback as reaching the list's end would; idling lets the second
        // page arrive.
        adapter.getLoadMoreModule().loadMoreToLoading();
        shadowOf(getMainLooper()).idle();
        // The second page adds the remaining two, ending with id 1, and with nothing left the
        // module must report End.
        assertEquals(12, adapter.getData().size());
        assertEquals(1L, (long) adapter.getData().get(11).getVideoId());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        // Pull to refresh starts again from the first page.
        activity.onBGARefreshLayoutBeginRefreshing(null);
        // Refreshing replaces the twelve loaded rows instead of appending to them, leaving ten.
        assertEquals(10, adapter.getData().size());

        // A duration of an hour or more shows its hours.
        adapter.getData().get(0).setVideoTime(3725);
        adapter.notifyItemChanged(0);
        assertEquals("1B   01:02:05", ((TextView) row(activity, 0).findViewById(R.id.sizeAndTime)).getText().toString());
    }

    @Test
    public void renameKeepsTheExtensionAndUpdatesFileAndRow() throws Exception {
        File old = file(LocalVideoFileUtil.LV_ROOT_PATH + "/a.mp4", "x");
        record(1, old.getPath());
        LocalVideoActivity activity = open();

        row(activity, 0).findViewById(R.id.rename).performClick();
        // Only the base name is typed; the ".mp4" extension must carry over from the old file.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edit_name).setText("b");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        File renamed = new File(LocalVideoFileUtil.LV_ROOT_PATH, "b.mp4");
        assertFalse(old.exists());
        assertTrue(renamed.exists());
        Video video = rows().get(0);
        // The database row and the adapter item both carry the new absolute path.
        assertEquals(renamed.getAbsolutePath(), video.getVideoPath());
        assertEquals(renamed.getAbsolutePath(), adapter(activity).getData().get(0).getVideoPath());

        // A name that another file has fails and overwrites nothing.
        File other = file(LocalVideoFileUtil.LV_ROOT_PATH + "/c.mp4", "z");
        // The record now points at b.mp4, and renaming it to "c" would collide with the c.mp4 just
        // written.
        row(activity, 0).findViewById(R.id.rename).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.edit_name).setText("c");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("修改失败，请重试", ShadowToast.getTextOfLatestToast());
        // b.mp4 is still there and c.mp4 still holds "z", so the failed rename touched neither
        // file.
        assertTrue(renamed.exists());
        assertEquals("z", new String(Files.readAllBytes(other.toPath())));

        // The new name counts as recorded: importing a b.mp4 adds no second row.
        importPicked(activity, file(Environment.getExternalStorageDirectory() + "/DCIM/b.mp4", "y"));
        assertEquals(1, rows().size());
    }

    @Test
    public void deleteRemovesFileAndRowOnlyWhenTheFileGoes() throws Exception {
        // keep.mp4 exists on disk, while missing.mp4 exists only as a record.
        File kept = file(LocalVideoFileUtil.LV_ROOT_PATH + "/keep.mp4", "x");
        record(1, kept.getPath());
        // Inserted second, this record is the newest and shows as row 0.
        record(2, LocalVideoFileUtil.LV_ROOT_PATH + "/missing.mp4");
        LocalVideoActivity activity = open();

        // The newest row's file is not on disk: nothing is removed.
        row(activity, 0).findViewById(R.id.delete).performClick();
        // Confirms in the dialog that the delete button opened.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals("删除失败，请重试", ShadowToast.getTextOfLatestToast());
        // The failed delete leaves both records in place.
        assertEquals(2, rows().size());

        // Row 1 is the older record, keep.mp4.
        row(activity, 1).findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertFalse(kept.exists());
        // File and record go together: one row remains in the database and in the adapter, and it
        // is the missing.mp4 record with id 2.
        assertEquals(1, rows().size());
        assertEquals(1, adapter(activity).getData().size());
        assertEquals(2L, (long) adapter(activity).getData().get(0).getVideoId());
    }

    @Test
    public void deniedPermissionLeavesTheAddButtonUsable() {
        // Overrides the grants from setUp for this test only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Sets the rationale flag for the write permission, so asking whether to show a rationale
        // answers true.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        LocalVideoActivity activity = open();
        activity.findViewById(R.id.addVideo).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("请先授予权限", ShadowToast.getTextOfLatestToast());
        // The add button stays clickable, so it can be tapped again later.
        assertTrue(activity.findViewById(R.id.addVideo).isClickable());
    }

    @Test
    public void tappingARowOpensThePlayerWithTheFilePath() {
        String path = LocalVideoFileUtil.LV_ROOT_PATH + "/play.mp4";
        record(1, path);
        LocalVideoActivity activity = open();

        row(activity, 0).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ActVideoPlay.class.getName(), started.getComponent().getClassName());
        // The player must receive the record's path unchanged under "filePath".
        assertEquals(path, started.getStringExtra("filePath"));
    }

    @Test
    public void fileRules() throws Exception {
        assertEquals("0B", LocalVideoFileUtil.formatFileSize(0));
        assertEquals("1023B", LocalVideoFileUtil.formatFileSize(1023));
        // 1536 / 1024 = 1.5, printed with two decimals and a KB suffix.
        assertEquals("1.50KB", LocalVideoFileUtil.formatFileSize(1536));
        assertEquals("1.00MB", LocalVideoFileUtil.formatFileSize(1024 * 1024));
        // 5 * 512 MiB = 2560 MiB = 2.5 GiB.
        assertEquals("2.50GB", LocalVideoFileUtil.formatFileSize(5L * 512 * 1024 * 1024));

        String dir = Environment.getExternalStorageDirectory() + "/rules";
        File from = file(dir + "/from.mp4", "abc");
        // The target starts longer than the source, so reading exactly "abc" afterwards shows no
        // tail of the old content was left.
        file(dir + "/to.mp4", "old longer content");
        assertTrue(LocalVideoFileUtil.copyFile(from.getPath(), dir + "/to.mp4"));
        assertEquals("abc", new String(Files.readAllBytes(new File(dir, "to.mp4").toPath())));
        // A missing source makes copyFile return false and leaves no target file.
        assertFalse(LocalVideoFileUtil.copyFile(dir + "/none.mp4", dir + "/x.mp4"));
        assertFalse(new File(dir, "x.mp4").exists());
        // Copying a file onto itself (even by another spelling of its path) keeps its content.
        assertTrue(LocalVideoFileUtil.copyFile(from.getPath(), dir + "//from.mp4"));
        assertEquals("abc", new String(Files.readAllBytes(from.toPath())));
    }
}
