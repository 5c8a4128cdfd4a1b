/*
 * Declares one follow-list load request; its result returns through loadSucc with a HomeFanstBean
 * or loadFail with a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeFanstBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface OtherFollowContract
{
    interface Presenter extends BasePresenter<OtherFollowContract.View>
    {
        void load(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(HomeFanstBean homeFanstBean);
        void loadFail(String errorMsg);
    }
}
