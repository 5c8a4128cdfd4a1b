/*
 * Runs a quiz of ceremony questions passed in through the launching Intent, showing one question
 * at a time in four check boxes and adding up a score. initViews reads the question bean and the
 * earlier score, shows the first question and works out the expected answer letters. The Next
 * handler scores the current selection with isAnswerTrue and clears the boxes. It then either
 * shows the next question the same way or, after the last one, opens a pass or fail screen based
 * on the combined score. The fields curIndex, ceremonyBean, answer, multiAnswer and score2 carry
 * state between clicks.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.List;

public class CeremonyActivity extends BaseActivity {
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rb_A)
    CheckBox rbA;
    @BindView(R.id.rb_B)
    CheckBox rbB;
    @BindView(R.id.rb_C)
    CheckBox rbC;
    @BindView(R.id.rb_D)
    CheckBox rbD;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    /**
     * Holds rbA to rbD in A-to-D order so loops can index them; box i matches answerList entry i
     * and the letter at position i.
     */
    private CheckBox[] radios = new CheckBox[4];
    private int curIndex = 0;//当前题目下标
    private int score1;//上一页传入的分数
    private int score2 = 0;//本页累计得分
    private List<AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean> ceremonyQuestion;
    private String answer = "";//单选题和多选题的正确答案
    private String multiAnswer = "";//排序题的正确答案
    /**
     * Read from the "subData" extra; when it is null or has no result maps nothing is shown, but
     * Next still works and ends the quiz once a box is checked.
     */
    private AnswerLedgeBean mBean;
    /**
     * The question now on screen; isAnswerTrue scores against it, so it must be replaced only
     * after scoring.
     */
    private AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean ceremonyBean;
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_ceremony;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        radios[0] = rbA;
        radios[1] = rbB;
        radios[2] = rbC;
        radios[3] = rbD;
        mBean = (AnswerLedgeBean) getIntent().getSerializableExtra("subData");
        // The earlier score defaults to 0 when the extra is absent, and is added to score2 only at
        // the end.
        score1 = getIntent().getIntExtra("score1",0);
        if (mBean!=null){
            AnswerLedgeBean.BodyBean.ResultMapsBean resultMaps = mBean.getBody().getResultMaps();
            if (resultMaps!=null){
                ceremonyQuestion = resultMaps.getCeremonyQuestion();
                if (ceremonyQuestion.size()>0){
                    ceremonyBean = ceremonyQuestion.get(curIndex);
                    // Only "single" questions get the listener, so their boxes act like radio
                    // buttons; setting null for other types lets several boxes be checked at once.
                    if ("single".equals(ceremonyBean.getQuestionType())){
                        for (int i = 0; i < radios.length; i++) {
                            radios[i].setOnCheckedChangeListener(listener);
                        }
                    }else {
                        for (int i = 0; i < radios.length; i++) {
                            radios[i].setOnCheckedChangeListener(null);
                        }
                    }
                    // The counter is 1-based, e.g. the first of 10 questions shows "1/10".
                    tvCount.setText((curIndex+1)+"/"+ceremonyQuestion.size());
                    tvTitle.setText(ceremonyBean.getQuestionTitle()+getQsType(ceremonyBean.getQuestionType()));
                    //题型文字的字体大小和颜色
                    SpannableString spannableString = new SpannableString(tvTitle.getText().toString());
                    // The last five characters of the title are the type label from getQsType,
                    // e.g. "(单选题)" is five characters, so the range length-5 to length styles just
                    // that label at 16dp in grey.
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF6C6C6C"));
                    spannableString.setSpan(new AbsoluteSizeSpan(16,true),tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(foregroundColorSpan,tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(spannableString);

                    // The remark from the question is shown as a hint under the options.
                    tvTip.setText("*小提示："+ceremonyBean.getRemark());
                    List<AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean.AnswerListBean> answerList = ceremonyBean.getAnswerList();
                    // Option texts and answer keys are set only when the question has at least
                    // four answers; otherwise answer and multiAnswer keep the previous question's
                    // values.
                    if (answerList.size()>=4){
                        radios[0].setText("A."+answerList.get(0).getAnswerTitle());
                        radios[1].setText("B."+answerList.get(1).getAnswerTitle());
                        radios[2].setText("C."+answerList.get(2).getAnswerTitle());
                        radios[3].setText("D."+answerList.get(3).getAnswerTitle());
                        // For single and multi questions, answer lists the letters of options with
                        // nonzero weight in A-to-D order, e.g. weights 0,5,0,5 give "BD".
                        if (!ceremonyBean.getQuestionType().equals("sort")){
                            StringBuffer buffer = new StringBuffer();
                            if (answerList.get(0).getAnswerWeight()!=0) buffer.append("A");
                            if (answerList.get(1).getAnswerWeight()!=0) buffer.append("B");
                            if (answerList.get(2).getAnswerWeight()!=0) buffer.append("C");
                            if (answerList.get(3).getAnswerWeight()!=0) buffer.append("D");
                            answer = buffer.toString();
                        }else {
                            StringBuffer buffer = new StringBuffer();
                            // For sort questions, multiAnswer walks the answers in list order and
                            // writes the letter for each answerSort rank, e.g. ranks 2,1,4,3 give
                            // "BADC"; ranks outside 1 to 4 add nothing.
                            for (int i = 0; i < answerList.size(); i++) {
                                int answerSort = answerList.get(i).getAnswerSort();
                                if (answerSort==1) buffer.append("A");
                                if (answerSort==2) buffer.append("B");
                                if (answerSort==3) buffer.append("C");
                                if (answerSort==4) buffer.append("D");
                            }
                            multiAnswer = buffer.toString();
                        }
                    }
                }
            }
        }
        // Click handlers are attached after the first question is shown, whether or not any data
        // arrived.
        initListener();
    }


    /**
     * When a box becomes checked, keeps it and unchecks every other box. Unchecking fires this
     * listener again with isChecked false, which does nothing, so the loop does not recurse.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (int j = 0; j < radios.length; j++) {
                    if (buttonView.getId() == (radios[j].getId())) {
                        radios[j].setChecked(true);
                    } else {
                        radios[j].setChecked(false);
                    }
                }
            }
        }

    };

    private void initListener() {
        // Returns to MainActivity. CLEAR_TOP removes the activities above it, and SINGLE_TOP
        // reuses the running instance instead of creating a new one; then this screen finishes.
        tvFinish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent = new Intent(CeremonyActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });

        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next needs at least one checked box; otherwise it shows a toast and stays on the
                // question.
                if (!rbA.isChecked()&&!rbB.isChecked()&&!rbC.isChecked()&&!rbD.isChecked()){
                    ToastUtils.showToast("请选择答案");
                    return;
                }
                if (ceremonyBean!=null){
                    //判断当前题目是否答对并累加分数
                    isAnswerTrue(ceremonyBean);
                }
                // Boxes are cleared after scoring, because isAnswerTrue reads their check state,
                // and before the listener is swapped for the next question.
                clearChecked();
                // After the last question, or with no question list, the combined score picks the
                // result screen: 60 or more passes. For example, score1 40 plus score2 20 passes,
                // and 40 plus 15 does not.
                if (ceremonyQuestion==null||curIndex>=ceremonyQuestion.size()-1){
                    Log.e("score","总分 = "+(score1+score2));
                    if (score1+score2>=60){
                        Intent intent = new Intent(CeremonyActivity.this,AnswerResultPassActivity.class);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(CeremonyActivity.this,AnswerResultNoPassActivity.class);
                        startActivity(intent);
                    }

                    finish();
                    return;
                }
                // Advances, then shows the new question with the same steps as initViews.
                curIndex++;
                ceremonyBean = ceremonyQuestion.get(curIndex);
                if ("single".equals(ceremonyBean.getQuestionType())){
                    for (int i = 0; i < radios.length; i++) {
                        radios[i].setOnCheckedChangeListener(listener);
                    }
                }else {
                    for (int i = 0; i < radios.length; i++) {
                        radios[i].setOnCheckedChangeListener(null);
                    }
                }
                tvCount.setText((curIndex+1)+"/"+ceremonyQuestion.size());
                tvTitle.setText(ceremonyBean.getQuestionTitle() + getQsType(ceremonyBean.getQuestionType()));
                //题型文字的字体大小和颜色
                SpannableString spannableString = new SpannableString(tvTitle.getText().toString());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF6C6C6C"));
                // Same five-character label styling as in initViews.
                spannableString.setSpan(new AbsoluteSizeSpan(16,true),tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(foregroundColorSpan,tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(spannableString);


                tvTip.setText("*小提示："+ceremonyBean.getRemark());
                List<AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean.AnswerListBean> answerList = ceremonyBean.getAnswerList();
                if (answerList.size()>=4){
                    radios[0].setText("A."+answerList.get(0).getAnswerTitle());
                    radios[1].setText("B."+answerList.get(1).getAnswerTitle());
                    radios[2].setText("C."+answerList.get(2).getAnswerTitle());
                    radios[3].setText("D."+answerList.get(3).getAnswerTitle());

                    // Rebuilds the expected letters for the new question, as in initViews.
                    if (!ceremonyBean.getQuestionType().equals("sort")){
                        StringBuffer buffer = new StringBuffer();
                        if (answerList.get(0).getAnswerWeight()!=0) buffer.append("A");
                        if (answerList.get(1).getAnswerWeight()!=0) buffer.append("B");
                        if (answerList.get(2).getAnswerWeight()!=0) buffer.append("C");
                        if (answerList.get(3).getAnswerWeight()!=0) buffer.append("D");
                        answer = buffer.toString();
                    }else{
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < answerList.size(); i++) {
                            int answerSort = answerList.get(i).getAnswerSort();
                            if (answerSort==1) buffer.append("A");
                            if (answerSort==2) buffer.append("B");
                            if (answerSort==3) buffer.append("C");
                            if (answerSort==4) buffer.append("D");
                        }
                        multiAnswer = buffer.toString();
                    }
                }
            }
        });
    }


    /**
     * Adds the points earned on the given question to score2. It uses the current check state of
     * the four boxes and the answer or multiAnswer keys set when the question was shown. It
     * returns without scoring when the type is empty or no box is checked.
     */
    private void isAnswerTrue(AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean bean) {
        int score = 0;
        String questionType = bean.getQuestionType();
        if (TextUtils.isEmpty(questionType)) return;
        List<AnswerLedgeBean.BodyBean.ResultMapsBean.CeremonyQuestionBean.AnswerListBean> answerList = bean.getAnswerList();
        boolean isCheck = rbA.isChecked() || rbB.isChecked() || rbC.isChecked() || rbD.isChecked();
        if (isCheck){
            StringBuffer buffer = new StringBuffer();
            //多选题
            if ("multi".equals(questionType)){
                // For multi questions each checked option adds its weight, and a checked option
                // with zero weight resets the total to 0. With weights 5,0,5,0, checking A and C
                // gives 10, while checking B then C gives 5 before the letter check below sets it
                // to 0.
                if (rbA.isChecked()) {
                    buffer.append("A");
                    if (answerList.size()>=4&&answerList.get(0).getAnswerWeight()!=0){
                        score += answerList.get(0).getAnswerWeight();
                    }else {
                        score = 0;
                    }
                }
                if (rbB.isChecked()) {
                    buffer.append("B");
                    if (answerList.size()>=4){
                        if (answerList.get(1).getAnswerWeight()!=0){
                            score += answerList.get(1).getAnswerWeight();
                        }else {
                            score = 0;
                        }
                    }
                }
                if (rbC.isChecked()) {
                    buffer.append("C");
                    if (answerList.size()>=4){
                        if (answerList.get(2).getAnswerWeight()!=0){
                            score += answerList.get(2).getAnswerWeight();
                        }else {
                            score = 0;
                        }
                    }
                }
                if (rbD.isChecked()) {
                    buffer.append("D");
                    if (answerList.size()>=4){
                        if (answerList.get(3).getAnswerWeight()!=0){
                            score += answerList.get(3).getAnswerWeight();
                        }else {
                            score = 0;
                        }
                    }
                }
                String s = buffer.toString();
                // This keeps the score only if every checked letter appears in answer. For
                // example, with answer "ABD", checking A and D gives "AD", which passes.
                // Checking C gives "C", which scores 0.
                for (int i = 0; i < s.length(); i++) {
                    if (answer.indexOf(s.charAt(i)) < 0) score = 0;
                }
            }
            //单选题
            if ("single".equals(questionType)){

                // For single questions each checked box adds the first nonzero weight in the list,
                // whichever box it is. The comparison below keeps it only if the checked letters
                // equal answer exactly: with weights 0,10,0,0, answer is "B", so checking B scores
                // 10 and checking A scores 0.
                if (rbA.isChecked()) {
                    buffer.append("A");
                    if (answerList.size()>=4){
                        for (int i = 0; i < answerList.size(); i++) {
                            if (answerList.get(i).getAnswerWeight()!=0){
                                score += answerList.get(i).getAnswerWeight();
                                break;
                            }else {
                                continue;
                            }
                        }
                    }
                }
                if (rbB.isChecked()) {
                    buffer.append("B");
                    if (answerList.size()>=4){
                        for (int i = 0; i < answerList.size(); i++) {
                            if (answerList.get(i).getAnswerWeight()!=0){
                                score += answerList.get(i).getAnswerWeight();
                                break;
                            }else {
                                continue;
                            }
                        }
                    }
                }
                if (rbC.isChecked()) {
                    buffer.append("C");
                    if (answerList.size()>=4){
                        for (int i = 0; i < answerList.size(); i++) {
                            if (answerList.get(i).getAnswerWeight()!=0){
                                score += answerList.get(i).getAnswerWeight();
                                break;
                            }else {
                                continue;
                            }
                        }
                    }
                }
                if (rbD.isChecked()) {
                    buffer.append("D");
                    if (answerList.size()>=4){
                        for (int i = 0; i < answerList.size(); i++) {
                            if (answerList.get(i).getAnswerWeight()!=0){
                                score += answerList.get(i).getAnswerWeight();
                                break;
                            }else {
                                continue;
                            }
                        }
                    }
                }
                String s = buffer.toString();
                if (!answer.equals(s)){
                    score = 0;
                }

            }
            //排序题
            if ("sort".equals(questionType)){
                // For sort questions the letters are added in A-to-D order from check state, so
                // with all four boxes checked s is "ABCD".
                if (rbA.isChecked()) {
                    buffer.append("A");
                }
                if (rbB.isChecked()) {
                    buffer.append("B");
                }
                if (rbC.isChecked()) {
                    buffer.append("C");
                }
                if (rbD.isChecked()) {
                    buffer.append("D");
                }
                String s = buffer.toString();
                Log.e("you",s);
                // With fewer than four boxes checked it returns before score2 is updated. When s
                // matches multiAnswer, the question's full total is added.
                if (s.length()<4)return;
                s = s.substring(s.length()-4);
                if (multiAnswer.equals(s)){
                    score += bean.getQuestionTotal();
                }
            }

            // score is 0 here for any wrong answer, so score2 only grows.
            score2 += score;
            Log.e("score","score2 = " +score2);
        }
    }

    /**
     * Maps a question type to the bracketed label added to the title; unknown or null types get an
     * empty string.
     */
    private String getQsType(String questionType) {
        if ("single".equals(questionType)){
            return "(单选题)";
        }else if ("multi".equals(questionType)){
            return "(多选题)";
        }else if ("sort".equals(questionType)){
            return "(排序题)";
        }
        return "";
    }

    /**
     * Unchecks each box; for single questions the listener sees isChecked false and does nothing.
     */
    private void clearChecked(){
        rbA.setChecked(false);
        rbB.setChecked(false);
        rbC.setChecked(false);
        rbD.setChecked(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CeremonyActivity_ViewBinding after the base class's
        // onCreate has run.
        ButterKnife.bind(this);
    }
}
