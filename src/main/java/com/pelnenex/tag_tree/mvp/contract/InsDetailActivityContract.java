/*
 * Defines seven requests on a detail presenter, like, star, load, share, send, del and follow,
 * each answered by a success callback and a failure callback taking a message. like, star, send
 * and del all succeed with the generic Bean, so only the callback name tells their results apart.
 * load, share and follow deliver their own types.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.InsDetailBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface InsDetailActivityContract {
    interface View extends BaseView {
        void likeSucc(Bean bean);
        void likeFail(String message);

        void starSucc(Bean bean);
        void starFail(String message);

        void loadSucc(InsDetailBean insDetailBean);
        void loadFail(String message);

        /**
         * shareSucc delivers a ShareParamsBody rather than a response bean.
         */
        void shareSucc(ShareParamsBody shareParamsBody);
        void shareFail(String message);

        void sendSucc(Bean bean);
        void sendFail(String message);

        void delSucc(Bean bean);
        void delFail(String message);

        void followSucc(FollowBean followBean);
        void followFail(String message);
    }

    /**
     * View here is the nested interface above.
     */
    interface Presenter extends BasePresenter<View> {
        void like(String taskType, String data);
        void star(String taskType, String data);
        void load(String taskType, String data);
        void share(String taskType, String data);
        void send(String taskType, String data);
        void del(String taskType, String data);
        void follow(String taskType , String data);
    }
}
