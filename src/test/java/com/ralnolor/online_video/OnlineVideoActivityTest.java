/*
 * Opens the online video screen through its ARouter route and checks that the play button starts
 * the player with the typed address, or refuses an empty field with a toast and starts nothing.
 */
package com.ralnolor.online_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elmeto.tool.activity.ActVideoPlay;
import com.ralnolor.online_video.activity.OnlineVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoActivityTest {

    /** Opens the screen the way the tools tab does: by its route. */
    private OnlineVideoActivity open() {
        ARouter.getInstance().build("/online_video/OnlineVideoActivity").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Creates, starts and resumes the activity with the intent ARouter started, so it sees the
        // same extras the app gives it.
        return Robolectric.buildActivity(OnlineVideoActivity.class, intent).setup().get();
    }

    @Test
    public void playOpensPlayerRouteWithTypedAddress() {
        OnlineVideoActivity activity = open();
        ((EditText) activity.findViewById(R.id.video_url)).setText(" https://example.com/demo.mp4 ");
        activity.findViewById(R.id.play).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActVideoPlay.class.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/demo.mp4", next.getStringExtra("filePath"));
    }

    @Test
    public void emptyAddressIsRefused() {
        OnlineVideoActivity activity = open();
        // Nothing is typed, so the field is left empty.
        activity.findViewById(R.id.play).performClick();

        assertEquals("请输入视频地址", ShadowToast.getTextOfLatestToast());
        // The refusal must start no activity at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
