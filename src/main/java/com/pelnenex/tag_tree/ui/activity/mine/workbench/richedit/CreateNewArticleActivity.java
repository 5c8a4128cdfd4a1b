/*
 * Lets the user write a new article in a rich-text WebView editor, with a title, an author's note
 * and an optional content warning, and saves it through the injected presenter. initViews attaches
 * the presenter and wires every listener, so injection and view binding must already have run.
 * Each editor change stores the HTML in mContent and then, asynchronously, the plain text in
 * mValue. saveArticle packs these and the view texts into a JSON payload, DES-encodes it and
 * passes it to presenter.create. createSucc keeps the returned work number for later saves, and
 * the note and warning come back from child activities through onActivityResult.
 */
package com.pelnenex.tag_tree.ui.activity.mine.workbench.richedit;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.pelnenex.tag_tree.BaseApplication;
import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.CollectBean;
import com.pelnenex.tag_tree.api.bean.DarftDetail_v2Bean;
import com.pelnenex.tag_tree.api.bean.MultipleLinesBean;
import com.pelnenex.tag_tree.api.bean.WrapBean;
import com.pelnenex.tag_tree.api.bean.WorkBenchBean;
import com.pelnenex.tag_tree.injector.components.ApplicationComponent;
import com.pelnenex.tag_tree.injector.components.DaggerCreateNewArticleComponent;
import com.pelnenex.tag_tree.injector.modules.ActivityModule;
import com.pelnenex.tag_tree.injector.modules.CreateNewArticleModule;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.listener.TextChangedListener;
import com.pelnenex.tag_tree.mvp.contract.CreateNewArticleContract;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddAuthorWordActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.AddWarnActivity;
import com.pelnenex.tag_tree.ui.widget.SwitchButton;
import com.pelnenex.tag_tree.utils.DESUtils;
import com.pelnenex.tag_tree.utils.LoginInfoUtils;
import com.pelnenex.tag_tree.utils.SystemUtils;
import com.pelnenex.tag_tree.utils.ToastUtils;

import javax.inject.Inject;

import jp.wasabeef.richeditor.RichEditor;

public class CreateNewArticleActivity extends BaseActivity implements CreateNewArticleContract.View{

   @BindView(R.id.flBack)
   FrameLayout flBack;
   @BindView(R.id.fl_update)
   FrameLayout flUpdate;
   @Inject
   CreateNewArticleContract.Presenter presenter;
   @BindView(R.id.tvWordCount)
   TextView tvWordCount;
   @BindView(R.id.editor)
   RichEditor richEditor;
   @BindView(R.id.iv_undo)
   ImageView ivUndo;
   @BindView(R.id.iv_redo)
   ImageView ivRedo;
   @BindView(R.id.iv_bold)
   ImageView ivBold;
   @BindView(R.id.iv_italic)
   ImageView ivItalic;
   @BindView(R.id.iv_line)
   ImageView ivLine;
   @BindView(R.id.iv_left)
   ImageView ivLeft;
   @BindView(R.id.iv_center)
   ImageView ivCenter;
   @BindView(R.id.iv_right)
   ImageView ivRight;
   @BindView(R.id.iv_indent)
   ImageView ivIndent;
   @BindView(R.id.iv_colon)
   ImageView ivColon;
   @BindView(R.id.iv_crlf)
   ImageView ivCrlf;
   @BindView(R.id.tvContentCount)
   TextView tvContentCount;
   @BindView(R.id.edit_name)
   EditText editName;
   /**
    * Only its selected flag is used, read by the page's JavaScript through isEnterMultiline.
    */
   MultipleLinesBean bean = new MultipleLinesBean();
   @BindView(R.id.tv_author_word)
   TextView tvAuthorWord;
   @BindView(R.id.sb_warn)
   SwitchButton sbWarn;
   @BindView(R.id.tv_warning)
   TextView tvWarning;
   @BindView(R.id.tv_author_count)
   TextView tvAuthorCount;
   @BindView(R.id.tv_title_warn)
   TextView tvTitleWarn;
   @BindView(R.id.ll_tab)
   LinearLayout llTab;
   private String worksNo="";//作品编号
   /**
    * Set to true by the save button and back to false by each editor text change.
    */
   private boolean isUpdate=false;
   /**
    * Latest HTML from the editor; the save button refuses to save while it is empty.
    */
   private String mContent="";
   /**
    * Plain text of the editor, filled by the RE.getText callback after each change, so it can
    * briefly lag mContent.
    */
   private String mValue="";
   /**
    * First 150 characters of mValue at most, recomputed only when the save button is pressed.
    */
   private String mSummary="";
   /**
    * Author's note and its count, sent to and returned from AddAuthorWordActivity under request
    * code 301.
    */
   private String mWordContent="";
   private String mCount="";
   /**
    * Warning text and its chosen index, sent to and returned from AddWarnActivity under request
    * code 302.
    */
   private String mWarnContent="";
   private int mSelectPos;

