/*
 * Callbacks that a view implements around a request and for messages.
 */
package com.miriria.base_self_innovate.base_;

/**
 * view 基类：请求开始、结束与提示信息
 */
public interface BaseView {
    void onBegin();

    void onFinish();

    void onMessageShow(String ms);
}
