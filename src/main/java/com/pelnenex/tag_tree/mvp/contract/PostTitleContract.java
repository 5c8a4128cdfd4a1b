/*
 * Declares two independent requests for a post. load answers with a PostTitleBean and desc with a
 * PostDescBean, and each has its own failure callback taking a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.PostDescBean;
import com.pelnenex.tag_tree.api.bean.PostTitleBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PostTitleContract
{
    interface Presenter extends BasePresenter<PostTitleContract.View>
    {
        void load(String taskType, String data);
        void desc(String taskType, String data);
    }

    interface View extends BaseView
    {
        void loadSucc(PostTitleBean postTitleBean);

        void loadFail(String errorMsg);

        void descSucc(PostDescBean postDescBean);

        void descFail(String errorMsg);
    }
}
