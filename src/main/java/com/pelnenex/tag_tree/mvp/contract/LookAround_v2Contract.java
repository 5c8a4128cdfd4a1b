/*
 * Has the same single load request and LookAroundBean success type as LookAroundFragmentContract,
 * kept as separate types so each view implements its own contract.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LookAroundBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface LookAround_v2Contract {
    interface View extends BaseView {
        void loadSucc(LookAroundBean lookAroundBean);

        void loadFail(String msg);

    }

    interface Presenter extends BasePresenter<LookAround_v2Contract.View> {
        void load(String taskType, String data);
    }
}
