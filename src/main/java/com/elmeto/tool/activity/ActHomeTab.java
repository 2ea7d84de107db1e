/*
 * Hosts three fragment pages in a ViewPager2 that only the bottom navigation bar can switch, and
 * starts the Umeng analytics SDK. Back first returns to the nav_device tab; on that tab it exits
 * only when pressed twice within 1000 ms.
 */
package com.elmeto.tool.activity;

import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.databinding.ActHometabBinding;
import com.elmeto.tool.frag.Frag_My;
import com.elmeto.tool.frag.Frag_Private;
import com.elmeto.tool.frag.Frag_Tools;
import com.elmeto.tool.tools.VpUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

public class ActHomeTab extends BasicAct<ActHometabBinding> {

    private ArrayList<Fragment> frgs;

    private long lastPressed = 0;

    @Override
    public void init() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        frgs = new ArrayList<>();
        frgs.add(new Frag_Tools());
        frgs.add(new Frag_Private());
        frgs.add(new Frag_My());
        // An offscreen limit equal to the page count keeps all three fragments alive, and with
        // swipes disabled the bar is the only way to change pages.
        viewBind.mainVp.setOffscreenPageLimit(frgs.size());
        viewBind.mainVp.setUserInputEnabled(false);
        VpUtils.bindFragmentAdapter(this, viewBind.mainVp, frgs, null, false);
        VpUtils.bindBottomNavigationView(viewBind.mainVp, viewBind.mainNavig, false);
    }

    @Override
    public void onBackPressed() {
        if (viewBind.mainNavig.getSelectedItemId()==R.id.nav_device) {
            long currentTime = System.currentTimeMillis();
            // lastPressed starts at 0, so the first press always shows the toast; a second press
            // 600 ms later exits, while one 1500 ms later just restarts the window.
            if ((currentTime - lastPressed) < 1000) {
                super.onBackPressed();
                // Lets the analytics SDK save its data because the app is about to exit.
                MobclickAgent.onKillProcess(this);
            } else {
                lastPressed = currentTime;
                Toast.makeText(this, getString(R.string.exitagain), Toast.LENGTH_SHORT).show();
            }
        } else {
            viewBind.mainNavig.setSelectedItemId(R.id.nav_device);
        }
    }

    @Override
    protected void Resume() {

    }

    @Override
    protected void Destroy() {

    }
}
