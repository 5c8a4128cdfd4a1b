/*
 * Defines load, hide and follow requests; load returns a SingleTagBean, hide a plain Bean and
 * follow a FollowBean, each with a message-only failure callback.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SingleTagDetailsActivityContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
        /**
         * hide has no typed payload of its own; its success only hands back a generic Bean.
         */
        void hide(String taskType, String data);
        void follow(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(SingleTagBean bean);
        void loadFail(String msg);
        void hideSucc(Bean bean);
        void hideFail(String msg);
        void followSucc(FollowBean bean);
        void followFail(String msg);
    }
}
