/*
 * Declares login and register requests whose success callbacks both receive a LoginBean, so a view
 * can handle either outcome with the same data type. Failures arrive as message strings.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LoginBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface RegisterFourContract
{
    interface Presenter extends BasePresenter<RegisterFourContract.View>
    {
        void login(String taskType, String data);
        void register(String taskType, String data);
    }


    interface View extends BaseView
    {
        void loginSucc(LoginBean bean);

        void loginFail(String errorMsg);

        void registerSucc(LoginBean bean);

        void registerFail(String errorMsg);
    }
}
