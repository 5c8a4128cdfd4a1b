/*
 * Pairs load and update requests with view callbacks. load answers through loadSucc with a
 * DarftDetail_v2Bean and update through updateSucc with a WorkBenchBean, and each has a Fail
 * method that takes an error string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface EditDataContract {

    interface View extends BaseView {

        void loadSucc(DarftDetail_v2Bean bean);

        void loadFail(String error);

        void updateSucc(WorkBenchBean bean);

        void updateFail(String error);


    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType, String data);

        void update(String taskType, String data);
    }

}
