/*
 * Event object carrying a single boolean, fixed at construction and changeable afterwards through
 * the setter.
 */
package com.miriria.base_self_innovate.eventbus;

public class RefreshMsgRed {

    private boolean isRefreshRed;

    public RefreshMsgRed(boolean isRefreshRed) {
        this.isRefreshRed = isRefreshRed;
    }

    public boolean isRefreshRed() {
        return isRefreshRed;
    }

    public void setRefreshRed(boolean refreshRed) {
        isRefreshRed = refreshRed;
    }
}
