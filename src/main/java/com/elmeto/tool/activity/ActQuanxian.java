/*
 * Shows a permissions screen, reachable through the ARouter path "/app/setting", whose single row
 * opens the system app-details settings page for this package so permissions can be changed there.
 */
package com.elmeto.tool.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elmeto.tool.R;
import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.databinding.ActQuanxianBinding;
import com.elmeto.tool.tools.AndroidBarUtils;

@Route(path = "/app/setting")
public class ActQuanxian extends BasicAct<ActQuanxianBinding> {
    @Override
    public void init() {
        viewBind.quanxianTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
        viewBind.quanxianTop.tvTitle.setText(getString(R.string.quanxian));
        viewBind.quanxianTop.imgBack.setOnClickListener(v -> finish());

        viewBind.llQuanxian.setOnClickListener(v -> {
            // FLAG_ACTIVITY_NEW_TASK launches the settings page in its own task.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(Uri.fromParts("package", getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    @Override
    protected void Resume() {

    }

    @Override
    protected void Destroy() {

    }
}
