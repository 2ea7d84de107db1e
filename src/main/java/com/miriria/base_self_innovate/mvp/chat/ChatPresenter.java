/*
 * Sends private messages and user reports through NetWorkRequest and reports progress and outcome
 * to a ChatView. Both calls map network begin and end to onBegin and onFinish. sendChat treats
 * codes 0 and 1000 as success and, on failure, shows a VIP dialog for code 110001 before passing
 * the error on. report treats any onSuccess reply as success and shows failure text through
 * onMessageShow. The Observer update hook is empty.
 */
package com.miriria.base_self_innovate.mvp.chat;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;

import java.util.Observable;
import java.util.Observer;

/**
 *  发送私信与举报
 */
public class ChatPresenter implements BasePresenter, Observer {

    private ChatView chatView;

    public ChatPresenter(ChatView chatView) {
        this.chatView = chatView;
    }

    public void sendChat(long fromUserId, long toUserId, int type, String content){
        NetWorkRequest.sendMessage(fromUserId, toUserId, type, content,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        chatView.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        chatView.onFinish();
                    }

                    @Override
                    public void onSuccess(NetWordResult baseRespone) {
                        // Only codes 0 and 1000 trigger sendChatSuccess, which receives the full
                        // result rather than parsed data.
                        if(baseRespone.getCode() == 0 ||
                                baseRespone.getCode() == 1000){
                            chatView.sendChatSuccess(baseRespone);
                        }
                    }

                    @Override
                    public void onFail(NetWordResult baseRespone, String e) {
                        // Code 110001 adds showVipDlg before sendChatFailed; any other failure
                        // code goes straight to sendChatFailed.
                        if(baseRespone.getCode() == 110001){
                            //弹出VIP
                            chatView.showVipDlg();
                        }
                        chatView.sendChatFailed(e);
                    }
                }));
    }

    //举报
    public void report(long targetUserId, int source, String detailReason){
        // No reply code is checked: every onSuccess calls reportSucce, and failures go to the
        // generic onMessageShow rather than a report-specific callback.
        NetWorkRequest.report(targetUserId, source, detailReason, new NetWorkCallBack(
                new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        chatView.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        chatView.onFinish();
                    }

                    @Override
                    public void onSuccess(NetWordResult baseRespone) {
                        chatView.reportSucce();
                    }

                    @Override
                    public void onFail(NetWordResult baseRespone, String e) {
                        chatView.onMessageShow(e);
                    }
                }
        ));
    }

    @Override
    public void start() {
        chatView.onBegin();
    }

    @Override
    public void stop() {
        chatView.onFinish();
    }

    @Override
    public void update(Observable observable, Object o) {

    }
}
