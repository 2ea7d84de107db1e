/*
 * Robolectric tests of the home screen's bottom navigation and its pager. They check that the menu
 * alone selects pages and that back first returns to the first tab. After that, two presses close
 * together are needed to finish. Each test builds a fresh ActHomeTab and idles the main looper
 * wherever a tab change is posted.
 */
package com.elmeto.tool;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import androidx.viewpager2.widget.ViewPager2;

import com.elmeto.tool.activity.ActHomeTab;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J3: the home tabs. Needs Frag_Tools (issue 5) and Frag_Private (issue 4). */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {
    @Test
    public void threeTabsSwitchedByBottomNavOnly() {
        ActHomeTab act = Robolectric.buildActivity(ActHomeTab.class).setup().get();
        BottomNavigationView nav = act.findViewById(R.id.main_navig);
        ViewPager2 vp = act.findViewById(R.id.main_vp);
        Menu menu = nav.getMenu();
        // Three items, the first one selected at start. The pager ignores swipes, so only the menu
        // can change pages.
        assertEquals(3, menu.size());
        assertEquals(R.id.nav_device, menu.getItem(0).getItemId());
        assertEquals(R.id.nav_device, nav.getSelectedItemId());
        assertFalse(vp.isUserInputEnabled());
        // Menu position matches pager position: item 2 shows page 2, after which the nick view
        // exists.
        nav.setSelectedItemId(menu.getItem(2).getItemId());
        shadowOf(getMainLooper()).idle();
        assertEquals(2, vp.getCurrentItem());
        assertNotNull(act.findViewById(R.id.tv_nick));
        nav.setSelectedItemId(menu.getItem(1).getItemId());
        shadowOf(getMainLooper()).idle();
        assertEquals(1, vp.getCurrentItem());
    }

    @Test
    public void backGoesToFirstTabThenTwoQuickPressesExit() throws InterruptedException {
        ActHomeTab act = Robolectric.buildActivity(ActHomeTab.class).setup().get();
        BottomNavigationView nav = act.findViewById(R.id.main_navig);
        ViewPager2 vp = act.findViewById(R.id.main_vp);
        nav.setSelectedItemId(nav.getMenu().getItem(2).getItemId());
        // From any other tab, back returns to the first tab instead of starting the exit count.
        act.onBackPressed();
        shadowOf(getMainLooper()).idle();
        assertEquals(R.id.nav_device, nav.getSelectedItemId());
        assertEquals(0, vp.getCurrentItem());
        // The toast count is taken as a baseline here, so only toasts from the following presses
        // are counted.
        int toasts = ShadowToast.shownToastCount();

        // The first press on the first tab shows the exitagain toast and does not finish.
        act.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.exitagain), ShadowToast.getTextOfLatestToast());
        // Sleeping past the window makes the third press count as a first press again: a new toast
        // and no finish.
        Thread.sleep(1100); // ActHomeTab times the presses with the wall clock
        act.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(act.isFinishing());
        // The fourth press comes right after the third, inside the window, so the screen finishes.
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
