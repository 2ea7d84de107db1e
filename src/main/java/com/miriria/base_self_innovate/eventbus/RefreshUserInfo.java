/*
 * Event object with one boolean; RefreshUserInfoManager posts it with true after saving fresh user
 * data.
 */
package com.miriria.base_self_innovate.eventbus;

/**
 * 登录成功后请求用户信息有返回数据
 */

public class RefreshUserInfo {
    private boolean refresh;

    public RefreshUserInfo(boolean refresh) {
        this.refresh = refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }
}
