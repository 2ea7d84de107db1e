/*
 * Robolectric tests that build a screen, click its views and check the outcome. The outcome is
 * read from the next started intent recorded by the activity's shadow, the latest dialog or toast,
 * the clipboard, or whether the activity is finishing. Work that the screens post to the main
 * looper runs only when the test idles it, and idleFor advances the simulated clock through
 * delayed steps.
 */
package com.elmeto.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.SpannableString;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elmeto.tool.activity.ActBrowse;
import com.elmeto.tool.activity.ActFeedback;
import com.elmeto.tool.activity.ActHomeTab;
import com.elmeto.tool.activity.ActQuanxian;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

/** J2 documents, J14 my tab, J15 feedback, J16 permission screen, and the exit broadcast. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** OsUtils.showToast puts its text in the toast's own view. */
    static String toast() {
        // Runs pending main-thread work first so that a toast posted by a click has been shown. If
        // no toast was shown, getLatestToast is null and this throws.
        shadowOf(getMainLooper()).idle();
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    /**
     * Builds the intent that opens a document: title and body come from string resources, plus an
     * empty url. With that url ActBrowse shows the text view and hides the web view, as the first
     * test checks.
     */
    private static Intent doc(Context c, int title, int txt) {
        return new Intent(c, ActBrowse.class).putExtra("title", c.getString(title))
                .putExtra("txt", c.getString(txt)).putExtra("url", "");
    }

    @Test
    public void browseTextModeShowsTitleAndDocument() {
        ActBrowse act = Robolectric.buildActivity(ActBrowse.class, doc(app, R.string.privacy, R.string.txt_privacy)).setup().get();
        assertEquals("《隐私政策》", ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        TextView text = act.findViewById(R.id.tv_delegate);
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(app.getString(R.string.txt_privacy), text.getText().toString());
        assertEquals(View.GONE, act.findViewById(R.id.wv_webview).getVisibility());
        // The back image closes the screen.
        act.findViewById(R.id.img_back).performClick();
        assertTrue(act.isFinishing());
    }

    @Test
    public void myTabShowsNickAndVersionAndOpensItsScreens() {
        ActHomeTab host = Robolectric.buildActivity(ActHomeTab.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.main_navig)).setSelectedItemId(R.id.nav_my);
        // Selecting the tab only posts the page change. Idling lets the my-tab page be created, so
        // its views can be found from the host.
        shadowOf(getMainLooper()).idle();
        String nick = ((TextView) host.findViewById(R.id.tv_nick)).getText().toString();
        // The nickname is picked from the radomnick array, so only membership can be checked.
        assertTrue(Arrays.asList(app.getResources().getStringArray(R.array.radomnick)).contains(nick));
        assertEquals("V1.0.0", ((TextView) host.findViewById(R.id.tvsub9)).getText().toString());

        int[] rows = {R.id.ll3, R.id.ll4, R.id.ll5, R.id.ll6, R.id.ll7};
        int[][] docs = {{R.string.agreement, R.string.txt_agreement}, {R.string.privacy, R.string.txt_privacy},
                {R.string.personal, R.string.txt_personal}, {R.string.sdklist, R.string.txt_sdklist},
                {R.string.childprivacy, R.string.txt_childprivacy}};
        // rows[i] pairs with docs[i]. getNextStartedActivity takes each launch off the shadow's
        // queue, so every iteration sees only its own intent.
        for (int i = 0; i < rows.length; i++) {
            host.findViewById(rows[i]).performClick();
            Intent next = shadowOf(host).getNextStartedActivity();
            assertEquals(ActBrowse.class.getName(), next.getComponent().getClassName());
            assertEquals(app.getString(docs[i][0]), next.getStringExtra("title"));
            assertEquals(app.getString(docs[i][1]), next.getStringExtra("txt"));
        }
        host.findViewById(R.id.ll1).performClick();
        assertEquals(ActFeedback.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        host.findViewById(R.id.ll8).performClick();
        assertEquals(ActQuanxian.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());

        // The contact row opens a dialog whose message holds an address. Its query button copies
        // that address to the clipboard, shows the Copied toast and closes the dialog.
        host.findViewById(R.id.ll2).performClick();
        Dialog contact = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) contact.findViewById(R.id.tv_dialog_message)).getText().toString().contains("support@mail.example"));
        contact.findViewById(R.id.tv_dialog_query).performClick();
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("support@mail.example", cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(app.getString(R.string.Copied), toast());
        assertFalse(contact.isShowing());
    }

    @Test
    public void feedbackCountsSubmitsAndCloses() {
        ActFeedback act = Robolectric.buildActivity(ActFeedback.class).setup().get();
        EditText et = act.findViewById(R.id.et_feedback);
        // Three characters, so the counter reads 3 against the 400 limit.
        et.getText().append("很好用");
        assertEquals("3/400", ((TextView) act.findViewById(R.id.tv_feedback_count)).getText().toString());
        act.findViewById(R.id.tv_submit).performClick();
        // Submitting shows a loading dialog first.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // The screen works on delays: one simulated second is enough for the loading dialog to
        // close and the success toast to show, but the screen finishes only after a second one.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(loading.isShowing());
        assertEquals(app.getString(R.string.success), toast());
        assertFalse(act.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(act.isFinishing());
    }

    @Test
    public void feedbackRejectsEmptyTextAndCapsInput() {
        ActFeedback act = Robolectric.buildActivity(ActFeedback.class).setup().get();
        EditText et = act.findViewById(R.id.et_feedback), phone = act.findViewById(R.id.et_feedback_phone);
        // Focus is put on the button first, so the later check shows that an empty submit moves
        // focus to the text field.
        act.findViewById(R.id.tv_submit).requestFocus();
        act.findViewById(R.id.tv_submit).performClick();
        assertEquals(app.getString(R.string.notnull), toast());
        assertTrue(et.hasFocus());
        // An empty submit raises no loading dialog: the latest dialog is either absent or not
        // showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        // Spaces are refused whether they are plain or wrapped in a span, so the field stays
        // empty.
        et.getText().append(" ");
        et.getText().append(new SpannableString(" ")); // as a keyboard that styles what it types
        assertEquals("", et.getText().toString());
        char[] many = new char[450];
        Arrays.fill(many, 'a');
        // Puts 450 characters into each field. The text is cut to 400 and the phone to 30, and the
        // counter follows the cut length.
        et.getText().append(new String(many));
        phone.getText().append(new String(many));
        assertEquals(400, et.length());
        assertEquals(30, phone.length());
        assertEquals("400/400", ((TextView) act.findViewById(R.id.tv_feedback_count)).getText().toString());
    }

    @Test
    public void permissionScreenOpensAppDetails() {
        ActQuanxian act = Robolectric.buildActivity(ActQuanxian.class).setup().get();
        assertEquals(app.getString(R.string.quanxian), ((TextView) act.findViewById(R.id.tv_title)).getText().toString());
        // The permission row opens the system app-details screen for this app's own package.
        act.findViewById(R.id.ll_quanxian).performClick();
        Intent next = shadowOf(act).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        assertEquals(Uri.fromParts("package", "com.elmeto.tool", null), next.getData());
    }

    @Test
    public void exitBroadcastClosesEveryScreen() {
        Activity browse = Robolectric.buildActivity(ActBrowse.class, doc(app, R.string.agreement, R.string.txt_agreement)).setup().get();
        Activity feedback = Robolectric.buildActivity(ActFeedback.class).setup().get();
        // A broadcast with any other action is ignored. Only exit finishes the open screens, both
        // of them here.
        app.sendBroadcast(new Intent("other"));
        shadowOf(getMainLooper()).idle();
        assertFalse(browse.isFinishing());
        app.sendBroadcast(new Intent("exit"));
        shadowOf(getMainLooper()).idle();
        assertTrue(browse.isFinishing());
        assertTrue(feedback.isFinishing());
    }
}
