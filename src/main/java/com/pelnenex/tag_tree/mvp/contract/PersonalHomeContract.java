/*
 * Declares one personal home load request; the result comes back through loadSucc with a
 * PersonalHomeBean or through loadFail with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PersonalHomeContract
{
    interface Presenter extends BasePresenter<PersonalHomeContract.View>
    {
        void load(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(PersonalHomeBean personalHomeBean);
        void loadFail(String errorMsg);
    }
}
