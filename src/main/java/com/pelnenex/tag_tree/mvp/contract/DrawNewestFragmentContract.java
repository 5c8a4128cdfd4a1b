/*
 * Defines an image request whose presenter method imgLoad takes taskType and data. The view
 * answers it with imgSucc, which takes a DrawNewestBean, or imgFail, which takes an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawNewestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface DrawNewestFragmentContract {
    interface View extends BaseView {
        /**
         * 查看最新图片成功
         *
         * @param bean
         */
        void imgSucc(DrawNewestBean bean);

        /**
         * 查看最新图片失败
         *
         * @param error 错误，失败原因
         */
        void imgFail(String error);

    }

    /**
     * Bound to this file's View, not to DrawHotFragmentContract's View, which has the same shape.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 查看最新图片请求
         */
        void imgLoad(String taskType, String data);
    }
}
