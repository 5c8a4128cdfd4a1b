/*
 * Defines one load request answered with a LabelBean, the same type RiBaoFragment_v2Contract's
 * loadTag yields, or with a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface SlashLabelContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(LabelBean bean);
        void loadFail(String msg);
    }
}
