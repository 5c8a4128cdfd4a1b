/*
 * Defines three requests, loadUser, loadTag and cancel, each with a matching Succ and Fail
 * callback on the view. loadUser yields a HideUserBean, loadTag a HideTagBean and cancel a plain
 * Bean. Every Fail method takes an error string, and every request takes taskType and data.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.HideTagBean;
import com.pelnenex.tag_tree.api.bean.HideUserBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HiddenContract {

    interface View extends BaseView {

        void loadUserSucc(HideUserBean bean);

        void loadUserFail(String error);


        void loadTagSucc(HideTagBean bean);

        void loadTagFail(String error);


        void cancelSucc(Bean bean);

        void cancelFail(String error);

    }

    interface Presenter extends BasePresenter<View> {

        void loadUser(String taskType, String data);

        void loadTag(String taskType, String data);

        void cancel(String taskType, String data);

    }

}
