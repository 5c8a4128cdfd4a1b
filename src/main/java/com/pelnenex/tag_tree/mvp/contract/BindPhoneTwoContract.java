/*
 * Pairs a view with a presenter of two requests. bind answers through bindSucc with a Bean or
 * bindFail, and send through sendSucc with an AuthCodeBean or sendFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface BindPhoneTwoContract {
    interface View extends BaseView {
        void bindSucc(Bean bean);

        void bindFail(String message);

        void sendSucc(AuthCodeBean authCodeBean);

        void sendFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void bind(String taskType, String data);

        void send(String taskType, String data);
    }
}
