/*
 * Maps the integer config type codes 1 and 2 to enum constants and back; lookups for any other
 * code yield null or false.
 */
package com.miriria.base_self_innovate.enums;

/**
 * 初始化配置类型
 *
 * 1:强更包初始化
 * 2:功能包初始化
 *
 */
public enum ConfigTypeEnum {
    UPDATE_TYPE(1, "强更包初始化"),
    FUNCTION_TYPE(2, "功能包初始化");

    private int type;
    private String desc;

    ConfigTypeEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    /**
     * Linear scan over values(): getType(2) returns FUNCTION_TYPE, getType(3) returns null, so
     * callers must check the result.
     */
    public static ConfigTypeEnum getType(int type){
        for(ConfigTypeEnum cte : ConfigTypeEnum.values()){
            if(type == cte.type){
                return cte;
            }
        }
        return null;
    }

    public static boolean valid(int type){
        for(ConfigTypeEnum cte : ConfigTypeEnum.values()){
            if(type == cte.type){
                return true;
            }
        }
        return false;
    }

    public int getType() {
        return type;
    }
}
