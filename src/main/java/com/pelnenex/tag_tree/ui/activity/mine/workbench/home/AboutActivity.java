/*
 * About screen that shows the installed version name. It has entries that open a thanks screen, a
 * web page, the user agreement and privacy documents, and a manual update check. The update check
 * takes two presenter round trips: upgradeControl asks whether upgrading is switched on, and
 * upgradeOnSucc calls upgrade only when the returned status is "on". upgradeSucc then compares the
 * offered version with the installed one and either shows a download dialog or reports that the
 * app is current. Both requests send a DES-encoded JSON body built from the logged-in uid and
 * token.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AppUpgradeBean;
import com.pelnenex.tag_tree.api.bean.UpgradeControlBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerAboutComponent;
import com.pelnenex.tag_tree.injector.modules.AboutModule;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.mvp.contract.AboutContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.DateFormatter;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity implements AboutContract.View {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    /**
     * Starts empty and is filled in initViews. The version line is only set when getVersionName
     * returns a non-empty name; otherwise tvVersion keeps its layout text.
     */
    private String curVersion="";
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.ll_top_parent)
    LinearLayout llTopParent;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.ll_tks)
    LinearLayout llTks;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_link)
    TextView tvLink;
    @BindView(R.id.ll_upgrade)
    LinearLayout llUpgrade;
    @BindView(R.id.ll_link)
    LinearLayout llLink;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;

    @Inject
    AboutContract.Presenter presenter;
    @Override
    protected void initInjector() {
        BaseApplication application = (BaseApplication) getApplication();
        ApplicationComponent applicationComponent = BaseApplication.getApplicationComponent();

        // presenter is null until inject(this) runs at the end of this chain.
        DaggerAboutComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .aboutModule(new AboutModule())
                .build().inject(this);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_about;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initViews() {
        // attachView comes before any listener is set, so no click handler can call the presenter
        // before it has a view.
        presenter.attachView(this);

        curVersion = SystemUtils.getVersionName(this);
        if(!TextUtils.isEmpty(curVersion))
            tvVersion.setText("当前版本 "+curVersion);
        flBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llTks.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                startActivity(new Intent(AboutActivity.this,ThanksActivity.class));
            }
        });
        tvEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        llLink.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                openLink("https://www.storyhub.example");
            }
        });
        llUpgrade.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                upgradeControl();
            }
        });

        tvAgreement.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(AboutActivity.this,UserAgreementActivity.class);
                // The document path is appended to NetworkModule.URL, so both documents follow
                // whatever server base that constant holds. The file name is already
                // percent-encoded for the URL.
                intent.putExtra("url",com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "files/App%E6%9C%8D%E5%8A%A1%E5%8D%8F%E8%AE%AE.pdf");
                startActivity(intent);
            }
        });
        tvPrivacy.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View view) {
                Intent intent = new Intent(AboutActivity.this,PrivacyActivity.class);
                intent.putExtra("url",com.pelnenex.tag_tree.injector.modules.NetworkModule.URL + "files/App_Tencent.pdf");
                startActivity(intent);
            }
        });
    }

    /**
     * First step of the update check. It sends clientType "Android" with the login to
     * presenter.control, and upgradeOnSucc handles the reply. If building or encoding throws, the
     * exception is only printed and no request goes out.
     */
    private void upgradeControl() {
        try
        {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("clientType","Android");
            String jsonString= object.toString();
            String des = DESUtils.encode(jsonString);
            presenter.control("144",des);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Second step, called only from upgradeOnSucc. It adds the installed version code as
     * appVersion in the encoded body and also passes the version name separately to
     * presenter.upgrade.
     */
    private void upgrade() {
        try
        {
            JSONObject object = new JSONObject();
            object.put("uid", LoginInfoUtils.getUID());
            object.put("token", LoginInfoUtils.getTOKEN());
            object.put("clientType","android");
           object.put("appVersion", SystemUtils.getVersionCode(this));
            String jsonString= object.toString();
            String des = DESUtils.encode(jsonString);
            presenter.upgrade("143",des,""+SystemUtils.getVersionName(this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    @Override
    public void upgradeSucc(AppUpgradeBean bean) {
        // A null body or a null resultMap ends the method with no dialog and no toast.
        if(bean.getBody()!=null){
           AppUpgradeBean.BodyEntity.ResultMapEntity resultMap =  bean.getBody().getResultMap();
           if(resultMap!=null){
               // canUpgrade compares the server's version string against this installed app; only
               // a true result opens the dialog.
               boolean canUpgrade = SystemUtils.canUpgrade(resultMap.getVersion(),this);
               if(canUpgrade){
                   AlertDialog.Builder builder = new AlertDialog.Builder(this);
                   // Not cancelable, so a back press or an outside tap cannot dismiss it. The user
                   // must choose cancel, whose null listener just closes the dialog, or download,
                   // which passes resultMap's url to openLink.
                   builder.setCancelable(false);
                   // The message lists the version, the createTime formatted as yyyy-MM-dd, and
                   // the description, each after its label.
                   builder.setTitle("发现新版本").setMessage(String.format("版本号：%s\n更新时间：%s\n更新内容：\n%s",resultMap.getVersion(),DateFormatter.format(resultMap.getCreateTime(),"yyyy-MM-dd"),resultMap.getDescription()));

                   builder.setNegativeButton("取消",null);
                   builder.setPositiveButton("立即下载", new DialogInterface.OnClickListener() {
                       @Override
                       public void onClick(DialogInterface dialog, int which) {
                           openLink(resultMap.getUrl());
                       }
                   });
                   builder.show();
               }else{
                   ToastUtils.showToast("已经是最新版本");
               }
           }
        }
    }

    /**
     * Opens the URI in whatever app handles ACTION_VIEW for it. It serves both the fixed site
     * entry and the server-supplied download url.
     */
    private void openLink(String url) {
        Uri  uri= Uri.parse(url);
        //借助intent跳转
        Intent intent=new Intent(Intent.ACTION_VIEW,uri);
        startActivity(intent);
    }

    @Override
    public void upgradeFail(String info) {
        // Shows the presenter's failure text unchanged.
        ToastUtils.showToast(info);
    }

    @Override
    public void upgradeOnSucc(UpgradeControlBean bean) {
        // Only the exact lowercase status "on" continues to upgrade(). Any other status, including
        // null, shows the up-to-date toast, while a null body or result shows nothing.
        if(bean.getBody()!=null){
            if(bean.getBody().getResult()!=null){
                String status = bean.getBody().getResult().getStatus();
                if("on".equals(status)){
                    upgrade();
                }else{
                    ToastUtils.showToast("已是最新版本");
                }
            }
        }
    }

    @Override
    public void upgradeOffFail(String info) {

    }
}
