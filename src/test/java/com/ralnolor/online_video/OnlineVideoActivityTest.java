package com.ralnolor.online_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.Constant;
import com.ralnolor.online_video.activity.OnlineVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlineVideoActivityTest {

    /**
     * Opens the screen the way the tools tab does: by its route. The context is given because
     * ARouter keeps the Application of the first test that initialised it.
     */
    private OnlineVideoActivity open() {
        ARouter.getInstance().build("/online_video/OnlineVideoActivity").navigation(app());
        Intent intent = shadowOf(app()).getNextStartedActivity();
        return Robolectric.buildActivity(OnlineVideoActivity.class, intent).setup().get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * The class the player route leads to. The player is another module's; where it is not
     * registered, a plain Activity stands under that path so the navigation can be seen.
     */
    private static Class<?> playerDestination() {
        Postcard probe = ARouter.getInstance().build(Constant.VIDEO_PLAY_VIDEO_ACTIVITY);
        try {
            LogisticsCenter.completion(probe);
        } catch (NoRouteFoundException e) {
            ARouter.getInstance().addRouteGroup(atlas -> atlas.put(Constant.VIDEO_PLAY_VIDEO_ACTIVITY,
                    RouteMeta.build(RouteType.ACTIVITY, Activity.class, Constant.VIDEO_PLAY_VIDEO_ACTIVITY, "video", null, -1, Integer.MIN_VALUE)));
            LogisticsCenter.completion(probe);
        }
        return probe.getDestination();
    }

    @Test
    public void playOpensPlayerRouteWithTypedAddress() {
        Class<?> player = playerDestination();
        OnlineVideoActivity activity = open();
        ((EditText) activity.findViewById(R.id.video_url)).setText(" https://example.com/demo.mp4 ");
        activity.findViewById(R.id.play).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(player.getName(), next.getComponent().getClassName());
        assertEquals("https://example.com/demo.mp4", next.getStringExtra("filePath"));
    }

    @Test
    public void emptyAddressIsRefused() {
        OnlineVideoActivity activity = open();
        activity.findViewById(R.id.play).performClick();

        assertEquals("请输入视频地址", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
