/*
 * Process-wide static holders for the login result and the configuration, so any code can read
 * what another part saved; the values last only as long as the process.
 */
package com.miriria.base_self_innovate.util;

import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;

/**
 * 缓存的登录数据与初始化配置
 */
public class AppUtil {
    /**
     * Null until saveLoginResponse is called, so callers of getLoginResponse must handle null.
     */
    private static LoginResponse loginResponse;
    /**
     * Starts as an empty ConfigResponse, so config() returns an object even before saveConfig
     * runs.
     */
    private static ConfigResponse config = new ConfigResponse();

    public static LoginResponse getLoginResponse() {
        return loginResponse;
    }

    public static void saveLoginResponse(LoginResponse response) {
        loginResponse = response;
    }

    public static ConfigResponse config() {
        return config;
    }

    public static void saveConfig(ConfigResponse response) {
        config = response;
    }
}
