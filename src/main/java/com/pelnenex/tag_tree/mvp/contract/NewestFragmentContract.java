/*
 * Declares two requests, load and imgLoad, both taking a task type and a data string. Their
 * success callbacks share the NewestBean type, so the View tells the two results apart only by
 * which callback is invoked.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.NewestBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface NewestFragmentContract {

    interface View extends BaseView {

        void loadSucc(NewestBean newestBeans);
        void loadFail(String msg);

        void imgSucc(NewestBean newestBeans);
        void imgFail(String msg);

    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType,String data);

        void imgLoad(String taskType, String data);

    }
}
