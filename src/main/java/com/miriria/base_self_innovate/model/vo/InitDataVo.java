/*
 * forceState defaults to 0 when the reply omits it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 初始化数据：forceState 0 为非强制（点击背景可关闭弹窗）
 */
public class InitDataVo {
    private int forceState;

    public int getForceState() {
        return forceState;
    }
}