   @Override
   protected void initInjector() {
      BaseApplication app = (BaseApplication) getApplication();
      ApplicationComponent component = BaseApplication.getApplicationComponent();
      // Builds the component on the application component and injects this activity, which sets
      // presenter.
      DaggerCreateNewArticleComponent.builder()
              .applicationComponent(component)
              .activityModule(new ActivityModule(this))
              .createNewArticleModule(new CreateNewArticleModule())
              .build().inject(this);
   }

   @Override
   protected int attachLayoutRes() {
      return R.layout.activity_create_new_article;
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Fills the @BindView fields and hooks up the @OnClick handler; the views are null before
      // this call.
      ButterKnife.bind(this);
   }

   @Override
   protected void initViews() {
     // Attached before the listeners, since editor changes can trigger saveArticle and so
     // presenter.create.
     presenter.attachView(this);
     initEditor();
     initListener();
   }

   private void initEditor() {
      // Only styles the editor's own page: size, text colour, background, padding and the
      // empty-state hint.
      richEditor.setEditorFontSize(15);
      richEditor.setEditorFontColor(Color.parseColor("#FFA6AAAD"));
      richEditor.setEditorBackgroundColor(Color.WHITE);
      richEditor.setPadding(15,5,15,5);
      richEditor.setPlaceholder("请输入正文…");
   }

