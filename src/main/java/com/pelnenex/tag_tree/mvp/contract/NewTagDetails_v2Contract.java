/*
 * Gathers six requests, load, hotLoad, newestLoad, hide, share and follow, each taking a task type
 * and a data string. Each request has a matching success and failure callback on the View. Nothing
 * in the interfaces orders these calls. Results are typed per request, from SingleTagBean and
 * HotBean through ShareParamsBody to FollowBean, and every failure is reported as a String.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.FollowBean;
import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.api.bean.ShareParamsBody;
import com.pelnenex.tag_tree.api.bean.SingleTagBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewTagDetails_v2Contract {

    interface View extends BaseView {

        void loadSucc(SingleTagBean singleTagBean);
        void loadFail(String msg);

        void hotSucc(HotBean hotBeans);
        void hotFail(String msg);

        /**
         * newestSucc takes the same NewestBean type as the success callbacks in the NewestFragment
         * contracts.
         */
        void newestSucc(NewestBean newestBeans);
        void newestFail(String msg);

        void hideSucc(Bean bean);
        void hideFail(String msg);

        void shareSucc(ShareParamsBody shareParamsBody);
        void shareFail(String msg);

        void followSucc(FollowBean followBeans);
        void followFail(String msg);

    }

    interface Presenter extends BasePresenter<NewTagDetails_v2Contract.View> {

        void load(String taskType,String data);

        void hotLoad(String taskType,String data);

        void newestLoad(String taskType,String data);

        void hide(String taskType,String data);

        void share(String taskType,String data);
        void follow(String taskType,String data);

    }






}
