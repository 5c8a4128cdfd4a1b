/*
 * Defines two requests, send and checkCode, each taking taskType and data strings. send is
 * answered on the view by sendSucc with an AuthCodeBean or by sendFail with an error string.
 * checkCode is answered by checkSucc with a RegisterCheckBean or by checkFail. The names do not
 * match one to one: checkCode pairs with checkSucc and checkFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AuthCodeBean;
import com.pelnenex.tag_tree.api.bean.RegisterCheckBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface ForgetTwoContract {
    interface View extends BaseView {
        /**
         * 发送验证码成功
         *
         * @param bean
         */
        void sendSucc(AuthCodeBean bean);

        /**
         * 发送验证码失败
         *
         * @param error 错误，失败原因
         */
        void sendFail(String error);

        /**
         * 验证成功
         *
         * @param bean
         */
        void checkSucc(RegisterCheckBean bean);

        /**
         * 验证失败
         *
         * @param error 错误，失败原因
         */
        void checkFail(String error);

    }

    interface Presenter extends BasePresenter<View> {

        /**
         * 发送验证码
         */
        void send(String taskType, String data);

        /**
         * 验证
         */
        void checkCode(String taskType, String data);
    }
}
