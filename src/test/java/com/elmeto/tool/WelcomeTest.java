/*
 * Robolectric tests of the welcome screen's consent flow. On a first launch the screen shows a
 * notice whose linked document titles open the browse screen. Agreeing stores sp_agree as "1",
 * opens the home screen and finishes. Declining shows a second dialog, and declining that one
 * closes every screen and stores nothing. When the flag is already stored, both dialogs are
 * skipped. SpUtils is used directly to set the flag up or check it.
 */
package com.elmeto.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.elmeto.tool.activity.ActBrowse;
import com.elmeto.tool.activity.ActHomeTab;
import com.elmeto.tool.activity.ActWelcome;
import com.elmeto.tool.tools.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Comparator;

/** J1: the consent gate at launch. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Each pair holds a document's title resource and body resource, the two values a link's
     * intent must carry.
     */
    private static final int[] AGREEMENT = {R.string.agreement, R.string.txt_agreement},
            PRIVACY = {R.string.privacy, R.string.txt_privacy}, PERSONAL = {R.string.personal, R.string.txt_personal},
            SDKLIST = {R.string.sdklist, R.string.txt_sdklist}, CHILD = {R.string.childprivacy, R.string.txt_childprivacy};

    /** Each linked range, in text order, covers exactly the title of the document that its click opens. */
    private void assertRangesOpen(Activity act, Dialog dialog, int[]... docs) {
        // Spans are sorted by start because getSpans does not promise text order. Each click's
        // intent is taken off the shadow's queue before the next click, so a test can still check
        // the home launch afterwards.
        TextView msg = dialog.findViewById(R.id.tv_dialog_message);
        Spanned text = (Spanned) msg.getText();
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        Arrays.sort(spans, Comparator.comparingInt(text::getSpanStart));
        // The link count must match as well, so an extra or a missing link fails.
        assertEquals(docs.length, spans.length);
        for (int i = 0; i < spans.length; i++) {
            String covered = text.subSequence(text.getSpanStart(spans[i]), text.getSpanEnd(spans[i])).toString();
            assertEquals(app.getString(docs[i][0]), covered);
            spans[i].onClick(msg);
            Intent next = shadowOf(act).getNextStartedActivity();
            assertEquals(ActBrowse.class.getName(), next.getComponent().getClassName());
            assertEquals(covered, next.getStringExtra("title"));
            assertEquals(app.getString(docs[i][1]), next.getStringExtra("txt"));
        }
    }

    /**
     * Checks three things in order: the stored flag, the home launch as the next queued intent,
     * and the welcome screen finishing.
     */
    private void assertWentHome(Activity act) {
        assertEquals("1", SpUtils.get(app, "sp_agree", ""));
        assertEquals(ActHomeTab.class.getName(), shadowOf(act).getNextStartedActivity().getComponent().getClassName());
        assertTrue(act.isFinishing());
    }

    @Test
    public void firstLaunchNoticeLinksDocumentsAndAgreeOpensHome() {
        ActWelcome act = Robolectric.buildActivity(ActWelcome.class).setup().get();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals(app.getString(R.string.str_needknow), ((TextView) notice.findViewById(R.id.tv_dialog_title)).getText().toString());
        // Eight links in this order, with the personal, sdklist and childprivacy documents each
        // linked twice.
        assertRangesOpen(act, notice, PERSONAL, SDKLIST, CHILD, AGREEMENT, PRIVACY, PERSONAL, SDKLIST, CHILD);
        // Opening documents does not close the welcome screen.
        assertFalse(act.isFinishing());
        notice.findViewById(R.id.tv_dialog_query).performClick();
        assertWentHome(act);
    }

    @Test
    public void declineThenExitClosesTheScreens() {
        // Another screen is opened first, to show that the final decline closes it as well as the
        // welcome screen.
        Activity other = Robolectric.buildActivity(ActBrowse.class, new Intent(app, ActBrowse.class)
                .putExtra("title", "").putExtra("txt", "").putExtra("url", "")).setup().get();
        ActWelcome act = Robolectric.buildActivity(ActWelcome.class).setup().get();
        // The first decline replaces the notice with a second dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        assertTrue(second.isShowing());
        assertRangesOpen(act, second, AGREEMENT, PRIVACY, PERSONAL, SDKLIST, CHILD);
        // Declining again closes both screens once the looper runs, with nothing stored and no
        // activity started.
        second.findViewById(R.id.tv_dialog_cancel).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(act.isFinishing());
        assertTrue(other.isFinishing());
        assertEquals("", SpUtils.get(app, "sp_agree", ""));
        assertEquals(null, shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void declineThenAgreeAndContinueOpensHome() {
        ActWelcome act = Robolectric.buildActivity(ActWelcome.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_cancel).performClick();
        // On the second dialog, the query button counts as agreeing.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_query).performClick();
        assertWentHome(act);
    }

    @Test
    public void laterLaunchGoesStraightHome() {
        // Storing the flag before the screen is built makes it go home at once, with no dialog.
        SpUtils.put(app, "sp_agree", "1");
        ActWelcome act = Robolectric.buildActivity(ActWelcome.class).setup().get();
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertWentHome(act);
    }
}
