/*
 * Login reply grouping the user, the IM ticket, the feature switches and the balance. All four
 * fields start null and stay null until a setter or a parser fills them, so callers must check
 * each part before use.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.BalanceVo;
import com.miriria.base_self_innovate.model.vo.SwitchVo;
import com.miriria.base_self_innovate.model.vo.UserTokenVo;
import com.miriria.base_self_innovate.model.vo.UserVo;

/**
 * 登录数据：用户、票据、开关、余额
 */
public class LoginResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private SwitchVo switchVo;
    private BalanceVo balanceVo;

    public UserVo getUserVo() {
        return userVo;
    }

    public void setUserVo(UserVo userVo) {
        this.userVo = userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }

    public void setSwitchVo(SwitchVo switchVo) {
        this.switchVo = switchVo;
    }

    public void setBalanceVo(BalanceVo balanceVo) {
        this.balanceVo = balanceVo;
    }
}
