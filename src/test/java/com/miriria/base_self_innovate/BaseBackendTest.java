/*
 * Runs the base layer's presenters and refresh manager against a local BackendServer whose URL is
 * put in the static Constant.STATIC_URL, then checks the order of view callbacks and what the
 * server stored. One Recorder is the view for every presenter and also an EventBus subscriber,
 * logging callback names in events and payloads in results. Callbacks come back on the main looper
 * from background calls, so await keeps idling it until the expected number of events is in.
 * Failing calls come from pointing STATIC_URL at a stopped server or an unserved path, and
 * tearDown resets the saved login, the config and the subscription. LoadBeanDlg is checked with
 * and without a forced config.
 */
package com.miriria.base_self_innovate;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.miriria.backend.BackendServer;
import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.dialog.LoadBeanDlg;
import com.miriria.base_self_innovate.eventbus.RefreshUserInfo;
import com.miriria.base_self_innovate.manager.RefreshUserInfoManager;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorPresenter;
import com.miriria.base_self_innovate.mvp.addBehavior.AddBehaviorView;
import com.miriria.base_self_innovate.mvp.article.GetArticlePresenter;
import com.miriria.base_self_innovate.mvp.article.GetArticleView;
import com.miriria.base_self_innovate.mvp.chat.ChatPresenter;
import com.miriria.base_self_innovate.mvp.chat.ChatView;
import com.miriria.base_self_innovate.mvp.getUser.GetUserPresenter;
import com.miriria.base_self_innovate.mvp.getUser.GetUserView;
import com.miriria.base_self_innovate.util.AppUtil;
import com.miriria.base_self_innovate.util.GsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The base layer's backend calls against the replacement server, and LoadBeanDlg. */
@RunWith(RobolectricTestRunner.class)
public class BaseBackendTest {
    /**
     * A new server per test; tests read what it stored through its public lists and maps.
     */
    private BackendServer server;
    /**
     * Callback names in arrival order; await waits on its size.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Payloads from the callbacks, such as failure messages, codes and texts; it is not cleared
     * along with events, so its indexes count across a whole test.
     */
    private final List<Object> results = new ArrayList<>();

    /** One view for every presenter: records each call in order. */
    private final Recorder view = new Recorder();

