/*
 * Couples a presenter of two string-argument requests with a view holding a success and a failure
 * callback for each.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RegisterOneContract {
    interface Presenter extends BasePresenter<RegisterOneContract.View>{
        /**
         * Its results map to sendSucc with an AuthCodeBean or to sendFail with a message.
         */
        void send(String taskType,String data);
        void checkCode(String taskType,String data);
    }

    interface View extends BaseView{
        void sendSucc(AuthCodeBean authCodeBean);
        void sendFail(String msg);

        void checkSucc(RegisterCheckBean bean);
        void checkFail(String msg);
    }
}
