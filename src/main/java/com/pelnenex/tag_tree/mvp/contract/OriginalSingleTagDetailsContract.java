/*
 * Declares three requests, load, hide and follow, each taking a task type and a data string. On
 * success the View gets a SingleTagBean, the generic Bean or a FollowBean respectively, and a
 * String message on each failure. The same three success types also appear in the NewTagDetails_v2
 * contract.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OriginalSingleTagDetailsContract {

    interface View extends BaseView {

        void loadSucc(SingleTagBean singleTagBean);
        void loadFail(String msg);

        void hideSucc(Bean bean);
        void hideFail(String msg);

        void followSucc(FollowBean followBeans);
        void followFail(String msg);

    }

    interface Presenter extends BasePresenter<OriginalSingleTagDetailsContract.View> {

        void load(String taskType,String data);

        void hide(String taskType,String data);

        void follow(String taskType,String data);

    }
}
