/*
 * Binds a draft editing View to a presenter typed on it through BasePresenter; load and update
 * each take a taskType string and a data string, and each has its own failure callback that
 * carries only an error message.
 */
package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.DarftDetailBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load yields a DarftDetailBean through loadSucc. update reports a WorkBenchBean through
 * updateSucc.
 */
public interface CompileDarftContract {
      interface  View extends BaseView {
          void loadSucc(DarftDetailBean bean);
          void loadFail(String error);
          void updateSucc(WorkBenchBean bean);
          void updateFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void update(String taskType, String data);
      }
}
