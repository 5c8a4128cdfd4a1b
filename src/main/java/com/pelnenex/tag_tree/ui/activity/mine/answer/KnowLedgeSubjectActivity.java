/*
 * Runs a quiz over a question bank passed in the launching intent and adds up a score. It shows
 * one question at a time and hands the bank and the final score to CeremonyActivity after the last
 * one. initViews renders the first question. The next button then scores the shown question with
 * isAnswerTrue, resets the inputs with clearChecked, and either finishes or renders the following
 * question by the same steps. Rendering builds a letter key (answer) for choice questions or a
 * digit key (multiAnswer) for sort questions, which scoring then compares against. Single-choice
 * checkboxes are made exclusive by listener, and the four NumTextViews used for ordering are
 * numbered by changedListener.
 */
package com.pelnenex.tag_tree.ui.activity.mine.answer;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelnenex.tag_tree.R;
import com.pelnenex.tag_tree.api.bean.AnswerLedgeBean;
import com.pelnenex.tag_tree.listener.OnViewClickListener;
import com.pelnenex.tag_tree.ui.activity.BaseActivity;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.widget.NumTextView;
import com.pelnenex.tag_tree.utils.ToastUtils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Views are bound through ButterKnife in onCreate; questions, current position and running total
 * live in the fields below.
 */
public class KnowLedgeSubjectActivity extends BaseActivity {

