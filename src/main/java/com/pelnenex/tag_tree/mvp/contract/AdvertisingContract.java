/*
 * The one update request answers with an UpdateAdvertisingBean on success, or with a message on
 * failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AdvertisingContract {
    interface View extends BaseView {
        void updateSucc(UpdateAdvertisingBean appAdvertisingBean);
        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void update(String taskType, String data);
    }
}
