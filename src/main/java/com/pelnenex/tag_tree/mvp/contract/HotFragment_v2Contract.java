/*
 * Mirrors HotFragmentContract method for method, with the same HotBean success type. Its View and
 * Presenter are distinct types, though, so implementing one contract does not satisfy the other.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HotBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HotFragment_v2Contract {
    interface View extends BaseView {
        void loadSucc(HotBean hotBean);
        void loadFail(String msg);

        void imgSucc(HotBean hotBean);
        void imgFail(String msg);
    }

    interface Presenter extends BasePresenter<HotFragment_v2Contract.View> {
        void load(String taskType, String data);
        void imgLoad(String taskType, String data);
    }
}
