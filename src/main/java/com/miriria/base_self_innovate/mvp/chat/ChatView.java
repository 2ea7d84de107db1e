/*
 * Callbacks for ChatPresenter: send success with the raw result, send failure text, report
 * success, and the VIP prompt.
 */
package com.miriria.base_self_innovate.mvp.chat;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.base_network.NetWordResult;

public interface ChatView extends BaseView {
    void sendChatSuccess(NetWordResult baseRespone);
    void sendChatFailed(String e);
    void reportSucce();
    void showVipDlg();
}
