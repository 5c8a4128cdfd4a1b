/*
 * Pairs a view and presenter for one collect request: the presenter takes a task type and a data
 * string, and the view receives either a HomeCollectionBean or a failure message string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.HomeCollectionBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface HomeCollect_v2Contract {
    interface View extends BaseView{
      void collectSucc(HomeCollectionBean homeCollectionBean);
      void collectFail(String msg);
    }

    interface Presenter extends BasePresenter<HomeCollect_v2Contract.View>{
     void collect(String taskType, String data);

}
}
