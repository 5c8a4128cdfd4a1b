/*
 * Declares loading and updating a draft. load answers with a DarftDetail_v2Bean and update with a
 * WorkBenchBean, each through its own success callback, while both failures arrive as plain
 * message strings.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PhotoDataContract
{
    interface Presenter extends BasePresenter<PhotoDataContract.View>
    {
        void load(String taskType, String data);
        void update(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(DarftDetail_v2Bean darftDetailBean);

        void loadFail(String errorMsg);

        void updateSucc(WorkBenchBean workBenchBean);

        void updateFail(String errorMsg);
    }

}
