/*
 * Zero-based page counter for paged database reads: a caller passes getPage to a query, calls
 * nextPage after each load and calls reset to start over.
 */
package com.miriria.base_self_innovate.util;

/**
 * 数据库分页信息，页码从0开始
 */
public class DBPageInfo {

    private int page = 0;

    public int getPage() {
        return page;
    }

    /**
     * 下一页
     */
    public void nextPage() {
        page++;
    }

    /**
     * 回到第一页
     */
    public void reset() {
        page = 0;
    }

    public boolean isFirstPage() {
        // True after construction or after reset, until nextPage is called.
        return page == 0;
    }
}
