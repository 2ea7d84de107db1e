/*
 * Shows either a web page or a block of text, chosen by the intent's "url" extra. A non-empty URL
 * loads into the WebView, and the header bar appears only when the "title" extra is also
 * non-empty. Otherwise the header is always shown and the "txt" extra fills a scrollable text
 * view. The back key walks the WebView's history before it lets the screen close.
 */
package com.elmeto.tool.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elmeto.tool.basic.BasicAct;
import com.elmeto.tool.databinding.ActBrowseBinding;
import com.elmeto.tool.tools.AndroidBarUtils;

public class ActBrowse extends BasicAct<ActBrowseBinding> {
    @Override
    public void init() {
        if (getIntent().getStringExtra("url").length() > 0) {
            if (getIntent().getStringExtra("title").length() > 0) {
                viewBind.llBrowseTop.rootView.setVisibility(View.VISIBLE);
                // The spacer view is sized to the status bar height so the title bar sits below
                // the system bar.
                viewBind.llBrowseTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
                viewBind.llBrowseTop.tvTitle.setText(getIntent().getStringExtra("title"));
                viewBind.llBrowseTop.imgBack.setOnClickListener(view -> finish());
            } else {
                viewBind.llBrowseTop.rootView.setVisibility(View.GONE);
            }
            viewBind.wvWebview.setVisibility(View.VISIBLE);
            WebSettings settings = viewBind.wvWebview.getSettings();
            settings.setJavaScriptEnabled(true);//允许js代码
            // With wide viewport on, the page's viewport meta is honored, and overview mode then
            // zooms out so the full page width fits the screen.
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);//适应屏幕
            settings.setSupportZoom(true);//可放大
            settings.setBuiltInZoomControls(true);//缩放图标
            // Pinch zoom stays active through the built-in controls while their on-screen buttons
            // are hidden.
            settings.setDisplayZoomControls(false);//隐藏默认缩放图标
            // Cached resources are used whenever present, even if expired; the network is used
            // only when nothing is cached.
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            settings.setAllowFileAccess(true);//允许访问文件
            settings.setLoadsImagesAutomatically(true);//自动加载图片
            settings.setDefaultTextEncodingName("utf-8");//设置编码格式
            settings.setDomStorageEnabled(true);//开启DOM缓存
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW); //MIXED_CONTENT_ALWAYS_ALLOW：允许从任何来源加载内容，即使起源是不安全的；
            // MIXED_CONTENT_NEVER_ALLOW：不允许Https加载Http的内容，即不允许从安全的起源去加载一个不安全的资源；
            // MIXED_CONTENT_COMPATIBILITY_MODE：当涉及到混合式内容时，WebView 会尝试去兼容最新Web浏览器的风格。
            viewBind.wvWebview.loadUrl(getIntent().getStringExtra("url"));
            viewBind.wvWebview.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning the default, false, lets this WebView load clicked links itself
                    // instead of handing them to another app.
                    return super.shouldOverrideUrlLoading(view, request);
                }
            });
        } else {
            viewBind.llBrowseTop.rootView.setVisibility(View.VISIBLE);
            viewBind.llBrowseTop.statuView.getLayoutParams().height = AndroidBarUtils.getStatusBarHeight(this);
            viewBind.llBrowseTop.tvTitle.setText(getIntent().getStringExtra("title"));
            viewBind.llBrowseTop.imgBack.setOnClickListener(view -> finish());
            viewBind.tvDelegate.setVisibility(View.VISIBLE);
            viewBind.tvDelegate.setText(getIntent().getStringExtra("txt"));
            // Without a scrolling movement method the TextView would clip long text instead of
            // letting the user scroll it.
            viewBind.tvDelegate.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    @Override
    protected void Resume() {

    }

    @Override
    protected void Destroy() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the web mode consumes the back key; in text mode the WebView stays hidden, so the
        // default handling closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && viewBind.wvWebview.getVisibility() == View.VISIBLE) {
            if (viewBind.wvWebview.canGoBack()) {
                viewBind.wvWebview.goBack();//返回上一页面
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
