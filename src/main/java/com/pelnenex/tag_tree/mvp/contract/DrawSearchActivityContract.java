/*
 * Gathers seven requests behind a single presenter, each with its own success and failure callback
 * on the view. The tag, user and more-tag searches return OriginalSearchTagBean,
 * OriginalSearchUserBean and MoreTagSearchBean. moreload returns MoreSearchDetailBean, and follow,
 * ftLoad and member return FollowBean, FTBean and MineBean. Every request takes the same taskType
 * and data strings, so the caller chooses which result to expect by choosing which method to call.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchTagBean;
import com.pelnenex.tag_tree.api.bean.OriginalSearchUserBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：搜索
 */

public interface DrawSearchActivityContract {

    interface View extends BaseView {

        void searchTagloadSucc(OriginalSearchTagBean bean);

        /**
         * This is searchTagload's failure callback. Its name contains Succ, but it takes only an
         * error string, as do searchUserloadSuccFail and searchMoreloadSuccFail.
         */
        void searchTagloadSuccFail(String error);

        void searchUserloadSucc(OriginalSearchUserBean bean);

        void searchUserloadSuccFail(String error);

        void searchMoreloadSucc(MoreTagSearchBean bean);

        void searchMoreloadSuccFail(String error);

        void moreloadSucc(MoreSearchDetailBean bean);

        void moreloadFail(String error);

        void followSucc(FollowBean bean);

        void followFail(String error);

        void ftLoadSucc(FTBean bean);

        void ftLoadFail(String error);

        void memberSucc(MineBean bean);

        void memberFail(String error);
    }

    /**
     * Each request maps by name to its Succ and Fail pair in View, for example member to
     * memberSucc(MineBean).
     */
    interface Presenter extends BasePresenter<View> {

        void searchTagload(String taskType, String data);

        void searchUserload(String taskType, String data);

        void searchMoreload(String taskType, String data);

        void moreload(String taskType, String data);

        void follow(String taskType, String data);

        void ftLoad(String taskType, String data);

        void member(String taskType, String data);

    }

}
