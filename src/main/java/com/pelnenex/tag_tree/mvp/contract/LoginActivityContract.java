package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * login succeeds with a LoginBean or fails with a message string.
 */
public interface LoginActivityContract {
    interface View extends BaseView {
        void loginSucc(LoginBean loginBean);
        void loginFail(String msg);
    }

    interface Presenter extends BasePresenter<View> {
        void login(String taskType, String data);
    }
}
