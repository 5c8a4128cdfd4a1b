/*
 * Links a view and presenter for a single load request, answered with a LookAroundBean on success
 * or a message string on failure.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface LookAroundFragmentContract {
    interface View extends BaseView {
        void loadSucc(LookAroundBean lookAroundBean);

        void loadFail(String msg);

    }

    interface Presenter extends BasePresenter<LookAroundFragmentContract.View> {
        void load(String taskType, String data);
    }
}
