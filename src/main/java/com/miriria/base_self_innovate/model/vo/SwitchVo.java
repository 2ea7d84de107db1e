/*
 * hasImEntrance stays false unless the parsed reply sets it to true.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 功能开关
 */
public class SwitchVo {
    private boolean hasImEntrance;

    public boolean isHasImEntrance() {
        return hasImEntrance;
    }
}
