/*
 * Declares the requests a work detail screen can make, from loading the work and its catalog to
 * liking, starring, following, messaging, editing and deleting, along with the callbacks that
 * carry each answer back. Every Presenter method returns void and takes the same two string
 * parameters, so any result must come back through the View. The View has one success and one
 * failure method per action, and each failure method takes only a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OriginalWorksDetailActivityContract
{
    interface Presenter extends BasePresenter<OriginalWorksDetailActivityContract.View>
    {
        void load(String taskType, String data);
        void like(String taskType, String data);
        void share(String taskType, String data);
        void loadCata(String taskType, String data);
        void edit(String taskType, String data);
        void star(String taskType, String data);
        /**
         * Results for cap_load come back through capSucc or capFail, with a CapBean on success.
         */
        void cap_load(String taskType, String data);
        void send(String taskType, String data);
        void follow(String taskType, String data);
        /**
         * book_load answers through bookListSucc or bookListFail, carrying a BookListBean on
         * success.
         */
        void book_load(String taskType, String data);
        void deleteWork(String taskType, String data);
    }


    interface View extends BaseView
    {
        void loadSucc(WorkDetailBean workdetailbean);
        void loadFail(String errorMsg);

        void loadCataSucc(CataLogBean cataLogBean);
        void loadCataFail(String errorMsg);

        /**
         * The share callback receives a ShareParamsBody, not one of the Bean-suffixed types the
         * other callbacks use.
         */
        void shareSucc(ShareParamsBody bean);
        void shareFail(String errorMsg);

        void likeSucc(LikeBean bean);
        void likeFail(String errorMsg);

        void starSucc(StarBean bean);
        void starFail(String errorMsg);

        void bookListSucc(BookListBean bookListBean);
        void bookListFail(String errorMsg);

        void capSucc(CapBean capBean);
        void capFail(String errorMsg);

        void followSucc(FollowBean followbean);
        void followFail(String errorMsg);

        /**
         * editSucc takes the generic Bean, so the callback's type exposes no edit-specific fields
         * to the view.
         */
        void editSucc(Bean bean);
        void editFail(String errorMsg);

        void deleteWorkSucc(DeleteWorkBean deleteWorkBean);
        void deleteWorkFail(String errorMsg);

        void sendSucc(SendLeavingMessageBean sendLeavingMessageBean);
        void sendFail(String errorMsg);
    }
}
