/*
 * Defines the callbacks for one image request. The presenter's imgLoad takes taskType and data.
 * The view receives a DrawHotBean through imgSucc or an error string through imgFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawHotBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：查看热门
 */

public interface DrawHotFragmentContract {
    interface View extends BaseView {
        /**
         * 查看热门图片成功
         *
         * @param bean
         */
        void imgSucc(DrawHotBean bean);

        /**
         * 查看热门图片失败
         *
         * @param error 错误，失败原因
         */
        void imgFail(String error);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 查看热门图片请求
         */
        void imgLoad(String taskType, String data);
    }
}
