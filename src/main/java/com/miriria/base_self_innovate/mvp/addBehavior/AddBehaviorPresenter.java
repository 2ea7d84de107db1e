/*
 * Sends a behavior report through NetWorkRequest.addBehavior and relays each stage of the call to
 * an AddBehaviorView. Network begin and end map to the view's onBegin and onFinish. A reply with
 * code 0 or 1000 counts as success; any other code, or a transport failure, reaches the view as a
 * failure message. start and stop only forward to the same begin and finish callbacks.
 */
package com.miriria.base_self_innovate.mvp.addBehavior;

import com.miriria.base_self_innovate.base_.BasePresenter;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.base_network.request.NetWorkRequest;
import com.miriria.base_self_innovate.util.GsonUtil;
import com.miriria.base_self_innovate.util.LogUtil;

/**
 * 行为上报接口
 */
public class AddBehaviorPresenter implements BasePresenter {

    private AddBehaviorView addBehaviorView;

    public AddBehaviorPresenter(AddBehaviorView addBehaviorView) {
        this.addBehaviorView = addBehaviorView;
    }

    public void addBehavior(long fromUserId, int behaviorType, long targetUserId, long circleId, String wareId){
        NetWorkRequest.addBehavior(fromUserId, behaviorType, targetUserId, circleId, wareId,
                new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
                    @Override
                    public void onBegin() {
                        addBehaviorView.onBegin();
                    }

                    @Override
                    public void onEnd() {
                        addBehaviorView.onFinish();
                    }

                    @Override
                    public void onSuccess(NetWordResult baseRespone) {
                        // Both codes are taken as success: code 1000 calls addBehaviorSuccess,
                        // while code 500 passes the server message to addBehaviorFailed.
                        if(baseRespone.getCode()==0 ||
                                baseRespone.getCode()==1000){
                            addBehaviorView.addBehaviorSuccess();
                        }else {
                            addBehaviorView.addBehaviorFailed(baseRespone.getMessage());
                        }
                    }

                    @Override
                    public void onFail(NetWordResult baseRespone, String e) {
                        // The whole failed result is logged as JSON before the error text goes to
                        // the view.
                        LogUtil.d("addBehavior  onfail:"+ GsonUtil.GsonToString(baseRespone));
                        addBehaviorView.addBehaviorFailed(e);
                    }
                }));
    }

    @Override
    public void start() {
        addBehaviorView.onBegin();
    }

    @Override
    public void stop() {
        addBehaviorView.onFinish();
    }
}
