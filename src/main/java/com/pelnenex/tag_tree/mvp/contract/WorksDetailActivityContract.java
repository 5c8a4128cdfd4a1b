/*
 * Declares the works detail screen as a fixed pairing of twelve Presenter requests with twelve
 * success/failure callback pairs in View. The names do not always match: book_load pairs with
 * bookListSucc/bookListFail, cap_load with capSucc/capFail, and share's success carries a
 * ShareParamsBody. A new request therefore needs both of its callbacks added to View.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.BookListBean;
import com.pelnenex.tag_tree.api.bean.CapBean;
import com.pelnenex.tag_tree.api.bean.CataLogBean;
import com.pelnenex.tag_tree.api.bean.DeleteWorkBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.LikeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SendLeavingMessageBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.StarBean;
import com.pelnenex.tag_tree.api.bean.WorkDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * This is the contract for the works detail screen. Every Presenter request takes a taskType and
 * data, and each one has its own success and failure callback in View.
 */
public interface WorksDetailActivityContract {

    /**
     * Success callbacks each take a bean of their own type, while every failure callback takes
     * only a String message. A failure handler therefore never sees a response body.
     */
    interface View extends BaseView{

        void loadSucc(WorkDetailBean bean);

        void loadFail(String msg);

        void loadCataSucc(CataLogBean bean);

        void loadCataFail(String msg);

        void loadUserSucc(MineBean bean);

        void loadUserFail(String msg);

        void bookListSucc(BookListBean bean);

        void bookListFail(String msg);

        void likeSucc(LikeBean bean);

        void likeFail(String msg);

        void editSucc(Bean bean);

        void editFail(String msg);

        void followSucc(FollowBean bean);

        void followFail(String msg);

        void shareSucc(ShareParamsBody bean);

        void shareFail(String msg);

        void starSucc(StarBean bean);

        void starFail(String msg);

        void sendSucc(SendLeavingMessageBean bean);

        void sendFail(String msg);

        void capSucc(CapBean bean);

        void capFail(String msg);

        void deleteWorkSucc(DeleteWorkBean bean);

        void deleteWorkFail(String msg);

    }
    /**
     * Extends BasePresenter bound to this View type. That gives the attachView and lifecycle
     * methods which the presenters in this package implement alongside their requests.
     */
    interface  Presenter extends BasePresenter<View>{
        void load(String taskType,String data);

        void loadCata(String taskType,String data);

        void loadUser(String taskType,String data);

        /**
         * Its results come back through bookListSucc and bookListFail, not through a callback
         * named after book_load.
         */
        void book_load(String taskType,String data);

        void like(String taskType,String data);

        void edit(String taskType,String data);

        void follow(String taskType,String data);

        void  share(String taskType,String data);

        void star(String taskType,String data);

        void send(String taskType,String data);

        /**
         * Answers through capSucc and capFail.
         */
        void cap_load(String taskType,String data);

        void deleteWork(String taskType,String data);
    }
}
