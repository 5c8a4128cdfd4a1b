/*
 * Declares two requests, load and imgLoad, and both succeed with a HotBean. The separate loadSucc
 * and imgSucc callbacks are therefore what tell the view which request answered.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HotFragmentContract {
    interface View extends BaseView {
        void loadSucc(HotBean hotBean);
        void loadFail(String msg);

        void imgSucc(HotBean hotBean);
        void imgFail(String msg);
    }

    interface Presenter extends BasePresenter<HotFragmentContract.View> {
        void load(String taskType, String data);
        void imgLoad(String taskType, String data);
    }
}
