/*
 * Defines three requests: loadUser yields a HideUserBean, search a SearchUserBean and member a
 * MineBean, each with a message-only failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SearchUserBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TotalPrivateContract {
    interface Presenter extends BasePresenter<View>{
        void loadUser(String taskType, String data);
        /**
         * search delivers the SearchUserBean type that SearchActivityContract's searchUserload
         * also returns.
         */
        void search(String taskType, String data);
        /**
         * member matches the member request of the search contracts and likewise returns a
         * MineBean.
         */
        void member(String taskType, String data);
    }

    interface View extends BaseView{
        void loadUserSucc(HideUserBean bean);
        void loadUserFail(String msg);
        void searchSucc(SearchUserBean bean);
        void searchFail(String msg);
        void memberSucc(MineBean bean);
        void memberFail(String msg);
    }
}
