/*
 * Defines one request, msgLoad, whose results reach the View as a HomeMessageBean or a String
 * message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeMessageBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MsgFragment_v2Contract {

    /**
     * View here is the nested interface declared below, not an imported type; Java resolves member
     * types regardless of declaration order.
     */
    interface Presenter extends BasePresenter<View> {

        void msgLoad(String taskType,String data);//消息列表

    }

    interface View extends BaseView {

        void msgLoadSucc(HomeMessageBean homeMessageBeans);
        void msgLoadFail(String msg);
    }
}
