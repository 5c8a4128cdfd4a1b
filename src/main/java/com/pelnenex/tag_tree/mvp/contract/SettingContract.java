/*
 * Defines one out request; its success carries a plain Bean and its failure a message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SettingContract {
    interface Presenter extends BasePresenter<View>{
        void out(String taskType, String data);
    }

    interface View extends BaseView{
        void outSucc(Bean bean);
        void outFail(String msg);
    }
}
