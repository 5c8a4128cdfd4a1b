package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.BookSearchBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * load answers through loadSucc with a BookSearchBean or through loadFail with an error string.
 */
public interface BookSearchContract {
      interface  View extends BaseView {
          void loadSucc(BookSearchBean bean);
          void loadFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
      }
}
