/*
 * Fetches the logged-in user's details through GetUserPresenter, acting as its own view callback,
 * and merges the reply into the cached login response. init must run before refreshUserInfo, which
 * reads the cached user id and requests that user's details. On success the user, token, switch
 * and balance parts are replaced and saved, the IM setup is triggered, and a RefreshUserInfo(true)
 * event is posted on the default EventBus. The begin, finish, message and failure callbacks do
 * nothing.
 */
package com.miriria.base_self_innovate.manager;

import com.miriria.base_self_innovate.eventbus.RefreshUserInfo;
import com.miriria.base_self_innovate.im.MyTIMManager;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.mvp.getUser.GetUserPresenter;
import com.miriria.base_self_innovate.mvp.getUser.GetUserView;
import com.miriria.base_self_innovate.util.AppUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 请求当前用户信息并更新本地缓存的登录数据
 */

public class RefreshUserInfoManager implements GetUserView {
    private  static RefreshUserInfoManager INSTANCE;
    private GetUserPresenter getUserInfoPresenter;

    public static RefreshUserInfoManager getInstance(){
        if(INSTANCE == null){
            synchronized (RefreshUserInfoManager.class){
                if(INSTANCE == null){
                    INSTANCE = new RefreshUserInfoManager();
                }
            }
        }
        return INSTANCE;
    }

    public void init(){
        getUserInfoPresenter = new GetUserPresenter(this);
    }

    public void refreshUserInfo(){
        // Returns silently when init has not yet created the presenter.
        if(getUserInfoPresenter == null){
            return;
        }

        //从本地读取缓存的userId
        if(AppUtil.getLoginResponse() == null
                || AppUtil.getLoginResponse().getUserVo() == null){
            return;
        }

        long userId = AppUtil.getLoginResponse().getUserVo().getUserId();
        // The same cached id fills both arguments.
        getUserInfoPresenter.getUser(userId, userId);

    }

    private void refresh(UserDetailResponse userDetailResponse){
        LoginResponse loginResponse = AppUtil.getLoginResponse();

        // Only these four parts are overwritten here; the same cached object is mutated and then
        // saved as a whole.
        loginResponse.setUserVo(userDetailResponse.getUserVo());
        loginResponse.setUserTokenVo(userDetailResponse.getUserTokenVo());
        loginResponse.setSwitchVo(userDetailResponse.getSwitchVo());

        loginResponse.setBalanceVo(userDetailResponse.getBalanceVo());

        // initAndLogin reads the switch and token through AppUtil.getLoginResponse(), so the merge
        // and save come before it.
        AppUtil.saveLoginResponse(loginResponse);

        //登录im
        MyTIMManager.getInstance().initAndLogin();

        //通知UI 刷新用户信息
        EventBus.getDefault().post(new RefreshUserInfo(true));
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onMessageShow(String ms) {

    }

    @Override
    public void getUserSuccess(UserDetailResponse userDetailResponse) {
        // A null reply is ignored, leaving the cache, IM step and UI untouched.
        if(userDetailResponse == null){
            return;
        }

        refresh(userDetailResponse);
    }

    @Override
    public void getUserFailed(String ms) {

    }
}
