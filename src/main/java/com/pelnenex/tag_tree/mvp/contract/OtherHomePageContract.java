/*
 * Declares the requests behind another user's home page, together with a View holding one success
 * and one failure callback for each. The requests cover the profile, works, book and log counts,
 * collections, following, feed, notices, hidden users and hiding. Presenter methods return void
 * and share the same two string parameters, so the screen sees results only through those
 * callbacks. Every failure arrives as a plain message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.api.bean.MyCreateBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OtherHomePageContract
{
    interface Presenter extends BasePresenter<OtherHomePageContract.View>
    {
        void load(String taskType, String data);
        void work(String taskType, String data);
        void bookCount(String taskType, String data);
        void logCount(String taskType, String data);
        void collect(String taskType, String data);
        /**
         * There is a single follow request and no separate unfollow, so any toggle has to be
         * expressed through taskType or data.
         */
        void follow(String taskType, String data);
        void feed(String taskType, String data);
        void logWork(String taskType, String data);
        void bookcollect(String taskType, String data);
        /**
         * bookcreate's result arrives as a MyCreateBean in bookcreateSucc.
         */
        void bookcreate(String taskType, String data);
        void notice(String taskType, String data);
        void delNotice(String taskType, String data);
        /**
         * loadUser's success callback receives a HideUserBean.
         */
        void loadUser(String taskType, String data);
        void hide(String taskType, String data);
    }

    interface  View extends BaseView
    {
        void loadSucc(HomePageBean homepagebean);
        void loadFail(String errorMsg);

        void workSucc(HomeWorksBean homeWorksBean);
        void workFail(String errorMsg);

        void logCountSucc(LogCountBean logCountBean);
        void logCountFail(String errorMsg);

        void bookCountSucc(BookCountBean bookCountBean);
        void bookCountFail(String errorMsg);

        void collectSucc(HomeCollectionBean homeCollectionBean);
        void collectFail(String errorMsg);

        /**
         * Follow results use FollowBean, the same type as the other contracts here that declare a
         * follow action.
         */
        void followSucc(FollowBean followResultBean);
        void followFail(String errorMsg);

        /**
         * feed, delNotice and hide all succeed with the generic Bean, so their success callbacks
         * carry no action-specific payload type.
         */
        void feedSucc(Bean bean);
        void feedFail(String errorMsg);

        void logWorkSucc(HomeLogWorkBean homeLogWorkBean);
        void logWorkFail(String errorMsg);

        void bookcollectSucc(MyCollectBookBean myCollectBookBean);
        void bookcollectFail(String errorMsg);

        void bookcreateSucc(MyCreateBean myCreateBean);
        void bookcreateFail(String errorMsg);

        void noticeSucc(HomeNoticeBean homeNoticeBean);
        void noticeFail(String errorMsg);

        void delNoticeSucc(Bean bean);
        void delNoticeFail(String errorMsg);

        void loadUserSucc(HideUserBean hideUserBean);
        void loadUserFail(String errorMsg);

        void hideSucc(Bean bean);
        void hideFail(String errorMsg);
    }

}
