/*
 * Defines three requests: load returns a PostSearchDetailBean, while ftLoad and member return the
 * FTBean and MineBean also used by SearchActivityContract.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.FTBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.PostSearchDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SearchPostActivityContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
        void ftLoad(String taskType, String data);
        void member(String taskType, String data);
    }

    /**
     * Each success callback takes the bean type of its request, and each failure callback takes a
     * message string.
     */
    interface  View extends BaseView{
        void loadSucc(PostSearchDetailBean bean);
        void loadFail(String msg);
        void ftLoadSucc(FTBean bean);
        void ftLoadFail(String msg);
        void memberSucc(MineBean bean);
        void memberFail(String msg);
    }
}
