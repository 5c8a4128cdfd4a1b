/*
 * Drives the creator quiz end to end against the stub server. questionBank seeds four
 * single-choice questions into the server's quizQuestions table. startComicQuiz walks from the
 * rules screen through the region choice to the first knowledge question, and answer ticks a radio
 * box and presses next. The knowledge score travels to the etiquette screen as score1, and the
 * total decides the result screen and the stored isAnswer flag. The server store is shared, so the
 * bank is seeded at most once and each test registers its own phone number.
 */
package com.pelnenex.tag_tree;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelnenex.tag_tree.stubserver.Store;
import com.pelnenex.tag_tree.stubserver.Table;
import com.pelnenex.tag_tree.ui.activity.MainActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerResultNoPassActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerResultPassActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.AnswerRulesActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.CeremonyActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.KnowLedgeBaseActivity;
import com.pelnenex.tag_tree.ui.activity.mine.answer.KnowLedgeSubjectActivity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.OtherHomePage_v2Activity;
import com.pelnenex.tag_tree.ui.activity.mine.workbench.home.PrivateLetterActivity;

import org.junit.Test;

/**
 * The creator quiz. Two knowledge questions of the chosen region (20 points each) and two
 * etiquette questions (15 each): 60 passes, and the pass opens private letters (isAnswer).
 */
public class QuizTest extends AppTest {

    /** The question bank (catalogue rows of the server), made once per server: right answers are B, C, A, D. */
    static void questionBank() {
        // Every test uses the same store, so holding its lock makes the check-then-insert atomic
        // and concurrent callers cannot seed the bank twice.
        Store store = server.store();
        synchronized (store) {
            Table questions = store.table("quizQuestions", "questionId");
            // Any comic knowledge row means the bank is already there. Returning early keeps
            // repeat calls from adding duplicates, which would break the "1/2" counts the tests
            // assert.
            if (questions.first(q -> "comic".equals(Table.s(q, "knowledgeRegion"))) != null) {
                return;
            }
            // Knowledge rows carry a region and 20 points. Sort sets their order, so the sort 1
            // row is the title asserted first.
            questions.insert(question("knowledge", "comic", "《进击的巨人》的作者是", 1, 20, "B", "尾田荣一郎", "谏山创", "岸本齐史", "富坚义博"));
            questions.insert(question("knowledge", "comic", "“同人”一词最早来自哪个国家", 2, 20, "C", "中国", "美国", "日本", "英国"));
            // Etiquette rows have an empty region and 15 points each, so a fully right run scores
            // 20+20+15+15 = 70.
            questions.insert(question("ceremony", "", "转载他人作品前应当", 1, 15, "A", "取得作者授权", "直接转载", "改个署名", "无需理会"));
            questions.insert(question("ceremony", "", "看到不喜欢的作品时应当", 2, 15, "D", "去评论区争吵", "举报作者", "私信辱骂", "默默点叉离开"));
        }
    }

    /**
     * Builds one catalogue row in the JSON shape the server stores. Answers are lettered in the
     * order given, so the first string is A.
     */
    private static JsonObject question(String part, String region, String title, int sort, int total, String right, String... answers) {
        JsonObject q = new JsonObject();
        q.addProperty("part", part);
        q.addProperty("knowledgeRegion", region);
        q.addProperty("questionTitle", title);
        q.addProperty("questionType", "single");
        q.addProperty("questionTotal", total);
        q.addProperty("remark", "只有一个正确答案");
        q.addProperty("sort", sort);
        JsonArray list = new JsonArray();
        for (int i = 0; i < answers.length; i++) {
            JsonObject a = new JsonObject();
            a.addProperty("answerTitle", answers[i]);
            // Only the answer whose letter equals right gets the question's full points as its
            // weight; the others get 0. For example, right "C" with total 20 gives weights
            // 0,0,20,0, because 'A'+2 is 'C'.
            a.addProperty("answerWeight", right.equals(String.valueOf((char) ('A' + i))) ? total : 0);
            // answerSort is 1-based, unlike the loop index.
            a.addProperty("answerSort", i + 1);
            list.add(a);
        }
        q.add("answerList", list);
        return q;
    }

    /**
     * Indexed by letter - 'A', so the order must stay A, B, C, D.
     */
    private static final int[] BOXES = {R.id.rb_A, R.id.rb_B, R.id.rb_C, R.id.rb_D};

    /** Checks the answer (A-D) and goes on. */
    private static void answer(Activity quiz, char letter) {
        // A letter outside A-D indexes past BOXES and throws.
        click(quiz, BOXES[letter - 'A']);
        click(quiz, R.id.tv_next);
    }

