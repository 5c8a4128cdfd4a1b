/*
 * Has the same area request and AreaBean callbacks as AreaPickContract and AreaPickTwoContract.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AreaBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface AreaPickThreeContract {
    interface View extends BaseView{
        void areaSucc(AreaBean area);
        void areaFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void area(String taskType, String data);
    }
}
