/*
 * Mirrors the MoreTagDetailActivity contract with its own nested types. The Presenter's generic
 * argument MoreTagDetail_v2Contract.View names the same interface the bare View would.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.MoreSearchDetailBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MoreTagDetail_v2Contract {

    interface View extends BaseView{
        void loadSucc(MoreSearchDetailBean moreSearchDetailBeans);
        void loadFail(String msg);
    }
    interface Presenter extends BasePresenter<MoreTagDetail_v2Contract.View> {

        void load(String taskType,String data);

    }
}
