/*
 * Declares the same home-page request set as OtherHomePageContract, with one extra action, type,
 * which is answered by typeSucc with an InsTypeBean or by typeFail. Every request returns void on
 * the Presenter. Results come back through paired View callbacks that carry either a typed bean or
 * an error message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.HomeBookCreateBean;
import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeNoticeBean;
import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.api.bean.InsTypeBean;
import com.pelnenex.tag_tree.api.bean.LogCountBean;
import com.pelnenex.tag_tree.api.bean.MyCollectBookBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OtherHomePage_v2Contract
{
    interface Presenter extends BasePresenter<OtherHomePage_v2Contract.View>
    {
        /**
         * loadSucc delivers a HomePageBean, the same type as in OtherHomePageContract.
         */
        void load(String taskType, String data);
        void work(String taskType, String data);

        void bookCount(String taskType, String data);

        void logCount(String taskType, String data);

        void collect(String taskType, String data);

        /**
         * Follow results arrive as a FollowBean in followSucc, the same type used by the other
         * contracts here that have a follow action.
         */
        void follow(String taskType, String data);

        void feed(String taskType, String data);

        void logWork(String taskType, String data);

        void bookcollect(String taskType, String data);

        /**
         * bookcreate's success here carries a HomeBookCreateBean, whereas OtherHomePageContract
         * delivers a MyCreateBean. A view written against one contract therefore cannot implement
         * the other without changing that callback.
         */
        void bookcreate(String taskType, String data);

        void notice(String taskType, String data);

        void delNotice(String taskType, String data);

        /**
         * The hidden-user request is named loadHideUser here, but it still answers through
         * loadUserSucc and loadUserFail, with a HideUserBean on success.
         */
        void loadHideUser(String taskType, String data);

        void hide(String taskType, String data);

        /**
         * type is the only request in this contract with no counterpart in OtherHomePageContract.
         */
        void type(String taskType, String data);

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

        void followSucc(FollowBean followResultBean);
        void followFail(String errorMsg);

        /**
         * feedSucc, delNoticeSucc and hideSucc take the generic Bean, so no action-specific result
         * type reaches the view.
         */
        void feedSucc(Bean bean);
        void feedFail(String errorMsg);

        void logWorkSucc(HomeLogWorkBean homeLogWorkBean);
        void logWorkFail(String errorMsg);

        void bookcollectSucc(MyCollectBookBean myCollectBookBean);
        void bookcollectFail(String errorMsg);

        void bookcreateSucc(HomeBookCreateBean homeBookCreateBean);
        void bookcreateFail(String errorMsg);

        void noticeSucc(HomeNoticeBean homeNoticeBean);
        void noticeFail(String errorMsg);

        void delNoticeSucc(Bean bean);
        void delNoticeFail(String errorMsg);

        void loadUserSucc(HideUserBean hideUserBean);
        void loadUserFail(String errorMsg);

        void hideSucc(Bean bean);
        void hideFail(String errorMsg);

        void typeSucc(InsTypeBean insTypeBean);
        void typeFail(String errorMsg);

    }

}
