/*
 * Defines one load request whose success delivers a HomePageBean, named userBean in the callback,
 * and whose failure delivers a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomePageBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SafeContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(HomePageBean userBean);
        void loadFail(String msg);
    }
}
