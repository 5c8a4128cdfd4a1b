package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DrawCommentBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：画评碎片契约
 */

public interface DrawCommentFragmentContract {

    interface View extends BaseView {

        void loadSucc(DrawCommentBean bean);

        void loadFail(String error);
    }

    /**
     * Bound to this file's nested View; load takes taskType first, data second, both plain
     * Strings with no type check on order.
     */
    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
