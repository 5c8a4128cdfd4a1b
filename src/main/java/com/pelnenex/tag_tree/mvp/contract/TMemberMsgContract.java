/*
 * Defines load and order requests; load succeeds with a MemberBean and order with a
 * MemberOrderBean, and each fails with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.MemberBean;
import com.pelnenex.tag_tree.api.bean.MemberOrderBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TMemberMsgContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
        /**
         * order has its own callback pair, so its MemberOrderBean result stays apart from load's.
         */
        void order(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(MemberBean bean);
        void loadFail(String msg);
        void orderSucc(MemberOrderBean bean);
        void orderFail(String msg);
    }
}
