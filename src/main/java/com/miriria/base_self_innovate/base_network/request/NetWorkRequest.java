/*
 * Each API method flattens its arguments into name/value pairs and hands them to post. post builds
 * a form body, calls onBegin and enqueues a POST on one shared OkHttpClient whose callback reports
 * on the main thread. The base URL comes from Constant.STATIC_URL.
 */
package com.miriria.base_self_innovate.base_network.request;

import com.miriria.base_self_innovate.base_.Constant;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 后台接口：表单 POST 到 Constant.STATIC_URL + 接口路径
 */
public class NetWorkRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    static {
        //后台地址未设置时取系统属性 STATIC_URL
        if (Constant.STATIC_URL.isEmpty()) {
            // Runs once when the class loads; if the property is missing too, the URL stays empty,
            // and every post then fails at the parse check because a bare path has no scheme.
            Constant.STATIC_URL = System.getProperty("STATIC_URL", "");
        }
    }

    //行为上报
    public static void addBehavior(long fromUserId, int behaviorType, long targetUserId, long circleId, String wareId, NetWorkCallBack callBack) {
        post("behavior/add", callBack, "fromUserId", fromUserId, "behaviorType", behaviorType,
                "targetUserId", targetUserId, "circleId", circleId, "wareId", wareId);
    }

    //系统文本
    public static void getArticleData(NetWorkCallBack callBack) {
        post("article/get", callBack);
    }

    //发送私信
    public static void sendMessage(long fromUserId, long toUserId, int type, String content, NetWorkCallBack callBack) {
        post("message/send", callBack, "fromUserId", fromUserId, "toUserId", toUserId, "type", type, "content", content);
    }

    //举报
    public static void report(long targetUserId, int source, String detailReason, NetWorkCallBack callBack) {
        post("user/report", callBack, "targetUserId", targetUserId, "source", source, "detailReason", detailReason);
    }

    //用户信息
    public static void getUser(long userId, long targetUserId, NetWorkCallBack callBack) {
        post("user/get", callBack, "userId", userId, "targetUserId", targetUserId);
    }

    private static void post(String path, NetWorkCallBack callBack, Object... params) {
        FormBody.Builder body = new FormBody.Builder();
        // params alternates name and value, so an odd count throws at params[i + 1]; a null value
        // drops its pair, so a null wareId sends no wareId field.
        for (int i = 0; i < params.length; i += 2) {
            if (params[i + 1] != null) {
                body.add((String) params[i], String.valueOf(params[i + 1]));
            }
        }
        callBack.onBegin();
        HttpUrl url = HttpUrl.parse(Constant.STATIC_URL + path);
        // An unparsable URL is reported through onFailure, so the caller still gets onFail and
        // then onEnd on the main thread, after the onBegin above.
        if (url == null) {
            callBack.onFailure(null, new IOException("后台地址无效：" + Constant.STATIC_URL));
            return;
        }
        CLIENT.newCall(new Request.Builder().url(url).post(body.build()).build()).enqueue(callBack);
    }
}
