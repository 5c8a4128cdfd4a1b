/*
 * Same shape as AdvertisingContract: update takes a taskType and a data string and answers through
 * updateSucc or updateFail.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.UpdateAdvertisingBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface Advertising_v2Contract {
    interface View extends BaseView{
        void updateSucc(UpdateAdvertisingBean updateAdvertising);
        void updateFail(String message);
    }
    interface Presenter extends BasePresenter<View>{
        void update(String taskType, String data);
    }
}
