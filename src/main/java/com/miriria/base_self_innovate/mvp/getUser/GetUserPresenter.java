/*
 * Fetches one user's details through NetWorkRequest.getUser and relays the outcome to the
 * GetUserView given at construction. Inside the anonymous callback, the begin and end hooks map to
 * the view's onBegin and onFinish. Success parses the response data into a UserDetailResponse, and
 * failure forwards only the error text. start and stop call the same two view hooks directly, so a
 * caller can show or hide progress without sending a request.
 */
package com.miriria.base_self_innovate.mvp.getUser;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 * 获取用户信息
 */
public class GetUserPresenter implements BasePresenter {
    private GetUserView getUserView;

    public GetUserPresenter(GetUserView getUserView) {
        this.getUserView = getUserView;
    }

    /**
     * userId 为当前用户，targetUserId 为要查看的用户
     */
    public void getUser(long userId, long targetUserId) {
        NetWorkRequest.getUser(userId, targetUserId, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getUserView.onBegin();
            }

            @Override
            public void onEnd() {
                getUserView.onFinish();
            }

            @Override
            public void onSuccess(NetWordResult baseRespone) {
                // The data string is turned into UserDetailResponse with the shared Gson instance;
                // the view receives the parsed object, not the raw result.
                getUserView.getUserSuccess(GsonUtil.GsonToBean(baseRespone.getData(), UserDetailResponse.class));
            }

            @Override
            public void onFail(NetWordResult baseRespone, String e) {
                // The NetWordResult is dropped here, so the view sees only the error text.
                getUserView.getUserFailed(e);
            }
        }));
    }

    @Override
    public void start() {
        getUserView.onBegin();
    }

    @Override
    public void stop() {
        getUserView.onFinish();
    }
}
