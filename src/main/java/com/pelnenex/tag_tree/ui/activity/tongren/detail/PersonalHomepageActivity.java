/*
 * Screen for a personal home page built on BaseActivity and an MVP presenter. The layout comes
 * from attachLayoutRes. The presenter is supplied by a Dagger component built in initInjector from
 * the application-wide component plus this screen's own modules. initViews attaches this activity
 * to the presenter as its view before calling load(). Because initViews uses presenter, injection
 * must have run before it, or presenter is still null.
 */
package com.pelnenex.tag_tree.ui.activity.tongren.detail;

import android.content.Context;
import android.content.Intent;

import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.PersonalHomeBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerPersonalHomeComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.PersonalHomeModule;
import com.pelnenex.tag_tree.mvp.contract.PersonalHomeContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;

import javax.inject.Inject;

public class PersonalHomepageActivity extends BaseActivity implements PersonalHomeContract.View {
    private String authorId = "";
    @Inject
    PersonalHomeContract.Presenter presenter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    protected void initInjector() {
        BaseApplication application = ((BaseApplication) getApplication());
        // The application-wide component is the parent of the per-screen component built below,
        // giving it access to shared bindings.
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();
        // ActivityModule receives this activity and PersonalHomeModule supplies this screen's
        // bindings; inject(this) fills the @Inject presenter field.
        DaggerPersonalHomeComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .personalHomeModule(new PersonalHomeModule())
                .build().inject(this);
    }

    @Override
    protected void initViews() {
        // Attaching first lets the presenter call loadSucc or loadFail on this activity once a
        // load it starts completes.
        presenter.attachView(this);
        load();
    }
    /**
     * Puts the author id into the intent under the key "EXTRA_USER_NUM", which is the key a reader
     * of this extra must use. Starting an activity from a non-activity Context requires
     * FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
     */
    public static void start(Context context,String authorId){
        context.startActivity(new Intent(context,PersonalHomepageActivity.class).
                putExtra("EXTRA_USER_NUM",authorId));
    }
    private void load(){
    }

    @Override
    public void loadSucc(PersonalHomeBean bean) {

    }

    @Override
    public void loadFail(String message) {

    }
}
