/*
 * Plain data holder for one payment option: a type code, display title, two icon strings, a
 * fast-payment state and a selection flag, each with a getter and setter.
 */
package com.miriria.base_self_innovate.model;

/**
 * 支付方式
 */

public class PayWayModel {
    private int payType;                  //支付类型
    private String title;                 //支付名称
    private String regIcon;
    private String homeIcon;
    /**
     * Stored as an int rather than a boolean; this class attaches no meaning to its values.
     */
    private int fastPaymentState;        //是否支持快捷支付
    /**
     * Starts unselected; only setCheck changes it.
     */
    private boolean isCheck = false;           //是否被选中

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRegIcon() {
        return regIcon;
    }

    public void setRegIcon(String regIcon) {
        this.regIcon = regIcon;
    }

    public String getHomeIcon() {
        return homeIcon;
    }

    public void setHomeIcon(String homeIcon) {
        this.homeIcon = homeIcon;
    }

    public int getFastPaymentState() {
        return fastPaymentState;
    }

    public void setFastPaymentState(int fastPaymentState) {
        this.fastPaymentState = fastPaymentState;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
