/*
 * Checks the home screen's tools tab under Robolectric: each button either opens its screen
 * directly or, once storage permission is held, a picker whose answer decides what opens next.
 * setUp registers a fake gallery provider, makes AsyncTasks synchronous and selects the tab. pick
 * then answers the open picker with a uri that names a file through the provider and returns the
 * launch that followed. The tests cover the video edit dialog and crop with a picked video, a
 * cancel, a pick without a path, the missing-permission tip, the image editor run to its save, and
 * three buttons that need no picker.
 */
package com.elmeto.tool.frag;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.elmeto.tool.R;
import com.elmeto.tool.activity.ActHomeTab;
import com.elmeto.tool.activity.ActQuanxian;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ralnolor.local_video.activity.LocalVideoActivity;
import com.ralnolor.online_video.activity.OnlineVideoActivity;
import com.ralnolor.video_crop.activity.VideoCropActivity;
import com.ralnolor.video_edit.activity.VideoFilterActivity;
import com.ralnolor.video_edit.activity.VideoRotationActivity;
import com.ralnolor.video_shift.activity.VideoShiftActivity;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The tools tab of the home screen: video edit dialog, crop and image edit with a picked file, its other screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    /**
     * The path the fake row hands back, and the videoPath extra each video screen must receive.
     */
    static final String PICKED = "/sdcard/DCIM/picked.mp4";

    /** The gallery's provider: answers any Uri with the picked file's _data, or a row without it when no path is given. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{u.getQueryParameter("path") == null ? "_display_name" : "_data"});
            c.addRow(new Object[]{u.getQueryParameter("path")});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private ActHomeTab activity;
    /**
     * The decor view, so findViewById reaches the views of whichever tab is shown.
     */
    private View root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Registers the fake gallery under the authority that pick's result uris use.
        Robolectric.setupContentProvider(Gallery.class, "tools.gallery");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run); // AndPermission answers through an AsyncTask
        activity = Robolectric.buildActivity(ActHomeTab.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.main_navig)).setSelectedItemId(R.id.nav_device);
        shadowOf(getMainLooper()).idle();
        root = activity.getWindow().getDecorView();
    }

    /** Answers the open picker with the given file (or a cancel) and returns what was opened next. */
    private Intent pick(String type, String path, int resultCode) {
        // Runs posted work so the permission answer and the picker launch have happened.
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(type, picker.getType());
        // Drops earlier launches so the value returned is only what the result led to, or null if
        // it led nowhere.
        shadow.clearNextStartedActivities();
        // A cancel still carries a data uri, so only the result code can stop navigation.
        shadow.receiveResult(picker, resultCode, new Intent().setData(Uri.parse("content://tools.gallery/1" + (path == null ? "" : "?path=" + path))));
        shadowOf(getMainLooper()).idle();
        return shadow.getNextStartedActivity();
    }

    private static void assertNavigated(Intent intent, Class<?> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(PICKED, intent.getStringExtra("videoPath"));
    }

    @Test
    public void videoEditChoicesAndCropOpenTheirScreensWithThePickedVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Class<?>[] screens = {VideoFilterActivity.class, VideoRotationActivity.class, VideoShiftActivity.class};
        int[] choices = {R.id.filter, R.id.rotate, R.id.speed_changed};
        for (int i = 0; i < 3; i++) {
            // Each round reopens the dialog; a choice closes it, and the picked video opens the
            // chosen screen.
            root.findViewById(R.id.videoEdit).performClick();
            ShadowDialog.getLatestDialog().findViewById(choices[i]).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNavigated(pick("video/*", PICKED, Activity.RESULT_OK), screens[i]);
        }
        root.findViewById(R.id.videoCrop).performClick();
        assertNavigated(pick("video/*", PICKED, Activity.RESULT_OK), VideoCropActivity.class);
        // With permission granted the tip stays hidden.
        assertEquals(View.GONE, root.findViewById(R.id.tv_permisssion_tip).getVisibility());
        // cancelled picker: nothing opens
        root.findViewById(R.id.videoCrop).performClick();
        assertNull(pick("video/*", PICKED, Activity.RESULT_CANCELED));
        // a pick whose row has no file path: nothing opens, the failure is told
        root.findViewById(R.id.videoCrop).performClick();
        assertNull(pick("video/*", null, Activity.RESULT_OK));
        assertEquals(app.getString(R.string.fail), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPermissionTheTipShowsAndNoPickerOpens() {
        // Permissions are not granted in this test, so the click ends at the tip.
        root.findViewById(R.id.videoCrop).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_permisssion_tip).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_permisssion).getVisibility());
        Intent next;
        // Drains every recorded launch; none may be a picker.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            assertNotEquals(Intent.ACTION_PICK, next.getAction());
        }
    }

    @Test
    public void imageEditOpensTheEditorWhichWritesTheEditedImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A 40x20 PNG in the cache directory is the picked image.
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        root.findViewById(R.id.imgEdit).performClick();
        pick("image/*", image.getPath(), Activity.RESULT_OK);
        // The editor is started for a result, so it is read from the for-result queue rather than
        // from pick's return value.
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(111, edit.requestCode);
        assertEquals(image.getPath(), edit.intent.getStringExtra("file_path"));
        File output = new File(edit.intent.getStringExtra("extra_output"));
        // The output path's folder must exist before the editor saves into it.
        assertTrue(output.getParentFile().isDirectory());

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit.intent).setup().get();
        // The editor's root layout; its first two children are the buttons clicked below.
        ViewGroup layout = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(0).performClick(); // 旋转
        layout.getChildAt(1).performClick(); // 保存
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        // One rotation swaps the sides, so the 40x20 input is saved as 20x40.
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void settingLocalAndOnlineVideoOpenTheirScreens() {
        int[] buttons = {R.id.setting, R.id.localVideo, R.id.onlineVideo};
        Class<?>[] screens = {ActQuanxian.class, LocalVideoActivity.class, OnlineVideoActivity.class};
        // These three buttons open their screens with no permission grant or picker; each launch
        // is read from the application's queue.
        for (int i = 0; i < 3; i++) {
            root.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