    /** From the rules page to the first knowledge question of the comic bank. */
    private static KnowLedgeSubjectActivity startComicQuiz() {
        AnswerRulesActivity rules = launch(AnswerRulesActivity.class);
        click(rules, R.id.btn_start);
        // The region choice screen exists only once the start button has launched it, and follow
        // starts the activity named by that intent.
        KnowLedgeBaseActivity base = follow(nextStarted(rules));
        // ll_rb picks the region whose bank was seeded. A region with no questions is refused
        // instead, as the second test shows.
        click(base, R.id.ll_rb);
        click(base, R.id.btn_start);
        Intent next = nextStarted(base);
        // Proves the choice led to the question screen rather than to a refusal that stays on the
        // same screen.
        assertEquals(KnowLedgeSubjectActivity.class.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    @Test
    public void passTheQuizAndPrivateLettersOpen() {
        questionBank();
        String uid = Accounts.registerAndLogIn(server, "13917000021", "secret17");
        KnowLedgeSubjectActivity subject = startComicQuiz();
        assertEquals("日本动漫知识题库", text(subject, R.id.tv_sub));
        assertEquals("1/2", text(subject, R.id.tv_count));
        assertEquals("《进击的巨人》的作者是(单选题)", text(subject, R.id.tv_title));
        assertEquals("B.谏山创", text(subject, R.id.rb_B));
        // Answering the last knowledge question starts the next screen instead of advancing the
        // counter.
        answer(subject, 'B');
        assertEquals("2/2", text(subject, R.id.tv_count));
        answer(subject, 'C');

        Intent toCeremony = nextStarted(subject);
        // Both knowledge answers are right, so 20+20 = 40 is passed on for the etiquette screen to
        // add to.
        assertEquals(40, toCeremony.getIntExtra("score1", 0));
        CeremonyActivity ceremony = follow(toCeremony);
        assertEquals("转载他人作品前应当(单选题)", text(ceremony, R.id.tv_title));
        answer(ceremony, 'A');
        answer(ceremony, 'D');
        Intent result = nextStarted(ceremony);
        // 40 + 15 + 15 = 70, which is at least 60, so the pass screen opens.
        assertEquals(AnswerResultPassActivity.class.getName(), result.getComponent().getClassName());
        follow(result);
        // The pass reaches the server asynchronously after the result screen opens, so the stored
        // user is polled.
        waitUntil("the pass recorded", () -> "yes".equals(server.store().user(uid).isAnswer));

        // the Mine tab no longer offers the quiz
        MainActivity main = launch(MainActivity.class);
        click(main, R.id.llMine);
        // Waits for the profile to load, so the visibility below reflects the recorded pass.
        waitUntil("the Mine tab", () -> ("UID：" + uid).equals(text(main, R.id.tvUId)));
        assertEquals(View.GONE, main.findViewById(R.id.ll_answer).getVisibility());

        // a letter from another user's home page opens at once
        Store.User friend = server.store().createUser("13917000023", "86", "secret17", "收信人丁");
        OtherHomePage_v2Activity page = follow(PeopleTest.other(OtherHomePage_v2Activity.class, friend.uid));
        waitUntil("their page", () -> "收信人丁".equals(text(page, R.id.tv_homepage)));
        click(page, R.id.iv_letter);
        startedFrom(page, PrivateLetterActivity.class);
    }

    @Test
    public void quizRulesNoAnswerNoBankAndBelowSixtyFails() {
        questionBank();
        String uid = Accounts.registerAndLogIn(server, "13917000022", "secret17");

        // a region without questions: the server's message, no quiz
        KnowLedgeBaseActivity base = launch(KnowLedgeBaseActivity.class);
        // ll_hw chooses a region that has no seeded questions.
        click(base, R.id.ll_hw);
        click(base, R.id.btn_start);
        waitUntil("the refusal", () -> "该题库暂无题目".equals(lastToast()));

        KnowLedgeSubjectActivity subject = startComicQuiz();
        // next without an answer: the screen's own message, still on question 1
        click(subject, R.id.tv_next);
        assertEquals("请选择答案", lastToast());
        assertEquals("1/2", text(subject, R.id.tv_count));
        answer(subject, 'A');   // wrong
        answer(subject, 'C');   // right: 20
        Intent toCeremony = nextStarted(subject);
        // Only the second knowledge answer is right: 0 + 20 = 20.
        assertEquals(20, toCeremony.getIntExtra("score1", 0));
        CeremonyActivity ceremony = follow(toCeremony);
        answer(ceremony, 'A');  // 35
        answer(ceremony, 'D');  // 50: below 60
        Intent result = nextStarted(ceremony);
        // 20 + 15 + 15 = 50 is below 60, so the no-pass screen opens.
        assertEquals(AnswerResultNoPassActivity.class.getName(), result.getComponent().getClassName());
        follow(result);
        // After a failed attempt the stored flag must still read no.
        assertEquals("no", server.store().user(uid).isAnswer);
    }
}
