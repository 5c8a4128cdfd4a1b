/*
 * Defines two payment requests, wtPay and alipay, whose successes hand the view a WeChatBean or an
 * AlipayBean for the matching payment path.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AlipayBean;
import com.pelnenex.tag_tree.api.bean.WeChatBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TMemberFragmentContract {
    interface Presenter extends BasePresenter<View>{
        void wtPay(String taskType, String data);//微信支付
        void alipay(String taskType, String data);
    }

    interface View extends BaseView{
        void wtPaySucc(WeChatBean weChatBean);//微信支付成功
        void wtPayFail(String msg);

        /**
         * Failures from either request arrive only as a message string.
         */
        void alipaySucc(AlipayBean bean);
        void alipayFail(String msg);
    }
}
