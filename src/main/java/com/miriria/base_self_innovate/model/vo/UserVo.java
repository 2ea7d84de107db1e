/*
 * userId defaults to 0 when the reply omits it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 用户
 */
public class UserVo {
    private long userId;

    public long getUserId() {
        return userId;
    }
}
