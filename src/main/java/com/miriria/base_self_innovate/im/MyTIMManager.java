/*
 * Lazily created singleton that returns early unless the cached login data allows IM, then reads
 * the IM app id from config and the IM user id and signature from the cached token.
 */
package com.miriria.base_self_innovate.im;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.util.AppUtil;

public class MyTIMManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile MyTIMManager INSTANCE;
    private static String TAG = "MyTIMManager";

    public static MyTIMManager getInstance(){
        if(INSTANCE == null){
            synchronized (MyTIMManager.class){
                if(INSTANCE == null) {
                    INSTANCE = new MyTIMManager();
                }
            }
        }
        return INSTANCE;
    }

    public void initAndLogin(){
        // Calls getLoginResponse() and getSwitchVo() without null checks, so cached login data
        // with a switch part must exist before this runs.
        if(!AppUtil.getLoginResponse().getSwitchVo().isHasImEntrance()){
            return;
        }

        LoginResponse loginResponse = AppUtil.getLoginResponse();
        int sdkappId = AppUtil.config().getTxImVo().getSdkappid();

        //后台返回的用户id
        String identifier = loginResponse.getUserTokenVo().getImId();

        //用于鉴权的票据串
        String userSig = loginResponse.getUserTokenVo().getImSign();

    }
}
