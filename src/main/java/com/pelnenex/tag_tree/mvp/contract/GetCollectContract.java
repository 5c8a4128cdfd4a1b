/*
 * Binds a presenter with a single load(taskType, data) request to this file's view. loadSucc and
 * loadFail are the only callbacks that view declares beyond BaseView.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.GetCollectBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface GetCollectContract {

    interface View extends BaseView {

        void loadSucc(GetCollectBean bean);

        void loadFail(String error);
    }

    /**
     * load's results arrive as a GetCollectBean or an error string.
     */
    interface Presenter extends BasePresenter<View> {
        void load(String taskType, String data);
    }
}
