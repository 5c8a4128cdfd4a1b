package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GrantOtherContract {
    interface View extends BaseView {


        void orderSucc(MemberOrderBean bean);

        void orderFail(String error);
    }

    /**
     * order's result arrives as a MemberOrderBean through orderSucc, or through orderFail.
     */
    interface Presenter extends BasePresenter<View> {

        void order(String taskType, String data);
    }
}
