/*
 * Declares how the main screen and its presenter talk. The Presenter offers four requests, each
 * taking a task type and a data string. The View receives results through callbacks that take
 * either a response bean (MineBean, AppUpgradeBean, SignInBean or UpgradeControlBean) or a String
 * message. BasePresenter's type argument binds the Presenter to this View.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.MineBean;
import com.pelnenex.tag_tree.api.bean.SignInBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface MainActivityContract {

    interface View extends BaseView {
        void loadCountSucc(MineBean mineBean);

        void loadCountFail(String msg);

        void upgradeFail(String msg);

        void upgradeSucc(AppUpgradeBean appUpgradeBean);

        void signFail(String msg);

        void signSucc(SignInBean signInBeans);

        void upgradeOnSucc(UpgradeControlBean upgradeControlBean);

        void upgradeOffFail(String msg);
    }

    interface Presenter extends BasePresenter<MainActivityContract.View> {

        void redCount(String taskType, String data);

        /**
         * Unlike the other requests here, upgrade also sends the app's version.
         */
        void upgrade(String taskType, String data, String version);

        void sign(String taskType,String data);

        void control(String taskType, String data);
    }

}
