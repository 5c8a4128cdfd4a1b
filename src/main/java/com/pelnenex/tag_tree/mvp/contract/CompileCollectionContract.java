/*
 * Couples a collection editing View with its presenter: load returns a CollectDetailBean, while
 * delCollect and update both report a WrapBean, so the View tells them apart only by which
 * callback fires. Every request takes a taskType and a data string.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.CollectDetailBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

public interface CompileCollectionContract {
      interface  View extends BaseView {
          void loadSucc(CollectDetailBean bean);
          void loadFail(String error);
          void delSucc(WrapBean bean);
          void delFail(String error);
          void updateSucc(WrapBean bean);
          void updateFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void delCollect(String taskType, String data);
          void update(String taskType,  String data);
      }
}
