/*
 * Declares one interest-list load request, answered by loadSucc with a HomeInterestBean or by
 * loadFail with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeInterestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OtherInterestContract
{
    interface Presenter extends BasePresenter<OtherInterestContract.View>
    {
        void load(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(HomeInterestBean homeInterestBean);
        void loadFail(String errorMsg);
    }
}
