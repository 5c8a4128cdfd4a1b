/*
 * Links a notice view and presenter for two requests, load and update. Both succeed with the plain
 * Bean and fail with a message, so only the callback, not the type, tells them apart.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeNoticeContract {
    interface View extends BaseView {
        void loadSucc(Bean bean);

        void loadFail(String msg);

        void updateSucc(Bean bean);

        void updateFail(String msg);
    }

    interface Presenter extends BasePresenter<HomeNoticeContract.View> {
        void load(String taskType, String data);

        void update(String taskType, String data);
    }
}