   private void initListener() {
      // Methods under JsInterface run on a WebView background thread, not the UI thread; this one
      // only reads bean.
      richEditor.addJavascriptInterface(new Object() {
         @JavascriptInterface
         public boolean isEnterMultiline() {
            return bean.isSelected();
         }
      },"JsInterface");
      ivCrlf.setOnClickListener(new OnViewClickListener() {
         @Override
         public void onViewClicked(View view) {
            // prepareInsert is called first so that the break is inserted where the caret was.
            richEditor.loadUrl("javascript:RE.prepareInsert();RE.insertHTML('<br>');");
         }
      });
      editName.addTextChangedListener(new TextChangedListener(){
         @Override
         public void afterTextChanged(Editable editable) {
            // Counts the title's characters, e.g. a 12-character title puts 12 into the
            // title_word_count format.
            tvWordCount.setText(String.format(BaseApplication.getContext().getString(R.string.title_word_count),editable.length()));
         }
      });
      richEditor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
         @Override
         public void onTextChange(String text) {
            isUpdate=false;
            mContent=text;//富文本
            // RE.getText returns the editor's text without markup; the result arrives in the
            // callback later.
            richEditor.evaluateJavascript("javascript:RE.getText()", new ValueCallback<String>() {
               @Override
               public void onReceiveValue(String res) {
                  // evaluateJavascript hands back the result JSON-encoded, so a string arrives
                  // wrapped in double quotes. The JSON string is decoded before the text is stored
                  // and counted.
                  Object parsed = JSON.parse(res);
                  res = parsed == null ? "" : parsed.toString();
                  mValue=res;
                  // Saves automatically while the text is 2 to 4 characters long, e.g. the 2nd,
                  // 3rd and 4th typed characters each save, so a work can exist and worksNo can be
                  // set before the user presses save; the summary sent is whatever mSummary
                  // already holds.
                  if (res.length()>=2&&res.length()<5){
                     saveArticle(editName.getText().toString(),mSummary,mContent,tvAuthorWord.getText().toString(),tvWarning.getText().toString());
                  }
                  // The count is of plain text, e.g. "<b>hi</b>" is counted as 2.
                  tvContentCount.setText(String.format(BaseApplication.getContext().getString(R.string.content_word_count),res.length()));
               }
            });
         }
      });
      tvAuthorWord.setOnClickListener(new OnViewClickListener() {
         @Override
         public void onViewClicked(View view) {
            Intent intent = new Intent(CreateNewArticleActivity.this, AddAuthorWordActivity.class);
            Bundle bundle = new Bundle();
            // Sends the current note and count so the next screen can prefill them.
            bundle.putString("mContent",mWordContent);
            bundle.putString("mCount",mCount);
            intent.putExtras(bundle);
            startActivityForResult(intent,301);
         }
      });
      sbWarn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
         @Override
         public void onCheckedChanged(CompoundButton button, boolean isChecked) {
           // The switch only enables or disables the warning text and recolours its title; it does
           // not clear a chosen warning.
           if (isChecked){
              tvTitleWarn.setTextColor(Color.parseColor("#FF3D3E40"));
              tvWarning.setEnabled(true);
           }else{
              tvTitleWarn.setTextColor(Color.parseColor("#FFA6AAAD"));
              tvWarning.setEnabled(false);
           }
         }
      });
      tvWarning.setOnClickListener(new OnViewClickListener() {
         @Override
         public void onViewClicked(View view) {
            Intent intent = new Intent(CreateNewArticleActivity.this, AddWarnActivity.class);
            Bundle bundle = new Bundle();
            // Sends the current warning and index so the next screen can restore the earlier
            // choice.
            bundle.putString("mWarnContent",mWarnContent);
            bundle.putInt("mSelectPos",mSelectPos);
            intent.putExtras(bundle);
            startActivityForResult(intent,302);
         }
      });
      flUpdate.setOnClickListener(new OnViewClickListener() {
         @Override
         public void onViewClicked(View view) {
            isUpdate=true;
            // Title is checked before content; on either failure the keyboard is hidden first so
            // that the toast can be seen, and nothing is saved.
            if (TextUtils.isEmpty(editName.getText().toString())){
               SystemUtils.hideSoftKeyBoard2(CreateNewArticleActivity.this);
               ToastUtils.showToast("文章标题不能为空");
               return;
            }
            if (TextUtils.isEmpty(mContent)){
               SystemUtils.hideSoftKeyBoard2(CreateNewArticleActivity.this);
               ToastUtils.showToast("文章内容不能为空");
               return;
            }
            if (mValue != null) {
               // e.g. 200 characters of text give the first 150, and 80 give all 80.
               if (mValue.length()>=150){
                  mSummary=mValue.substring(0,150);
               }else{
                  mSummary=mValue;
               }
            } else {
               mSummary=null;
            }
            saveArticle(editName.getText().toString(),mSummary,mContent,tvAuthorWord.getText().toString(),tvWarning.getText().toString());
         }
      });
   }
   //新增
   private void saveArticle(String title, String summary, String content, String autWord, String worning) {
      // Builds the payload fresh on each call; the same fields go out for a first save and for
      // later saves, which differ only in worksNo.
      try {
         JSONObject jsonObject = new JSONObject();
         // Credentials come from the stored login, not from this screen.
         jsonObject.put("uid",LoginInfoUtils.getUID());
         jsonObject.put("token", LoginInfoUtils.getTOKEN());
         // worksNo stays empty until the first save's answer gives the new work's number.
         jsonObject.put("worksNo", worksNo);//新增时不去传值
         jsonObject.put("title", title);
         jsonObject.put("summary", summary);
         jsonObject.put("content", content);
         jsonObject.put("authorWord", autWord);
         // Length of the HTML string, tags included, e.g. "<b>hi</b>" gives "9", and empty content
         // gives "0".
         jsonObject.put("wordCount", TextUtils.isEmpty(content)?"0":content.length()+"");//字数
         jsonObject.put("region", "");
         jsonObject.put("imgUrl", "");
         jsonObject.put("type", "article");
         jsonObject.put("warning", worning);
         jsonObject.put("collectionId", "");//新增时不去传值
         jsonObject.put("isCharge", "");//新增时不去传值
         jsonObject.put("chargeTime", "");//新增时不去传值
         jsonObject.put("tagNos", "");//新增时不去传值
         jsonObject.put("freeTags", "");//新增时不去传值
         jsonObject.put("imgLists", "");//新增时不去传值
         String json = jsonObject.toString();//保存操作，上传字段
         // Any exception while building or encoding is only printed, so the save is dropped
         // without a toast.
         String encode = DESUtils.encode(json);
         presenter.create("34",encode);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Also runs when returning from the note and warning screens.
      SystemUtils.hideSoftKeyBoard2(CreateNewArticleActivity.this);
   }

   @OnClick({R.id.flBack, R.id.iv_undo,R.id.iv_redo, R.id.iv_bold, R.id.iv_italic,
           R.id.iv_line,R.id.iv_indent, R.id.iv_colon, R.id.iv_center, R.id.iv_left, R.id.iv_right})
   public  void onClick(View view) {
      // flBack closes the screen; each other id applies a format or an undo or redo to the current
      // selection inside the WebView.
      switch (view.getId()) {
         case R.id.flBack:
            finish();
            break;
         case R.id.iv_undo:
            richEditor.undo();
            break;
         case R.id.iv_redo:
            richEditor.redo();
            break;
         case R.id.iv_bold:
            richEditor.setBold();
            break;
         case R.id.iv_italic:
            richEditor.setItalic();
            break;
         case R.id.iv_line:
            richEditor.setStrikeThrough();
            break;
         case R.id.iv_indent:
            richEditor.setIndent();
            break;
         case R.id.iv_colon:
            richEditor.setBlockquote();
            break;
         case R.id.iv_center:
            richEditor.setAlignCenter();
            break;
      }
   }
   @Override
   public void createSucc(WorkBenchBean bean) {
      // A non-empty message is the new work's number, kept so that later saves update that work.
      // An empty one shows the error toast.
      if (!TextUtils.isEmpty(bean.getBody().getMsg())){
         worksNo=bean.getBody().getMsg();
         return;
      }
      ToastUtils.showToast("作品异常");
   }

   /**
    * Results for draft loading, collecting and publishing come through the shared view contract
    * and are ignored here.
    */
   @Override
   public void loadSucc(DarftDetail_v2Bean bean) {

   }

   @Override
   public void loadFail(String error) {

   }

   @Override
   public void collectSucc(CollectBean bean) {

   }

   @Override
   public void collectFail(String error) {

   }

   @Override
   public void publishSucc(WrapBean bean) {

   }

   @Override
   public void publishFail(String error) {

   }

   @Override
   public void createFail(String msg) {
      // Shows the same toast whatever message the presenter passes.
      ToastUtils.showToast("保存失败");
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Cancelled results leave the note and warning as they were.
      if (resultCode==RESULT_OK){
         if (requestCode==301){
            if (null != data) {
               // Both fields are overwritten even when empty, but the visible texts change only
               // for a non-empty note, so an emptied note still shows the old text.
               mWordContent = data.getStringExtra("authorWord");
               mCount = data.getStringExtra("authorCount");
               if (!TextUtils.isEmpty(mWordContent)) {
                  // The note comes back as HTML and is rendered as styled text.
                  tvAuthorWord.setText(Html.fromHtml(mWordContent));
                  tvAuthorCount.setText(String.format(BaseApplication.getContext()
                          .getString(R.string.author_word_count), mCount));
               }
            }
         }
         if (requestCode==302){
            if (null != data){
               mWarnContent=data.getStringExtra("warnWord");
               // Defaults to index 0 when the extra is missing.
               mSelectPos = data.getIntExtra("mSelectPos", 0);
               // A null or empty warning clears the shown text.
               tvWarning.setText(Html.fromHtml(TextUtils.isEmpty(mWarnContent)?"":mWarnContent));
            }
         }
      }
   }

}
