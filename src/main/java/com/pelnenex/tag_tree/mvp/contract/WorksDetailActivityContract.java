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
 * This is the contract for the works detail screen. Every Presenter request takes a token and uid,
 * and each one has its own success and failure callback in View.
 */
public interface WorksDetailActivityContract {

    /**
     * Failure callbacks get only the server's message text, never the response bean, so nothing
     * else from a failed response reaches the view.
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
     * Request names do not always match their callbacks. book_load reports through
     * bookListSucc/bookListFail, cap_load through capSucc/capFail, and send through
     * sendSucc/sendFail.
     */
    interface  Presenter extends BasePresenter<View>{
        void load(String token,String uid);

        void loadCata(String token,String uid);

        void loadUser(String token,String uid);

        void book_load(String token,String uid);

        void like(String token,String uid);

        void edit(String token,String uid);

        void follow(String token,String uid);

        /**
         * A successful share hands the view a ShareParamsBody, not a status-carrying response bean
         * like the other callbacks.
         */
        void  share(String token,String uid);

        void star(String token,String uid);

        void send(String token,String uid);

        void cap_load(String token,String uid);

        void deleteWork(String token,String uid);
    }
}
