/*
 * Holds an API reply's code, message and raw data; getData turns the JSON element back into text,
 * or null when there is none, so it can be parsed again into the target type.
 */
package com.miriria.base_self_innovate.base_network;

import com.google.gson.JsonElement;

/**
 * 接口返回结果：{"code":0,"message":"","data":{...}}
 */
public class NetWordResult {
    private int code;
    private String message;
    private JsonElement data;

    public NetWordResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * data 的 JSON 文本，交给 GsonUtil.GsonToBean 转换
     */
    public String getData() {
        return data == null ? null : data.toString();
    }
}
