/*
 * Declares seven requests, member, ftLoad, moreload, follow, searchTagload, searchMoreload and
 * searchUserload, each taking a task type and a data string. The View has a success and failure
 * callback pair for each request. Success callbacks carry distinct bean types, from MineBean to
 * OriginalSearchUserBean, and every failure carries a String message. The interfaces do not
 * constrain which requests run or in what order.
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

public interface OriginalSearchActivityContract {

    interface View extends BaseView {

        void memberSucc(MineBean mineBean);
        void memberFail(String msg);

        void ftLoadSucc(FTBean ftBean);
        void ftLoadFail(String msg);

        void moreloadSucc(MoreSearchDetailBean moreSearchDetailBeans);
        void moreloadFail(String msg);

        void followSucc(FollowBean followBeans);
        void followFail(String msg);

        /**
         * The three search failure callbacks are named searchTagloadSuccFail,
         * searchMoreloadSuccFail and searchUserloadSuccFail. Despite the Succ in their names, they
         * take a String like the other failure callbacks.
         */
        void searchTagloadSucc(OriginalSearchTagBean originalSearchTagBeans);
        void searchTagloadSuccFail(String msg);

        void searchMoreloadSucc(MoreTagSearchBean moreTagSearchBeans);
        void searchMoreloadSuccFail(String msg);

        void searchUserloadSucc(OriginalSearchUserBean originalSearchUserBean);
        void searchUserloadSuccFail(String msg);

    }

    interface Presenter extends BasePresenter<OriginalSearchActivityContract.View> {

        void member(String taskType,String data);

        void ftLoad(String taskType,String data);

        void moreload(String taskType,String data);

        void follow(String taskType,String data);

        void searchTagload(String taskType,String data);

        void searchMoreload(String taskType,String data);

        void searchUserload(String taskType,String data);
    }

}
