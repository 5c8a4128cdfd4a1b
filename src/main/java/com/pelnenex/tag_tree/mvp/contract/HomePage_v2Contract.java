/*
 * Carries the same twelve requests and callback pairs as HomePageContract, plus a thirteenth,
 * type, whose success delivers an InsTypeBean. Every failure reports a message string. hide, feed
 * and delNotice succeed with the generic Bean, and the rest with request-specific beans. The two
 * contracts are separate types, so a view built for one cannot stand in for the other unless it
 * implements both.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookCountBean;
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

public interface HomePage_v2Contract {
    interface View extends BaseView {
        void loadSucc(HomePageBean homePageBean);

        void loadFail(String msg);

        void workSucc(HomeWorksBean homeWorksBean);

        void workFail(String msg);

        void collectSucc(HomeCollectionBean homeCollectionBean);

        void collectFail(String msg);

        void logCountSucc(LogCountBean logCountBean);

        void logCountFail(String msg);

        void logWorkSucc(HomeLogWorkBean homeLogWorkBean);

        void logWorkFail(String msg);

        void bookcollectSucc(MyCollectBookBean myCollectBookBean);

        void bookcollectFail(String msg);

        void bookcreateSucc(HomeBookCreateBean homeBookCreateBean);

        void bookcreateFail(String msg);

        void bookCountSucc(BookCountBean bookCountBean);

        void bookCountFail(String msg);

        void hideSucc(Bean bean);

        void hideFail(String msg);

        void feedSucc(Bean bean);

        void feedFail(String msg);

        void noticeSucc(HomeNoticeBean homeNoticeBean);

        void noticeFail(String msg);

        void delNoticeSucc(Bean bean);

        void delNoticeFail(String msg);

        /**
         * typeSucc takes InsTypeBean, the same success type as InsContract's type request, so a
         * change to that bean touches both screens.
         */
        void typeSucc(InsTypeBean insTypeBean);

        void typeFail(String msg);


    }

    /**
     * Requests carry only a task type and a data string and return void. Any result therefore has
     * to come back through the View callbacks rather than as a return value.
     */
    interface Presenter extends BasePresenter<HomePage_v2Contract.View> {
        void load(String taskType, String data);

        void work(String taskType, String data);

        void collect(String taskType, String data);

        void logCount(String taskType, String data);

        void logWork(String taskType, String data);

        void bookcollect(String taskType, String data);

        void bookcreate(String taskType, String data);

        void bookCount(String taskType, String data);

        void hide(String taskType, String data);

        void feed(String taskType, String data);

        void notice(String taskType, String data);

        void delNotice(String taskType, String data);

        void type(String taskType, String data);

    }
}
