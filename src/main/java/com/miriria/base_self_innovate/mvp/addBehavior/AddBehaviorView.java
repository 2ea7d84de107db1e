/*
 * Contract a presenter uses to report a behavior: success takes no data, failure takes an error
 * message.
 */
package com.miriria.base_self_innovate.mvp.addBehavior;

import com.miriria.base_self_innovate.base_.BaseView;

/**
 * 行为上报view
 */
public interface AddBehaviorView extends BaseView {
    void addBehaviorSuccess();

    void addBehaviorFailed(String msg);
}