    @BindView(R.id.tv_sub)
    TextView tvSub;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.flBack)
    FrameLayout flBack;
    @BindView(R.id.rb_A)
    CheckBox rbA;
    @BindView(R.id.rb_B)
    CheckBox rbB;
    @BindView(R.id.rb_C)
    CheckBox rbC;
    @BindView(R.id.rb_D)
    CheckBox rbD;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tvA)
    NumTextView tvA;
    @BindView(R.id.tvB)
    NumTextView tvB;
    @BindView(R.id.tvC)
    NumTextView tvC;
    @BindView(R.id.tvD)
    NumTextView tvD;
    @BindView(R.id.ll_select)
    LinearLayout llSelect;
    @BindView(R.id.ll_sort)
    LinearLayout llSort;
    /**
     * The whole bank read from the "subData" extra; it is forwarded as-is to CeremonyActivity when
     * the quiz ends.
     */
    private AnswerLedgeBean mBean;
    /**
     * Taken from body.resultMaps and indexed by curIndex; stays null if the bean or resultMaps is
     * missing.
     */
    private List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean> nowledgeQuestion;
    /**
     * Question currently on screen; stays null when there is nothing to show, and the next button
     * then skips validation and scoring.
     */
    private AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean questionBean;
    /**
     * Index 0..3 maps to options A..D; filled in initViews before any listener walks it.
     */
    private CheckBox[] radios = new CheckBox[4];
    /**
     * Same A..D order as radios; changedListener loops over it to count checked views.
     */
    private NumTextView[] numTextViews=new NumTextView[4];
    /**
     * Zero-based position in nowledgeQuestion; the counter label shows it plus one.
     */
    private int curIndex = 0;
    private int score = 0;//总分
    /**
     * Built from each option with a non-zero weight, in A..D order; weights 0,5,0,5 give "BD".
     */
    private String answer = "";//获取本次正确答案字符串
    /**
     * Digits of each answer's answerSort in list order; sorts 3,1,4,2 give "3142".
     */
    private String multiAnswer = "";//排序题答案字符串
    /**
     * Running order number given to NumTextViews; clearChecked does not reset it, and only the
     * wrap in changedListener sets it back to 1.
     */
    private int num = 0;
    private boolean isFirst = true;

    @Override
    protected void initInjector() {

    }

    /**
     * Reads the extras, fills the view arrays, renders question 0 and builds its key, then wires
     * the click listeners.
     */
    @Override
    protected void initViews() {
        mBean = (AnswerLedgeBean) getIntent().getSerializableExtra("subData");
        String subName = getIntent().getStringExtra("subTitle");
        // The subject name is shown with a suffix only when the extra is non-empty; otherwise the
        // layout text stays.
        if (!TextUtils.isEmpty(subName))
            tvSub.setText(subName + "知识题库");
        // The arrays must be filled before listeners are attached, since both listeners index into
        // them.
        radios[0] = rbA;
        radios[1] = rbB;
        radios[2] = rbC;
        radios[3] = rbD;

        numTextViews[0]=tvA;
        numTextViews[1]=tvB;
        numTextViews[2]=tvC;
        numTextViews[3]=tvD;

        // Any missing level (bean, resultMaps, or an empty list) leaves questionBean null and both
        // keys empty.
        if (mBean != null) {
            AnswerLedgeBean.BodyBean body = mBean.getBody();
            AnswerLedgeBean.BodyBean.ResultMapsBean resultMaps = body.getResultMaps();
            if (resultMaps != null) {
                nowledgeQuestion = resultMaps.getNowledgeQuestion();
                if (nowledgeQuestion.size() > 0) {
                    questionBean = nowledgeQuestion.get(curIndex);
                    // "single" attaches the exclusivity listener; "sort" swaps to the ordering
                    // layout; any other type (such as "multi") shows the checkboxes with no
                    // listener, so several can be checked at once.
                    if ("single".equals(questionBean.getQuestionType())) {
                        llSelect.setVisibility(View.VISIBLE);
                        llSort.setVisibility(View.GONE);
                        for (int i = 0; i < radios.length; i++) {
                            radios[i].setOnCheckedChangeListener(listener);
                        }
                    } else if ("sort".equals(questionBean.getQuestionType())) {
                        llSelect.setVisibility(View.GONE);
                        llSort.setVisibility(View.VISIBLE);
                        isFirst = false;

                        // Each pass sets the same four labels with the current num, so the result
                        // matches a single pass.
                        for (int i = 0; i < questionBean.getAnswerList().size(); i++) {
                            List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> answerList = questionBean.getAnswerList();
                            if (answerList.size() >= 4) {
                                tvA.setData(answerList.get(0).getAnswerTitle(), num);
                                tvB.setData(answerList.get(1).getAnswerTitle(), num);
                                tvC.setData(answerList.get(2).getAnswerTitle(), num);
                                tvD.setData(answerList.get(3).getAnswerTitle(), num);
                            }
                        }
                    } else {
                        llSelect.setVisibility(View.VISIBLE);
                        llSort.setVisibility(View.GONE);
                        for (int i = 0; i < radios.length; i++) {
                            radios[i].setOnCheckedChangeListener(null);
                        }
                    }
                    // With curIndex 0 and ten questions this shows "1/10".
                    tvCount.setText(curIndex + 1 + "/" + nowledgeQuestion.size());
                    // Each type suffix from getQsType is five characters long, so the spans over
                    // the last five characters style exactly that suffix at 16dp in the parsed
                    // color.
                    tvTitle.setText(questionBean.getQuestionTitle() + getQsType(questionBean.getQuestionType()));
                    SpannableString builder = new SpannableString(tvTitle.getText().toString());
                    ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#FF6C6C6C"));
                    builder.setSpan(new AbsoluteSizeSpan(16, true), tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(redSpan, tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvTitle.setText(builder);
                    // An empty remark clears the tip; otherwise it is shown after the prefix.
                    tvTip.setText(TextUtils.isEmpty(questionBean.getRemark()) ? "" : "*小提示：" + questionBean.getRemark());

                    // Keys are built only when there are at least four answers; with fewer, answer
                    // and multiAnswer keep whatever the previous question left.
                    List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> answerList = questionBean.getAnswerList();
                    if (answerList.size() >= 4) {
                        // Choice questions get A..D labels and a letter key from the non-zero
                        // weights.
                        if (!questionBean.getQuestionType().equals("sort")) {
                            radios[0].setText("A." + answerList.get(0).getAnswerTitle());
                            radios[1].setText("B." + answerList.get(1).getAnswerTitle());
                            radios[2].setText("C." + answerList.get(2).getAnswerTitle());
                            radios[3].setText("D." + answerList.get(3).getAnswerTitle());
                            StringBuffer buffer = new StringBuffer();
                            if (answerList.get(0).getAnswerWeight() != 0) {
                                buffer.append("A");
                            }
                            if (answerList.get(1).getAnswerWeight() != 0) {
                                buffer.append("B");
                            }
                            if (answerList.get(2).getAnswerWeight() != 0) {
                                buffer.append("C");
                            }
                            if (answerList.get(3).getAnswerWeight() != 0) {
                                buffer.append("D");
                            }
                            answer = buffer.toString();
                        } else {
                            // Sort values outside 1..4 add nothing, so sorts 2,1,4,3 give "2143"
                            // while a 0 shortens the key.
                            StringBuffer buffer = new StringBuffer();
                            for (int i = 0; i < answerList.size(); i++) {
                                int answerSort = answerList.get(i).getAnswerSort();
                                if (answerSort == 1) {
                                    buffer.append("1");
                                }
                                if (answerSort == 2) {
                                    buffer.append("2");
                                }
                                if (answerSort == 3) {
                                    buffer.append("3");
                                }
                                if (answerSort == 4) {
                                    buffer.append("4");
                                }
                            }
                            multiAnswer = buffer.toString();
                        }
                    }
                }
            }
        }
        // Listeners are wired after rendering, whether or not a question was found.
        initListener();
    }

    /**
     * Sets up the finish button, the shared numbering listener, and the next-button flow that
     * drives the whole quiz.
     */
    private void initListener() {
        // CLEAR_TOP with SINGLE_TOP returns to an existing MainActivity and drops the activities
        // above it; finish() then closes this screen as well.
        tvFinish.setOnClickListener(new OnViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                Intent intent1 = new Intent(KnowLedgeSubjectActivity.this, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent1);
                finish();
            }
        });
        // All four ordering views share one listener, so it recomputes num across every view on
        // any change.
        tvA.setNumChangedListener(changedListener);
        tvB.setNumChangedListener(changedListener);
        tvC.setNumChangedListener(changedListener);
        tvD.setNumChangedListener(changedListener);

        // Order matters: validate, score, reset, then either end the quiz or advance and render.
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sort question needs all four letters in stringList (the set drops repeats);
                // other types need at least one checked box.
                if (questionBean != null) {
                    if ("sort".equals(questionBean.getQuestionType())) {
                        if (stringList == null || stringList.size() < 4) {
                            ToastUtils.showToast("请选择排序");
                            return;
                        }
                    } else {
                        if (!rbA.isChecked() && !rbB.isChecked() && !rbC.isChecked() && !rbD.isChecked()) {
                            ToastUtils.showToast("请选择答案");
                            return;
                        }
                    }
                }
                // Scoring must run before clearChecked, because isAnswerTrue reads the checkbox
                // states that clearChecked wipes.
                if (questionBean != null) {
                    isAnswerTrue(questionBean);
                }
                clearChecked();//复位
                // On the last index, the bank goes out as "subData" and the total as "score1", and
                // finish() keeps back navigation from reopening the quiz.
                if (curIndex == nowledgeQuestion.size() - 1) {//跳转到答题结束界面
                    Intent intent = new Intent(KnowLedgeSubjectActivity.this, CeremonyActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("subData", mBean);
                    bundle.putInt("score1", score);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                    return;
                }
                // The index advances before rendering, so the next question reads the new
                // position.
                curIndex++;
                if (nowledgeQuestion.size() <= 0) return;
                questionBean = nowledgeQuestion.get(curIndex);
                // Repeats the rendering from initViews, so a change to one copy must be mirrored
                // in the other.
                if ("single".equals(questionBean.getQuestionType())) {
                    llSelect.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    for (int i = 0; i < radios.length; i++) {
                        radios[i].setOnCheckedChangeListener(listener);
                    }
                } else if ("sort".equals(questionBean.getQuestionType())) {
                    llSelect.setVisibility(View.GONE);
                    llSort.setVisibility(View.VISIBLE);
                    isFirst = false;

                    for (int i = 0; i < questionBean.getAnswerList().size(); i++) {
                        List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> answerList = questionBean.getAnswerList();
                        if (answerList.size() >= 4) {
                            tvA.setData(answerList.get(0).getAnswerTitle(), num);
                            tvB.setData(answerList.get(1).getAnswerTitle(), num);
                            tvC.setData(answerList.get(2).getAnswerTitle(), num);
                            tvD.setData(answerList.get(3).getAnswerTitle(), num);
                        }

                    }
                } else {
                    llSelect.setVisibility(View.VISIBLE);
                    llSort.setVisibility(View.GONE);
                    for (int i = 0; i < radios.length; i++) {
                        radios[i].setOnCheckedChangeListener(null);
                    }
                }
                // Same counter format as initViews, now using the advanced index.
                tvCount.setText(curIndex + 1 + "/" + nowledgeQuestion.size());
                // The five-character span again relies on the suffix from getQsType.
                tvTitle.setText(questionBean.getQuestionTitle() + getQsType(questionBean.getQuestionType()));
                String content =  tvTitle.getText().toString();
                SpannableString builder = new SpannableString(content);
                int color = Color.parseColor("#FF6C6C6C");
                ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
                builder.setSpan(new AbsoluteSizeSpan(16, true), tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(redSpan, tvTitle.getText().toString().length()-5, tvTitle.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(builder);
                // Unlike initViews, the prefix is always added, so an empty remark shows the bare
                // prefix and a null one shows "null" through string concatenation.
                tvTip.setText("*小提示：" + questionBean.getRemark());
                // Rebuilds the key the next isAnswerTrue call compares against; it must run before
                // the user answers.
                List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> answerList = questionBean.getAnswerList();
                if (answerList.size() >= 4) {
                    if (!questionBean.getQuestionType().equals("sort")) {
                        radios[0].setText("A." + answerList.get(0).getAnswerTitle());
                        radios[1].setText("B." + answerList.get(1).getAnswerTitle());
                        radios[2].setText("C." + answerList.get(2).getAnswerTitle());
                        radios[3].setText("D." + answerList.get(3).getAnswerTitle());
                        StringBuffer buffer = new StringBuffer();
                        if (answerList.get(0).getAnswerWeight() != 0) {
                            buffer.append("A");
                        }
                        if (answerList.get(1).getAnswerWeight() != 0) {
                            buffer.append("B");
                        }
                        if (answerList.get(2).getAnswerWeight() != 0) {
                            buffer.append("C");
                        }
                        if (answerList.get(3).getAnswerWeight() != 0) {
                            buffer.append("D");
                        }
                        answer = buffer.toString();
                    } else {
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < answerList.size(); i++) {
                            int answerSort = answerList.get(i).getAnswerSort();
                            if (answerSort == 1) {
                                buffer.append("1");
                            }
                            if (answerSort == 2) {
                                buffer.append("2");
                            }
                            if (answerSort == 3) {
                                buffer.append("3");
                            }
                            if (answerSort == 4) {
                                buffer.append("4");
                            }
                        }
                        multiAnswer = buffer.toString();
                    }

                }

            }
        });
    }

    /**
     * 是否回答正确
     */
    private void isAnswerTrue(AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean bean) {
        // The local score shadows the field; only its final value is added to this.score at the
        // end.
        String questionType = bean.getQuestionType();
        // An empty type returns before anything is added to the total.
        if (TextUtils.isEmpty(questionType)) return;
        List<AnswerLedgeBean.BodyBean.ResultMapsBean.NowledgeQuestionBean.AnswerListBeanX> answerList = bean.getAnswerList();
        StringBuffer buffer = new StringBuffer();
        int score = 0;

        // Each checked letter adds its weight, and a checked B, C or D with zero weight resets the
        // running sum, though later letters can add again. With weights A5 B0 C5 and A, B, C
        // checked, the sum runs 5, 0, 5, then drops to 0 below because B is not in the key "AC".
        if ("multi".equals(questionType)) {//多选题

            if (rbA.isChecked()) {
                buffer.append("A");
                if (answerList.size() >= 4 && answerList.get(0).getAnswerWeight() != 0) {
                    score += answerList.get(0).getAnswerWeight();
                }
            }
            if (rbB.isChecked()) {
                buffer.append("B");
                if (answerList.size() >= 4) {
                    if (answerList.get(1).getAnswerWeight() != 0) {
                        score += answerList.get(1).getAnswerWeight();
                    } else {
                        score = 0;
                    }
                }
            }
            if (rbC.isChecked()) {
                buffer.append("C");
                if (answerList.size() >= 4) {
                    if (answerList.get(2).getAnswerWeight() != 0) {
                        score += answerList.get(2).getAnswerWeight();
                    } else {
                        score = 0;
                    }
                }
            }
            if (rbD.isChecked()) {
                buffer.append("D");
                if (answerList.size() >= 4) {
                    if (answerList.get(3).getAnswerWeight() != 0) {
                        score += answerList.get(3).getAnswerWeight();
                    } else {
                        score = 0;
                    }
                }
            }
            // Compares against the key built for the question still on screen, which is why
            // rendering must set answer before scoring.
            String you = buffer.toString();
            // Every checked letter must appear in the key. With key "ABD", choosing "AB" or "AD"
            // keeps its points.
            for (int i = 0; i < you.length(); i++) {
                if (this.answer.indexOf(you.charAt(i)) < 0) {
                    score = 0;
                }
            }
        }
        // Whichever box is checked adds the first non-zero weight in the list. With weights
        // 0,3,0,0 and B checked, 3 is added and kept because "B" equals the key; checking A adds 3
        // too, but the full-string comparison then drops it to 0.
        if ("single".equals(questionType)) {//单选题
            if (rbA.isChecked()) {
                buffer.append("A");
                if (answerList.size() >= 4)
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getAnswerWeight() != 0) {
                            score += answerList.get(i).getAnswerWeight();
                            break;
                        }
                    }
            }
            if (rbB.isChecked()) {
                buffer.append("B");
                if (answerList.size() >= 4)
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getAnswerWeight() != 0) {
                            score += answerList.get(i).getAnswerWeight();
                            break;
                        }
                    }
            }
            if (rbC.isChecked()) {
                buffer.append("C");
                if (answerList.size() >= 4)
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getAnswerWeight() != 0) {
                            score += answerList.get(i).getAnswerWeight();
                            break;
                        }
                    }
            }
            if (rbD.isChecked()) {
                buffer.append("D");
                if (answerList.size() >= 4)
                    for (int i = 0; i < answerList.size(); i++) {
                        if (answerList.get(i).getAnswerWeight() != 0) {
                            score += answerList.get(i).getAnswerWeight();
                            break;
                        }
                    }
            }
            String you = buffer.toString();
            // Exact match of the whole selection string; the exclusivity listener normally leaves
            // one letter.
            if (!this.answer.equals(you)) {
                score = 0;
            }
        }
        // Joins the four numbers in A..D order (3,1,4,2 gives "3142") and awards getQuestionTotal
        // only on an exact match with multiAnswer.
        if ("sort".equals(questionType)) {//排序题

            buffer.append("" + tvA.getNum() + tvB.getNum() + tvC.getNum() + tvD.getNum());
            String you = buffer.toString();
            Log.e("111111111111", "you = " + buffer.toString() + ",multiAnswer=" + multiAnswer);

            // Fewer than four characters returns early, so nothing is added to the total for this
            // question.
            if (you.length() < 4) return;
            if (!multiAnswer.equals(you)) {
                score = 0;
            } else {
                score += bean.getQuestionTotal();
            }
        }
        // Adds this question's points to the running total sent to CeremonyActivity.
        this.score += score;
        Log.e("score", "score = " + this.score);
    }

    /**
     * 获取题型
     */
    private String getQsType(String questionType) {
        // Unknown or null types give an empty suffix, so the title gets no type tag.
        String type = "";
        if ("single".equals(questionType)) {
            type = "(单选题)";
        }
        if ("multi".equals(questionType)) {
            type = "(多选题)";
        }
        if ("sort".equals(questionType)) {
            type = "(排序题)";
        }
        return type;
    }


    /**
     * Checking a box forces every other box off and keeps the tapped one on, making the group
     * single-select. The setChecked(false) calls re-enter with isChecked false and return at once.
     * Unchecking leaves all boxes clear.
     */
    CompoundButton.OnCheckedChangeListener listener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                for (int i = 0; i < radios.length; i++) {
                    if (buttonView.getId() == radios[i].getId()) {
                        radios[i].setChecked(true);
                    } else {
                        radios[i].setChecked(false);
                    }
                }
            }
        }
    };
    /**
     * Letters A..D whose ordering view was seen checked; its size gates the next button for sort
     * questions, and clearChecked empties it.
     */
    private Set<String> stringList = new HashSet<>();

    /**
     * The boolean argument is ignored; state is read back from the views. num rises by one for
     * each checked view and wraps from 5 to 1, so num 4 with one checked view becomes 1. Every
     * checked view then gets that same value, so two checked views take num from 0 to 2 and both
     * show 2.
     */
    NumTextView.NumChangedListener changedListener = new NumTextView.NumChangedListener() {
        @Override
        public void numChanged(boolean bool) {
            for (int i = 0; i < numTextViews.length; i++) {
                if (numTextViews[i].getCheckState()) {
                    num+=1;
                    if (num>4){
                        num=0;
                        num+=1;
                    }
                }
            }

            // A letter is added to the set only while its view reports checked, and stays there
            // until clearChecked.
            if (tvA.getCheckState()) {
                tvA.setNum(num);
                stringList.add("A");
            }
            if (tvB.getCheckState()) {
                tvB.setNum(num);
                stringList.add("B");
            }
            if (tvC.getCheckState()) {
                tvC.setNum(num);
                stringList.add("C");
            }
            if (tvD.getCheckState()) {
                tvD.setNum(num);
                stringList.add("D");
            }
            Log.e("changedListener", "num = " + num);
        }
    };

    /**
     * Unchecking fires listener with isChecked false, which does nothing; the NumTextView numbers
     * and num are left as they are.
     */
    private void clearChecked() {
        rbA.setChecked(false);
        rbB.setChecked(false);
        rbC.setChecked(false);
        rbD.setChecked(false);
        stringList.clear();
    }

    /**
     * ButterKnife binds the annotated fields once super.onCreate has returned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * Layout resource that holds every view id bound above.
     */
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_know_ledge_subject;
    }
}
