/*
 * Defines one load request whose outcome reaches the view as a SlashBean in loadSucc or as a
 * message in loadFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.SlashBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SlashContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(SlashBean bean);
        void loadFail(String msg);
    }
}
