/*
 * Pairs load and update requests with view callbacks. loadSucc receives an InfoBean and updateSucc
 * a plain Bean, while loadFail and updateFail receive error strings. Both requests take taskType
 * and data.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.InfoBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * 意图：编辑信息
 */
public interface EditPersonalInfoContract {
    interface View extends BaseView {

        void loadSucc(InfoBean bean);

        void loadFail(String error);

        void updateSucc(Bean bean);

        void updateFail(String error);
    }

    interface Presenter extends BasePresenter<View> {

        void load(String taskType, String data);

        void update(String taskType, String data);
    }
}
