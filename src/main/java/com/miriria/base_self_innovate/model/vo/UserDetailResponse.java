/*
 * Has the same four parts as LoginResponse but no setters, so only parsing fills its fields; each
 * getter returns null for a part the reply omits.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 用户详情：用户、票据、开关、余额
 */
public class UserDetailResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private SwitchVo switchVo;
    private BalanceVo balanceVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public BalanceVo getBalanceVo() {
        return balanceVo;
    }
}
