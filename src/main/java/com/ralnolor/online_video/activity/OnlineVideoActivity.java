/*
 * Screen where the user types a video address and opens the player route with it. onCreate
 * inflates the layout through data binding and sets an OnlineVideoHandler; the binding attaches
 * the handler's onClick to the back and play views. Play reads the text field, rejects empty input
 * with a toast and otherwise passes the address as filePath.
 */
package com.ralnolor.online_video.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.Constant;
import com.ralnolor.online_video.R;
import com.ralnolor.online_video.databinding.ActivityOnlineVideoBinding;

/**
 * 在线视频：输入视频地址，交给播放页播放
 */
@Route(path = "/online_video/OnlineVideoActivity")
public class OnlineVideoActivity extends BaseActivity {

    private ActivityOnlineVideoBinding onlineVideoBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparent();
        setStatusBarTextBlack();
        // The binding must exist before the handler is set, because onClick reads videoUrl through
        // it.
        onlineVideoBinding = DataBindingUtil.setContentView(this, R.layout.activity_online_video);
        // Without a handler the binding leaves both click listeners null, so back and play would
        // do nothing.
        onlineVideoBinding.setOnlineVideoHandler(new OnlineVideoHandler());
    }

    public class OnlineVideoHandler {

        public void onClick(View view) {
            // One method serves both views, so the clicked view's id decides the action.
            int id = view.getId();
            if (id == R.id.back) {
                finish();
            } else if (id == R.id.play) {
                // Trimmed, so an address of only spaces counts as empty.
                String url = onlineVideoBinding.videoUrl.getText().toString().trim();
                // Empty input stops here with a toast and no navigation.
                if (TextUtils.isEmpty(url)) {
                    showCustomToast("请输入视频地址");
                    return;
                }
                // 播放页读取 filePath
                ARouter.getInstance()
                        .build(Constant.VIDEO_PLAY_VIDEO_ACTIVITY)
                        .withString("filePath", url)
                        .navigation(OnlineVideoActivity.this);
            }
        }

    }
}
