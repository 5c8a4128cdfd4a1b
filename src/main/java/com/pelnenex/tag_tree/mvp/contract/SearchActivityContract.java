/*
 * Pairs seven presenter requests with fourteen view callbacks, a typed success and a string
 * failure for each.
 */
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
 * Seven requests share the taskType and data signature. The method picks the use case and the
 * callbacks; taskType picks the server's task.
 */
public interface SearchActivityContract {
    interface Presenter extends BasePresenter<View>{
        void moreload(String taskType, String data);
        void searchUserload(String taskType, String data);
        void searchTagload(String taskType, String data);
        /**
         * searchMoreload answers with a MoreTagSearchBean, while moreload answers with a
         * MoreSearchDetailBean; the two are easy to confuse.
         */
        void searchMoreload(String taskType, String data);
        /**
         * ftLoad delivers an FTBean, the same type SearchPostActivityContract uses for its own
         * ftLoad.
         */
        void ftLoad(String taskType, String data);
        void follow(String taskType, String data);
        void member(String taskType, String data);
    }

    /**
     * Three failure callbacks keep the full request name plus SuccFail, for example searchUserload
     * fails through searchUserloadSuccFail, so match them by prefix and not by a uniform Fail
     * suffix.
     */
    interface View extends BaseView{
        void moreloadSucc(MoreSearchDetailBean bean);
        void moreloadFail(String msg);
        void searchUserloadSucc(SearchUserBean bean);
        void searchUserloadSuccFail(String msg);
        void searchTagloadSucc(SearchTagBean bean);
        void searchTagloadSuccFail(String msg);
        void searchMoreloadSucc(MoreTagSearchBean bean);
        void searchMoreloadSuccFail(String msg);
        void ftLoadSucc(FTBean bean);
        void ftLoadFail(String msg);
        void followSucc(FollowBean bean);
        void followFail(String msg);
        /**
         * member results arrive as a MineBean.
         */
        void memberSucc(MineBean bean);
        void memberFail(String msg);
    }

}
