/*
 * IM user id and signature as strings, null until a parsed reply supplies them.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 票据：IM 用户 id 与鉴权签名
 */
public class UserTokenVo {
    private String imId;
    private String imSign;

    public String getImId() {
        return imId;
    }

    public String getImSign() {
        return imSign;
    }
}
