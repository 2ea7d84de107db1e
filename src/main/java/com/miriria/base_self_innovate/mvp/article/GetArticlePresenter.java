/*
 * Requests the system text and parses the data field of the reply into a ProtocolVo for
 * GetArticleView. The begin, end, start and stop hooks are empty, so the view receives no loading
 * callbacks.
 */
package com.miriria.base_self_innovate.mvp.article;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;
import com.miriria.base_self_innovate.util.GsonUtil;

/**
 *  获取系统文本
 */

public class GetArticlePresenter implements BasePresenter {
    private GetArticleView getArticleView;

    public GetArticlePresenter(GetArticleView getArticleView) {
        this.getArticleView = getArticleView;
    }

    public void getArticleData(){
        NetWorkRequest.getArticleData(new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onEnd() {
            }

            @Override
            public void onSuccess(NetWordResult baseRespone) {
                // No reply code is checked here; every onSuccess reply is parsed, and the view
                // gets whatever GsonToBean produces.
                ProtocolVo protocolVo=GsonUtil.GsonToBean(baseRespone.getData(),ProtocolVo.class);
                getArticleView.getArticleSuccess(protocolVo);
            }

            @Override
            public void onFail(NetWordResult baseRespone, String e) {
                getArticleView.getArticleFailed(e);
            }
        }));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
