/*
 * Adapts OkHttp's callback to BaseCallBack. Both the failure path and the response path build a
 * NetWordResult, and deliver posts it to the main thread, where the code chooses onSuccess or
 * onFail and onEnd always follows. The requester calls onBegin itself before the call is enqueued.
 */
package com.miriria.base_self_innovate.base_network;

import android.os.Handler;
import android.os.Looper;

import com.miriria.base_self_innovate.util.GsonUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 请求回调：结果在主线程交给 BaseCallBack。code 为 0 或 1000 走 onSuccess，
 * 其余 code、网络错误、HTTP 错误与无法解析的返回都走 onFail
 */
public class NetWorkCallBack implements Callback {
    private Handler handler = new Handler(Looper.getMainLooper());
    private BaseCallBack baseCallBack;

    public interface BaseCallBack {
        void onBegin();

        void onEnd();

        void onSuccess(NetWordResult baseRespone);

        void onFail(NetWordResult baseRespone, String e);
    }

    public NetWorkCallBack(BaseCallBack baseCallBack) {
        this.baseCallBack = baseCallBack;
    }

    public void onBegin() {
        baseCallBack.onBegin();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        deliver(new NetWordResult(-1, "网络错误：" + e.getMessage()));
    }

    @Override
    public void onResponse(Call call, Response response) {
        NetWordResult result = null;
        try {
            // A body that is not JSON, or any other parse error, leaves result null, and the
            // finally block closes the response either way.
            result = GsonUtil.GsonToBean(response.body().string(), NetWordResult.class);
        } catch (Exception e) {
            // 不是接口的 JSON，按 HTTP 错误处理
        } finally {
            response.close();
        }
        // Example: a 200 reply with an HTML body gives code 200, which is neither 0 nor 1000, so
        // it reaches onFail; a 404 likewise gives code 404.
        if (!response.isSuccessful() || result == null) {
            result = new NetWordResult(response.code(), "请求失败：" + response.code());
        }
        deliver(result);
    }

    private void deliver(final NetWordResult result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (result.getCode() == 0 || result.getCode() == 1000) {
                    baseCallBack.onSuccess(result);
                } else {
                    baseCallBack.onFail(result, result.getMessage());
                }
                baseCallBack.onEnd();
            }
        });
    }
}
