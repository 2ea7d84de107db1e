/*
 * Privacy policy and user agreement texts, filled by parsing; a field that is absent from the
 * reply stays null.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 系统文本：隐私政策与用户协议
 */
public class ProtocolVo {
    private String privacyPolicy;
    private String userAgreement;

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public String getUserAgreement() {
        return userAgreement;
    }
}
