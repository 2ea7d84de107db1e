/*
 * Balance as a long; it has no setter, so only reflection-based parsing fills it.
 */
package com.miriria.base_self_innovate.model.vo;

/**
 * 余额
 */
public class BalanceVo {
    private long balance;
}
