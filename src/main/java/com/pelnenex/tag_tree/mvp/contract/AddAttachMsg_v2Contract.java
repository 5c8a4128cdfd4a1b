/*
 * Same request shape as the other draft contracts: load and update each take a taskType and a data
 * string. Success brings a DarftDetail_v2Bean or a WorkBenchBean; failure brings a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AddAttachMsg_v2Contract {
    interface View extends BaseView {
        void loadSucc(DarftDetail_v2Bean darftDetailBean);

        void loadFail(String message);

        void updateSucc(WorkBenchBean work);

        void updateFail(String message);
    }

    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);

        void update(String taskType, String data);
    }
}
