/*
 * load takes a taskType and a data string and answers with a LabelBean, or a failure message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AllLabelContract {
    interface View extends BaseView{
        void loadSucc(LabelBean labelBean);
        void loadFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
    }
}
