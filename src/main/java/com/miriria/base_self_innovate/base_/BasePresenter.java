/*
 * Two hooks that a presenter implements: start and stop.
 */
package com.miriria.base_self_innovate.base_;

/**
 * presenter 基类
 */
public interface BasePresenter {
    void start();

    void stop();
}
