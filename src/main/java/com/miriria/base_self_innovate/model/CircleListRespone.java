package com.miriria.base_self_innovate.model;

/**
 * 圈子列表数据（RefreshCircle 事件携带，本应用未读取其内容）
 */
public class CircleListRespone {
}
