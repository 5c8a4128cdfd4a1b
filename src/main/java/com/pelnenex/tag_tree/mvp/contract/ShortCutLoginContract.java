/*
 * Adds a login request to the send and checkCode pair seen in RegisterOneContract; each of the
 * three requests has its own success and failure callbacks on the view.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface ShortCutLoginContract {
    interface Presenter extends BasePresenter<View>{
        void send(String taskType,String data);
        void checkCode(String taskType,String data);
        void login(String taskType,String data);
    }

    interface View extends BaseView{
        void sendSucc(AuthCodeBean bean);
        void sendFail(String msg);

        void checkSucc(RegisterCheckBean bean);
        void checkFail(String msg);

        /**
         * login succeeds with a LoginBean, unlike checkCode's RegisterCheckBean.
         */
        void loginSucc(LoginBean bean);
        void loginFail(String msg);
    }
}
