package com.pelnenex.tag_tree.mvp.contract;

import com.pelnenex.tag_tree.api.bean.Bean;
import com.pelnenex.tag_tree.api.bean.DarftBean;
import com.pelnenex.tag_tree.mvp.presenter.BasePresenter;
import com.pelnenex.tag_tree.mvp.view.BaseView;

/**
 * delDarft answers through delSucc or delFail rather than a delDarft pair. load answers through
 * loadSucc or loadFail.
 */
public interface DarftFragmentContract {
      interface  View extends BaseView {
          void loadSucc(DarftBean bean);
          void loadFail(String error);
          void delSucc(Bean bean);
          void delFail(String error);
      }
      interface  Presenter extends BasePresenter<View> {
          void load(String taskType, String data);
          void delDarft(String taskType, String data);
      }
}
