/*
 * Pairs a view with a presenter of two requests. control is answered through upgradeOnSucc with an
 * UpgradeControlBean or through upgradeOffFail, and upgrade, which also takes a version string,
 * through upgradeSucc with an AppUpgradeBean or through upgradeFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AboutContract {
    interface View extends BaseView{
        void upgradeOnSucc(UpgradeControlBean upgradeControl);
        void upgradeOffFail(String message);

        void upgradeSucc(AppUpgradeBean appUpgradeCheck);
        void upgradeFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void control(String taskType,String data);
        void upgrade(String taskType,String data,String version);
    }
}
