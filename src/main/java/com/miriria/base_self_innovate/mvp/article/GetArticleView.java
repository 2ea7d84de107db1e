/*
 * Callbacks for the system text request: the parsed ProtocolVo on success, or an error message on
 * failure.
 */
package com.miriria.base_self_innovate.mvp.article;

import com.miriria.base_self_innovate.base_.BaseView;
import com.miriria.base_self_innovate.model.vo.ProtocolVo;

/**
 * 获取文本view
 */

public interface GetArticleView extends BaseView {
    void getArticleSuccess(ProtocolVo protocolVo);

    void getArticleFailed(String msg);
}
