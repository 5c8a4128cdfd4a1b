package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.api.bean.MoreTagSearchBean;
import com.pelnenex.tag_tree.api.bean.SearchTagBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * Seven requests share the uid and token signature, so only the method name selects which request
 * is sent.
 */
public interface SearchActivityContract {
    interface Presenter extends BasePresenter<View>{
        void moreload(String uid, String token);
        void searchUserload(String uid, String token);
        void searchTagload(String uid, String token);
        void searchMoreload(String uid, String token);
        void ftLoad(String uid, String token);
        void follow(String uid, String token);
        void member(String uid, String token);
    }

    interface View extends BaseView{
        void moreloadSucc(MoreSearchDetailBean bean);
        void moreloadFail(String msg);
        void searchUserloadSucc(SearchUserBean bean);
        /**
         * Failure counterpart of searchUserloadSucc. It takes only a message, like every other
         * failure callback here.
         */
        void searchUserloadSuccFail(String msg);
        void searchTagloadSucc(SearchTagBean bean);
        /**
         * Failure counterpart of searchTagloadSucc.
         */
        void searchTagloadSuccFail(String msg);
        void searchMoreloadSucc(MoreTagSearchBean bean);
        /**
         * Failure counterpart of searchMoreloadSucc.
         */
        void searchMoreloadSuccFail(String msg);
        void ftLoadSucc(FTBean bean);
        void ftLoadFail(String msg);
        /**
         * FollowBean is also the follow result in SingleTagDetailsActivityContract.
         */
        void followSucc(FollowBean bean);
        void followFail(String msg);
        void memberSucc(MineBean bean);
        void memberFail(String msg);
    }

}
