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

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elmeto.tool.R;
import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

/** The tools tab: video edit dialog, crop, image edit and setting, each with a picked file. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTabTest {
    static final String PICKED = "/sdcard/DCIM/picked.mp4";

    /** The gallery's provider: answers any Uri with the picked file's _data. */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{u.getQueryParameter("path")});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private Application app;
    private FragmentActivity activity;
    private View root;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ARouter is initialised once per JVM: point it at this test's Application
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        Robolectric.setupContentProvider(Gallery.class, "tools.gallery");
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Frag_Tools()).commitNow();
        root = activity.findViewById(R.id.videoEdit).getRootView();
    }

    /** Registers a test destination for a path that no route table serves yet (targets of other parts). */
    static Class<?> destination(String path) {
        Postcard postcard = ARouter.getInstance().build(path);
        try {
            LogisticsCenter.completion(postcard);
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(path,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, path, postcard.getGroup(), null, -1, Integer.MIN_VALUE)));
            LogisticsCenter.completion(postcard);
        }
        return postcard.getDestination();
    }

    /** Answers the open picker with the given file (or a cancel) and returns what was opened next. */
    private Intent pick(String type, String path, int resultCode) {
        shadowOf(getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        Intent picker = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, picker.getAction());
        assertEquals(type, picker.getType());
        shadow.clearNextStartedActivities();
        shadow.receiveResult(picker, resultCode, new Intent().setData(Uri.parse("content://tools.gallery/1?path=" + path)));
        shadowOf(getMainLooper()).idle();
        return shadow.getNextStartedActivity();
    }

    private void assertNavigated(Intent intent, String path) {
        assertEquals(destination(path).getName(), intent.getComponent().getClassName());
        assertEquals(PICKED, intent.getStringExtra("videoPath"));
    }

    @Test
    public void videoEditChoicesAndCropOpenTheirScreensWithThePickedVideo() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        String[] paths = {"/video_edit/video_filter_activity", "/video_edit/video_rotation_activity", "/video_shift/video_shift_activity"};
        int[] choices = {R.id.filter, R.id.rotate, R.id.speed_changed};
        for (int i = 0; i < 3; i++) {
            destination(paths[i]);
            root.findViewById(R.id.videoEdit).performClick();
            ShadowDialog.getLatestDialog().findViewById(choices[i]).performClick();
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertNavigated(pick("video/*", PICKED, Activity.RESULT_OK), paths[i]);
        }
        destination("/video_crop/video_crop_activity");
        root.findViewById(R.id.videoCrop).performClick();
        assertNavigated(pick("video/*", PICKED, Activity.RESULT_OK), "/video_crop/video_crop_activity");
        assertEquals(View.GONE, root.findViewById(R.id.tv_permisssion_tip).getVisibility());
        // cancelled picker: nothing opens
        root.findViewById(R.id.videoCrop).performClick();
        assertNull(pick("video/*", PICKED, Activity.RESULT_CANCELED));
    }

    @Test
    public void withoutPermissionTheTipShowsAndNoPickerOpens() {
        root.findViewById(R.id.videoCrop).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_permisssion_tip).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_permisssion).getVisibility());
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
            assertNotEquals(Intent.ACTION_PICK, next.getAction());
        }
    }

    @Test
    public void imageEditOpensTheEditorWhichWritesTheEditedImage() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        File image = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        root.findViewById(R.id.imgEdit).performClick();
        pick("image/*", image.getPath(), Activity.RESULT_OK);
        ShadowActivity.IntentForResult edit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(EditImageActivity.class.getName(), edit.intent.getComponent().getClassName());
        assertEquals(111, edit.requestCode);
        assertEquals(image.getPath(), edit.intent.getStringExtra("file_path"));
        File output = new File(edit.intent.getStringExtra("extra_output"));
        assertTrue(output.getParentFile().isDirectory());

        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, edit.intent).setup().get();
        ViewGroup layout = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        layout.getChildAt(0).performClick(); // 旋转
        layout.getChildAt(1).performClick(); // 保存
        Bitmap saved = BitmapFactory.decodeFile(output.getPath());
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void settingNavigatesToAppSetting() {
        Class<?> target = destination("/app/setting");
        root.findViewById(R.id.setting).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(target.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
