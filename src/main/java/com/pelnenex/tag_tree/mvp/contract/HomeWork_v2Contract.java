/*
 * Covers three requests, load, collect and logWork, and each one is answered by its own success
 * and failure callback on the view.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.api.bean.HomeLogWorkBean;
import com.pelnenex.tag_tree.api.bean.HomeWorksBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeWork_v2Contract {
    interface View extends BaseView{
     void loadSucc(HomeWorksBean homeWorksBean);
     void loadFail(String msg);
        /**
         * collectSucc takes the same HomeCollectionBean as HomeCollect_v2Contract and
         * HomePageContract. logWorkSucc takes the same HomeLogWorkBean as the home page contracts.
         */
        void collectSucc(HomeCollectionBean homeCollectionBean);
        void collectFail(String msg);
        void logWorkSucc(HomeLogWorkBean homeLogWorkBean);
        void logWorkFail(String msg);

    }

    interface Presenter extends BasePresenter<HomeWork_v2Contract.View>{
        void load(String taskType, String data);
        void collect(String taskType, String data);
        void logWork(String taskType,String data);
}
}
