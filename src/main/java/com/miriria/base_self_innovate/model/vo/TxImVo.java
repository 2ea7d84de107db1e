/*
 * IM app id as an int, 0 when the reply omits it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 腾讯 IM 配置
 */
public class TxImVo {
    private int sdkappid;

    public int getSdkappid() {
        return sdkappid;
    }
}
