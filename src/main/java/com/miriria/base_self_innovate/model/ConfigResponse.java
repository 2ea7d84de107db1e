/*
 * Startup configuration with both parts created at construction, so the getters return objects
 * unless a parser sets them to null.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.InitDataVo;
import com.miriria.base_self_innovate.model.vo.TxImVo;

/**
 * 初始化配置：初始化数据与 IM 配置
 */
public class ConfigResponse {
    private InitDataVo initDataVo = new InitDataVo();
    private TxImVo txImVo = new TxImVo();

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public TxImVo getTxImVo() {
        return txImVo;
    }
}
