/*
 * Declares two label requests, loadOri and loadSlash, and both succeed with a LabelBean. Separate
 * callback pairs let the view tell which request a LabelBean came from.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.LabelBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface LabelContract {
    interface View extends BaseView{
      void loadOriSucc(LabelBean labelBean);
      void loadOriFail(String msg);

      void loadSlashSucc(LabelBean labelBean);
      void loadSlashFail(String msg);

    }

    interface Presenter extends BasePresenter<LabelContract.View>{
      void loadOri(String taskType, String data);

      void loadSlash(String taskType, String data);
}

}