    /**
     * An inner class, so every callback writes into the running test's lists.
     */
    public class Recorder implements AddBehaviorView, ChatView, GetArticleView, GetUserView {
        public void onBegin() { events.add("onBegin"); }
        public void onFinish() { events.add("onFinish"); }
        public void onMessageShow(String ms) { events.add("onMessageShow"); }
        public void addBehaviorSuccess() { events.add("addBehaviorSuccess"); }
        public void addBehaviorFailed(String msg) { events.add("addBehaviorFailed"); results.add(msg); }
        public void sendChatSuccess(NetWordResult r) { events.add("sendChatSuccess"); results.add(r.getCode()); }
        public void sendChatFailed(String e) { events.add("sendChatFailed"); results.add(e); }
        public void reportSucce() { events.add("reportSucce"); }
        public void showVipDlg() { events.add("showVipDlg"); }
        public void getArticleSuccess(ProtocolVo vo) { events.add("getArticleSuccess"); results.add(vo.getUserAgreement()); }
        public void getArticleFailed(String msg) { events.add("getArticleFailed"); }
        public void getUserSuccess(UserDetailResponse r) { events.add("getUserSuccess"); }
        public void getUserFailed(String ms) { events.add("getUserFailed"); results.add(ms); }
        /**
         * Receives RefreshUserInfo only while registered with the default EventBus, which only the
         * refresh test does.
         */
        @Subscribe
        public void onEvent(RefreshUserInfo event) { events.add("RefreshUserInfo:" + event.isRefresh()); }
    }

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(0);
        // The static base URL every presenter reads; tests overwrite it mid-test, and setUp points
        // it back at the new server.
        Constant.STATIC_URL = server.url();
    }

    @After
    public void tearDown() {
        server.stop();
        // Clears the saved login and config so no test sees another's; the config goes back to an
        // empty object.
        AppUtil.saveLoginResponse(null);
        AppUtil.saveConfig(new ConfigResponse());
        // EventBus logs rather than throws when a subscriber that was never registered is
        // unregistered, so this runs after every test.
        EventBus.getDefault().unregister(view);
    }

    /** Runs the main looper until the callbacks have given n events (they come back on it). */
    private void await(int n) throws InterruptedException {
        // Gives background calls up to 10 seconds, idling the looper every 5 ms so their posted
        // callbacks run.
        long end = System.currentTimeMillis() + 10000;
        while (events.size() < n && System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(5);
        }
        // Fails both on a timeout and when more than n events had arrived by the time the loop
        // stopped.
        assertEquals(n, events.size());
    }

    /** A base URL where nothing listens. */
    private static String closedUrl() throws Exception {
        // Starts and stops a server so its URL points where nothing listens and calls fail to
        // connect.
        BackendServer gone = new BackendServer(0);
        gone.stop();
        return gone.url();
    }

    @Test
    public void addBehavior_isStoredWith1000_andFailsWhenUnreachable() throws Exception {
        // The second and third arguments come back from the server as behaviorType 2 and
        // targetUserId 3, stored as strings.
        new AddBehaviorPresenter(view).addBehavior(1, 2, 3, 4, "w9");
        await(3);
        assertEquals(List.of("onBegin", "addBehaviorSuccess", "onFinish"), events);
        Map<String, Object> saved = server.behaviors.get(0);
        assertEquals("2", saved.get("behaviorType"));
        assertEquals("3", saved.get("targetUserId"));
        assertEquals("w9", saved.get("wareId"));

        events.clear();
        Constant.STATIC_URL = closedUrl();
        new AddBehaviorPresenter(view).addBehavior(1, 2, 3, 4, "w9");
        await(3);
        assertEquals(List.of("onBegin", "addBehaviorFailed", "onFinish"), events);
        // The failed call stored nothing, so only the first behavior remains.
        assertEquals(1, server.behaviors.size());
    }

    @Test
    public void getArticle_answersStoredTexts_andHttpErrorFails() throws Exception {
        server.texts.put("userAgreement", "测试协议");
        new GetArticlePresenter(view).getArticleData();
        // This presenter reports no begin or finish, so a single event means it is done.
        await(1);
        assertEquals(List.of("getArticleSuccess"), events);
        assertEquals("测试协议", results.get(0));

        // An unserved path answers with an HTTP error, which must reach getArticleFailed; await(2)
        // counts the earlier success too.
        Constant.STATIC_URL = server.url() + "none/";
        new GetArticlePresenter(view).getArticleData();
        await(2);
        assertEquals("getArticleFailed", events.get(1));
    }

    @Test
    public void sendChat_unpaidShowsVip_paidIsSentWith0() throws Exception {
        ChatPresenter presenter = new ChatPresenter(view);
        presenter.sendChat(1, 2, Constant.CHAT_CONTENT_TYPE_TEXT, "你好");
        // User 1 is not VIP yet: the VIP dialog is asked for, the send fails with the VIP message,
        // and nothing is stored.
        await(4);
        assertEquals(List.of("onBegin", "showVipDlg", "sendChatFailed", "onFinish"), events);
        assertEquals("开通VIP后才能发送私信", results.get(0));
        assertTrue(server.messages.isEmpty());

        events.clear();
        server.vipUsers.add(1L);
        presenter.sendChat(1, 2, Constant.CHAT_CONTENT_TYPE_TEXT, "你好");
        await(3);
        assertEquals(List.of("onBegin", "sendChatSuccess", "onFinish"), events);
        // Code 0 sits at index 1 because index 0 still holds the earlier failure message.
        assertEquals(0, results.get(1));
        assertEquals("你好", server.messages.get(0).get("content"));
        assertEquals("2", server.messages.get(0).get("toUserId"));
    }

    @Test
    public void report_isStored_andFailureShowsMessage() throws Exception {
        ChatPresenter presenter = new ChatPresenter(view);
        presenter.report(5, 1, "骚扰");
        await(3);
        assertEquals(List.of("onBegin", "reportSucce", "onFinish"), events);
        assertEquals("骚扰", server.reports.get(0).get("detailReason"));

        events.clear();
        Constant.STATIC_URL = closedUrl();
        presenter.report(5, 1, "骚扰");
        await(3);
        // A report that cannot connect shows a message instead of reportSucce.
        assertEquals(List.of("onBegin", "onMessageShow", "onFinish"), events);
    }

    @Test
    public void refreshUserInfo_updatesLoginCacheAndPostsEvent() throws Exception {
        server.users.put(7L, "小明");
        // A cached login for user 7 with an old imId, which the refresh must replace with the
        // server's answer.
        AppUtil.saveLoginResponse(GsonUtil.GsonToBean(
                "{\"userVo\":{\"userId\":7},\"userTokenVo\":{\"imId\":\"old\"}}", LoginResponse.class));
        EventBus.getDefault().register(view);
        RefreshUserInfoManager.getInstance().init();
        RefreshUserInfoManager.getInstance().refreshUserInfo();
        await(1);
        // The refresh ends in exactly one RefreshUserInfo event, with refresh true.
        assertEquals(List.of("RefreshUserInfo:true"), events);
        LoginResponse cached = AppUtil.getLoginResponse();
        // The server's answer replaces the imId and turns on the IM entrance, while the user id
        // stays 7.
        assertEquals("im_7", cached.getUserTokenVo().getImId());
        assertEquals(7, cached.getUserVo().getUserId());
        assertTrue(cached.getSwitchVo().isHasImEntrance());
    }

    @Test
    public void getUser_unknownUserFails() throws Exception {
        new GetUserPresenter(view).getUser(1, 99);
        await(3);
        assertEquals(List.of("onBegin", "getUserFailed", "onFinish"), events);
        assertEquals("用户不存在", results.get(0));
    }

    @Test
    public void loadBeanDlg_backgroundTapClosesUnlessForced() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array so the callback lambda can count taps.
        int[] taps = {0};
        new LoadBeanDlg(activity, "", true, () -> taps[0]++).builder().show();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Without a forced config, a background tap runs the callback and closes the dialog.
        dialog.findViewById(R.id.rl_parent).performClick();
        assertEquals(1, taps[0]);
        assertFalse(dialog.isShowing());

        // With forceState 1, a background tap still runs the callback but the dialog stays open,
        // and img_close shuts it.
        AppUtil.saveConfig(GsonUtil.GsonToBean("{\"initDataVo\":{\"forceState\":1}}", ConfigResponse.class));
        new LoadBeanDlg(activity, "", true, () -> taps[0]++).builder().show();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.rl_parent).performClick();
        assertEquals(2, taps[0]);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.img_close).performClick();
        assertFalse(dialog.isShowing());
    }
}
