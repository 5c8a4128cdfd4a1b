/*
 * Declares loading a creator list and following a creator. load answers with a CreatorsBean and
 * follow with a FollowBean, and either failure arrives as a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CreatorsBean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface PopularCreatorsActivityContract
{
    interface Presenter extends BasePresenter<PopularCreatorsActivityContract.View>
    {
        void load(String taskType, String data);
        void follow(String taskType, String data);
    }


    interface View extends BaseView
    {
        void loadSucc(CreatorsBean creatorsBean);
        void loadFail(String errorMsg);

        /**
         * FollowBean is the same result type used by the other contracts here that have a follow
         * action.
         */
        void followSucc(FollowBean followBean);
        void followFail(String errorMsg);
    }
}
