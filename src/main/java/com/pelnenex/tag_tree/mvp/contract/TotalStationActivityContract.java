/*
 * Defines load and addCount requests; load succeeds with a TotalStationBean and addCount with an
 * AddCountBean, and both fail with a message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.AddCountBean;
import com.pelnenex.tag_tree.api.bean.TotalStationBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface TotalStationActivityContract {
    interface Presenter extends BasePresenter<View>{
        void load(String taskType, String data);
        /**
         * addCount has its own callback pair, separate from load's.
         */
        void addCount(String taskType, String data);
    }

    interface View extends BaseView{
        void loadSucc(TotalStationBean bean);
        void loadFail(String msg);
        void addCountSucc(AddCountBean bean);
        void addCountFail(String msg);
    }
}
