/*
 * Mutable event holding one flag, false until setLoginWx changes it.
 */
package com.miriria.base_self_innovate.eventbus;

public class LoginWx {
    private boolean isLoginWx;

    public boolean isLoginWx() {
        return isLoginWx;
    }

    public void setLoginWx(boolean loginWx) {
        isLoginWx = loginWx;
    }
}
