/*
 * View side of the user lookup: GetUserPresenter calls getUserSuccess with the parsed details, or
 * getUserFailed with the error text.
 */
package com.miriria.base_self_innovate.mvp.getUser;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.model.vo.UserDetailResponse;

/**
 * 获取用户信息view
 */
public interface GetUserView extends BaseView {
    void getUserSuccess(UserDetailResponse userDetailResponse);

    void getUserFailed(String ms);
}
