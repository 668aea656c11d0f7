/*
 * Robolectric tests for the Q&A features: the category tabs and their lists, a question's detail
 * with its answers, asking, answering, deleting, and the My Q&A screen. Most tests create their
 * data directly over HTTP as one logged-in user (post, ask, answer), then log in as another user
 * who opens the screens, so author and viewer are different accounts. Rows are read in two ways:
 * row and find bind a separate holder for any position, and holder lays the list out so a row's
 * own views can be tapped. Delete dialogs are found by the tag agree and confirmed through
 * confirm.
 */
package fit.quavevo.ssiapppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.quavevo.common_library.util.ARouterUtilsKt;
import com.quavevo.common_library.util.UserMessageUtils;
import com.zalderel.base.fragment.BaseListFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fit.quavevo.ssiapppro.activity.CreateCommentActivity;
import fit.quavevo.ssiapppro.activity.CreateQuestionActivity;
import fit.quavevo.ssiapppro.activity.MainActivity;
import fit.quavevo.ssiapppro.activity.MyQuestionActivity;
import fit.quavevo.ssiapppro.activity.QuestionInfoActivity;
import fit.quavevo.ssiapppro.widget.EasyPickerView;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Q&A: the Q&A tab's categories and lists, a question's detail, asking, answering, deleting, My Q&A. */
@RunWith(RobolectricTestRunner.class)
public class QuestionTest {

    // ---- jobs

    @Test
    public void categoriesAreRecommendedThenTheServerLabels() {
        // The login comes before the launch, so the Q&A tab opens for a logged-in user.
        AppTest.login("13800006001");
        MainActivity main = AppTest.launch();
        Fragment qa = qaTab(main);
        TabLayout tabs = qa.getView().findViewById(R.id.tab_layout);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            names.add(String.valueOf(tabs.getTabAt(i).getText()));
        }
        // 推荐 always comes first, followed by the server's four labels in the server's order.
        assertEquals(Arrays.asList("推荐", "跑步技巧", "运动损伤", "饮食营养", "体能测试"), names);

        // The tab's title bar button must start the ask screen, which AppTest.next picks up.
        qa.getView().findViewById(com.zalderel.base.R.id.topRightBtn).performClick();   // title bar "提问"
        AppTest.next(main, CreateQuestionActivity.class);
    }

    @Test
    public void aCategoryListsItsQuestionsNewestFirstAndLoadsMore() {
        AppTest.login("13800006021");
        // Eleven questions in label 4, one more than the first page holds, plus one in label 1
        // that must stay out of this category's list.
        for (int i = 1; i <= 11; i++) {
            ask("4", "体能测试问题第" + i + "个");
        }
        ask("1", "另一类的问题");
        // A second user views the list, so the questions belong to someone else.
        AppTest.login("13800006022");
        MainActivity main = AppTest.launch();
        // Tab index 4 is 体能测试, the category the label-4 questions were posted to.
        BaseListFragment<?, ?, ?> list = page(qaTab(main), 4);
        RecyclerView rows = list.getRecyclerView();
        AppTest.waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // A row reads author, category, title and view count. Row 0 is the newest question, number
        // 11.
        assertEquals(Arrays.asList("跑友6021", "体能测试", "体能测试问题第11个", "已有0人围观"), row(rows, 0));
        assertEquals(-1, find(rows, "另一类的问题"));

        // A negative dy moves the finger up, which is a load-more pull.
        drag(list, -300);   // pull up at the end: the page after the last row's time
        AppTest.waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 11);
        // The second page adds the oldest question as row 10.
        assertEquals("体能测试问题第1个", row(rows, 10).get(2));

        // A positive dy pulls down, which reloads just the first page.
        drag(list, 300);    // pull down: the first page again
        AppTest.waitUntil("the refreshed first page", () -> rows.getAdapter().getItemCount() == 10);
    }

    @Test
    public void detailShowsTheQuestionItsAnswersAndTheAnswerButton() {
        AppTest.login("13800006031");
        // User 6031 asks and answers. User 6032, logged in below, only views.
        String id = ask("2", "膝盖疼还能跑步吗？");
        answer(id, "先休息，疼痛消失后再慢慢恢复");
        AppTest.login("13800006032");
        MainActivity main = AppTest.launch();
        QuestionInfoActivity detail = openDetail(main, page(qaTab(main), 0).getRecyclerView(), "膝盖疼还能跑步吗？");

        List<String> header = AppTest.texts(detail.findViewById(R.id.included));
        assertEquals("跑友6031", header.get(0));
        assertEquals("运动损伤", header.get(1));
        // Header index 2 is the posting time followed by " 提问".
        assertTrue(header.get(2).endsWith(" 提问"));
        // The count reads 1 after this user's own visit.
        assertEquals(Arrays.asList("膝盖疼还能跑步吗？", "已有1人围观"), header.subList(3, 5));
        // The delete icon is hidden because the viewer did not ask the question.
        assertEquals(View.GONE, detail.findViewById(R.id.iv_del).getVisibility());   // not mine

        RecyclerView answers = detail.findViewById(R.id.recyclerview);
        AppTest.waitUntil("the answer", () -> answers.getAdapter().getItemCount() == 1);
        List<String> first = row(answers, 0);
        // An answer row starts with author, certification and content. The author's certification
        // comes from the new user's defaults.
        assertEquals(Arrays.asList("跑友6031", "田径二级运动员", "先休息，疼痛消失后再慢慢恢复"), first.subList(0, 3));
        // The tip stays visible until the viewer's certifications are known, so its disappearing
        // marks the point where the button's state is final.
        AppTest.waitUntil("the answer permission", () -> !shown(detail, R.id.tv_comment_tip));
        assertEquals(View.VISIBLE, answerButton(detail).getVisibility());
    }

    @Test
    public void askFromMyQaWithACategoryAndItAppearsInMyQuestions() {
        AppTest.login("13800006041");
        MainActivity main = AppTest.launch();
        MyQuestionActivity mine = myQa(main);
        mine.findViewById(com.zalderel.base.R.id.topRightBtn).performClick();   // title bar "提问"
        // The started intent is taken by hand, so the ask screen can be built step by step below.
        Intent intent = shadowOf(mine).getNextStartedActivity();
        assertEquals(CreateQuestionActivity.class.getName(), intent.getComponent().getClassName());
        // Only onCreate runs at first. The tap below comes before the rest of the lifecycle, while
        // the categories may not have arrived yet.
        ActivityController<CreateQuestionActivity> opening = Robolectric.buildActivity(CreateQuestionActivity.class, intent).create();
        CreateQuestionActivity create = opening.get();
        shadowOf(Looper.getMainLooper()).idle();
        create.findViewById(R.id.ll_select_question_type).performClick();   // at once, before the categories come
        // Cancelling that early picker must not stop a later tap from showing the full category
        // list.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        opening.start().postCreate(null).resume().visible();
        Dialog picker = picker(create);
        EasyPickerView wheel = picker.findViewById(R.id.pickerView);
        assertEquals(Arrays.asList("跑步技巧", "运动损伤", "饮食营养", "体能测试"), wheel.getDataList());
        // Index 2 of the four server labels is 饮食营养.
        wheel.moveTo(2);
        picker.findViewById(R.id.tv_agree).performClick();
        assertEquals("饮食营养", ((TextView) create.findViewById(R.id.tv_question_type)).getText().toString());

        type(create, "跑前应该吃什么？");
        create.findViewById(R.id.commit).performClick();
        // The ask screen closes only after the question is posted.
        AppTest.waitUntil("the question posted", create::isFinishing);
        RecyclerView questions = listOf(mine, 0).getRecyclerView();
        // My questions reloads, and the new question becomes its row 0.
        AppTest.waitUntil("my questions reloaded", () -> find(questions, "跑前应该吃什么？") == 0);
        // In My questions a row starts with the category, not the author.
        assertEquals("饮食营养", row(questions, 0).get(0));
    }

    @Test
    public void anAnswerIsPostedAndTheDetailReloadsWithIt() {
        AppTest.login("13800006051");
        ask("1", "晨跑好还是夜跑好？");
        AppTest.login("13800006052");
        MainActivity main = AppTest.launch();
        QuestionInfoActivity detail = openDetail(main, page(qaTab(main), 0).getRecyclerView(), "晨跑好还是夜跑好？");
        // With no answers, the detail shows the invitation to answer.
        AppTest.waitUntil("the empty tip", () -> AppTest.texts(detail.findViewById(R.id.fl)).contains("回答提问,展示一下专业能力吧~"));

        answerButton(detail).performClick();
        CreateCommentActivity write = AppTest.next(detail, CreateCommentActivity.class).get();
        type(write, "看个人作息，坚持最重要");
        write.findViewById(R.id.tv_comment).performClick();
        AppTest.waitUntil("the answer posted", write::isFinishing);

        RecyclerView answers = detail.findViewById(R.id.recyclerview);
        // Checks the count and the visibility, because the list is hidden while the empty tip is
        // shown.
        AppTest.waitUntil("the answers reloaded", () -> answers.getAdapter().getItemCount() == 1 && answers.getVisibility() == View.VISIBLE);
        assertTrue(row(answers, 0).contains("看个人作息，坚持最重要"));
        assertFalse(AppTest.texts(detail.findViewById(R.id.fl)).contains("回答提问,展示一下专业能力吧~"));
    }

    @Test
    public void myQuestionAndMyAnswerAreDeletedFromTheDetailAndFromMyQa() {
        AppTest.login("13800006061");
        // Two questions and two answers on the first one, so one of each can be deleted from My
        // Q&A and one of each from the detail.
        String kept = ask("3", "要删的问题一");
        ask("3", "要删的问题二");
        answer(kept, "要删的回答一");
        answer(kept, "要删的回答二");
        MainActivity main = AppTest.launch();
        MyQuestionActivity mine = myQa(main);
        RecyclerView questions = listOf(mine, 0).getRecyclerView();
        RecyclerView replies = listOf(mine, 1).getRecyclerView();
        AppTest.waitUntil("my lists", () -> find(questions, "要删的问题二") >= 0 && find(replies, "要删的回答二") >= 0);

        // from My Q&A: a question, then an answer
        clickIn(questions, find(questions, "要删的问题二"), R.id.iv_del);
        confirm(mine);
        AppTest.waitUntil("the question row gone", () -> find(questions, "要删的问题二") < 0);
        clickIn(replies, find(replies, "要删的回答二"), R.id.iv_del);
        confirm(mine);
        AppTest.waitUntil("the answer row gone", () -> find(replies, "要删的回答二") < 0);

        // from the detail: the answer (My replies drops it too), then the question (My questions drops it)
        QuestionInfoActivity detail = openDetail(mine, questions, "要删的问题一");
        RecyclerView answers = detail.findViewById(R.id.recyclerview);
        AppTest.waitUntil("the answers", () -> find(answers, "要删的回答一") >= 0);
        clickIn(answers, find(answers, "要删的回答一"), R.id.iv_del);
        confirm(detail);
        // My replies is still open underneath the detail, and it must drop the answer deleted
        // there.
        AppTest.waitUntil("the answer gone", () -> find(answers, "要删的回答一") < 0 && find(replies, "要删的回答一") < 0);
        detail.findViewById(R.id.iv_del).performClick();
        confirm(detail);
        // Deleting the question closes the detail, and My questions then drops it.
        AppTest.waitUntil("the detail closed", detail::isFinishing);
        AppTest.waitUntil("the question gone", () -> find(questions, "要删的问题一") < 0);
    }

    @Test
    public void myQaListsMyQuestionsAndRepliesAndReloadsRepliesAfterAnAnswer() {
        AppTest.login("13800006071");
        // User 6071 asks a question that user 6072 then answers, so 6072 has one question and one
        // reply of their own.
        String other = ask("2", "别人的问题：跑鞋多久换一次？");
        AppTest.login("13800006072");
        ask("1", "我的问题：配速怎么提高？");
        answer(other, "我的回复：大约八百公里");
        MainActivity main = AppTest.launch();
        MyQuestionActivity mine = myQa(main);
        RecyclerView questions = listOf(mine, 0).getRecyclerView();
        RecyclerView replies = listOf(mine, 1).getRecyclerView();
        AppTest.waitUntil("my lists", () -> questions.getAdapter().getItemCount() == 1 && replies.getAdapter().getItemCount() == 1);
        List<String> q = row(questions, 0);
        // A My questions row reads category, time ending in " 提问", title and view count.
        assertEquals(Arrays.asList("跑步技巧", "我的问题：配速怎么提高？", "已有0人围观"), Arrays.asList(q.get(0), q.get(2), q.get(3)));
        assertTrue(q.get(1).endsWith(" 提问"));
        List<String> r = row(replies, 0);
        assertTrue(r.get(0).endsWith(" 回复"));
        // A My replies row starts with the time and " 回复", then the reply, the asker, the category
        // and the question.
        assertEquals(Arrays.asList("我的回复：大约八百公里", "跑友6071", "运动损伤", "别人的问题：跑鞋多久换一次？"), r.subList(1, 5));

        // a new answer from the detail opened here reloads My replies
        QuestionInfoActivity detail = openDetail(mine, replies, "我的回复：大约八百公里");
        // Waits until the tip is gone, which is when the answer button can be used.
        AppTest.waitUntil("the answer button", () -> !shown(detail, R.id.tv_comment_tip));
        answerButton(detail).performClick();
        CreateCommentActivity write = AppTest.next(detail, CreateCommentActivity.class).get();
        type(write, "我的第二条回复：看磨损");
        write.findViewById(R.id.tv_comment).performClick();
        // The new reply lands at row 0 of My replies, making two.
        AppTest.waitUntil("my replies reloaded", () -> find(replies, "我的第二条回复：看磨损") == 0 && replies.getAdapter().getItemCount() == 2);
    }

    // ---- rules

    @Test
    public void questionsAndAnswersUnderFiveCharactersAreRefused() {
        AppTest.login("13800006081");
        // The question is needed later so that an answer can be posted to it.
        String id = ask("1", "字数规则用的问题");
        MainActivity main = AppTest.launch();
        // Opens the ask screen through the router helper, not from a tab.
        ARouterUtilsKt.startCreateQuestionActivity(main);
        CreateQuestionActivity create = AppTest.next(main, CreateQuestionActivity.class).get();
        // Confirms the picker without moving it, keeping its first category.
        picker(create).findViewById(R.id.tv_agree).performClick();
        // Four characters padded with spaces are refused, so the length is counted after trimming.
        type(create, "  四个字儿  ");
        create.findViewById(R.id.commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的提问过于简洁,请详细描述下您的提问内容", ShadowToast.getTextOfLatestToast());
        // Exactly five characters are accepted.
        type(create, "五个字问题");
        create.findViewById(R.id.commit).performClick();
        AppTest.waitUntil("five characters posted", create::isFinishing);

        Bundle args = new Bundle();
        // questionsId tells the comment screen which question the answer belongs to.
        args.putString("questionsId", id);
        ARouterUtilsKt.startCreateCommentActivity(main, args);
        CreateCommentActivity write = AppTest.next(main, CreateCommentActivity.class).get();
        // Four characters are refused for answers as well.
        type(write, "太短了哦");
        write.findViewById(R.id.tv_comment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您的回答过于简洁,请详细描述下您的回答内容", ShadowToast.getTextOfLatestToast());
        assertFalse(write.isFinishing());
        type(write, "五个字回答");
        write.findViewById(R.id.tv_comment).performClick();
        AppTest.waitUntil("five characters posted", write::isFinishing);
    }

    @Test
    public void theAnswerButtonNeedsAnyOneCertification() {
        AppTest.login("13800006091");
        ask("1", "没有认证的人能回答吗？");
        // With no majors seeded, the user created by the next login has no certification. The
        // finally block restores the previous majors even if the login fails.
        JsonElement majors = AppTest.server().seed("majors", new JsonArray());
        try {
            AppTest.login("13800006092");   // a new user without a major, a real name or a school
        } finally {
            AppTest.server().seed("majors", majors);
        }
        MainActivity main = AppTest.launch();
        RecyclerView list = page(qaTab(main), 0).getRecyclerView();
        QuestionInfoActivity detail = openDetail(main, list, "没有认证的人能回答吗？");
        // Without any certification the answer button is hidden and the tip is shown.
        AppTest.waitUntil("the answer button hidden", () -> answerButton(detail).getVisibility() == View.GONE);
        assertTrue(shown(detail, R.id.tv_comment_tip));
        detail.finish();

        // Adds an organization to the user, with a blank real name. That alone must be enough to
        // show the answer button.
        post("organize/appUcenterAppUser/addOrganize", "organizeId", "SD001", "identityType", "1", "realName", "");
        // The detail is opened again so it asks for the user's certifications afresh.
        QuestionInfoActivity again = openDetail(main, list, "没有认证的人能回答吗？");
        AppTest.waitUntil("the tip hidden", () -> !shown(again, R.id.tv_comment_tip));
        assertEquals(View.VISIBLE, answerButton(again).getVisibility());
    }

    /**
     * survey-mvvm 4f.1: the delete event's position indexes the list that opened the detail; the
     * other open lists drop the deleted question, not the row at that index.
     */
    @Test
    public void deletingFromADetailDropsThatQuestionFromEveryOpenListAndNothingElse() {
        // Both questions belong to the viewer, so their delete icons are shown.
        AppTest.login("13800006101");
        ask("1", "第一类里我的问题");
        // The label-2 question is posted last, so it is row 0 of 推荐 and of 运动损伤, while the label-1
        // question is row 1 of 推荐.
        ask("2", "第二类里我的问题");   // newest: row 0 of 推荐 and of 运动损伤
        MainActivity main = AppTest.launch();
        Fragment qa = qaTab(main);
        // Selecting the three tabs loads all three lists, which stay open side by side.
        RecyclerView second = page(qa, 2).getRecyclerView();
        RecyclerView first = page(qa, 1).getRecyclerView();
        RecyclerView recommended = page(qa, 0).getRecyclerView();
        AppTest.waitUntil("the lists", () -> find(second, "第二类里我的问题") == 0 && find(recommended, "第二类里我的问题") == 0
                && find(first, "第一类里我的问题") == 0);
        // The row count of 运动损伤 before the delete, to show afterwards that none of its rows was
        // removed.
        int secondRows = second.getAdapter().getItemCount();

        QuestionInfoActivity detail = openDetail(main, first, "第一类里我的问题");   // itemPosition 0 of 跑步技巧
        detail.findViewById(R.id.iv_del).performClick();
        confirm(detail);
        AppTest.waitUntil("the detail closed", detail::isFinishing);
        // 跑步技巧 drops its row 0. 推荐 must drop the same question at its row 1 and keep its row 0,
        // the label-2 question. Removing by position there would have taken the wrong row.
        assertEquals(-1, find(first, "第一类里我的问题"));
        assertEquals(-1, find(recommended, "第一类里我的问题"));
        assertEquals(0, find(recommended, "第二类里我的问题"));
        assertEquals(0, find(second, "第二类里我的问题"));
        assertEquals(secondRows, second.getAdapter().getItemCount());
    }

    @Test
    public void aRecreatedDetailKeepsOneAnswerList() {
        AppTest.login("13800006111");
        ask("1", "转屏后还是一个回答列表吗？");
        MainActivity main = AppTest.launch();
        RecyclerView list = page(qaTab(main), 0).getRecyclerView();
        AppTest.waitUntil("the question", () -> find(list, "转屏后还是一个回答列表吗？") >= 0);
        // Taps the row directly instead of calling openDetail, because the controller is needed
        // for recreate.
        holder(list, find(list, "转屏后还是一个回答列表吗？")).itemView.performClick();
        ActivityController<QuestionInfoActivity> detail = AppTest.next(main, QuestionInfoActivity.class);
        detail.recreate();
        AppTest.waitUntil("the question again", () -> AppTest.texts(detail.get().findViewById(R.id.included)).size() > 3);
        // After recreation the answer container holds exactly one child.
        assertEquals(1, ((ViewGroup) detail.get().findViewById(R.id.fl)).getChildCount());
    }

    // ---- helpers

    /** Posts a form to the stand-in server as the user logged in last; returns the reply's data. */
    private static JSONObject post(String path, String... form) {
        // form alternates names and values, so an odd count throws on the missing value.
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        // The form is sent with the token of the last login, so the data belongs to that user.
        Request request = new Request.Builder().url(AppTest.server().url() + path)
                .header("Authorization", UserMessageUtils.getToken()).post(body.build()).build();
        try (Response reply = new OkHttpClient().newCall(request).execute()) {
            JSONObject json = new JSONObject(reply.body().string());
            // Any status other than "200" fails with the whole reply as the message.
            assertEquals(json.toString(), "200", json.getString("status"));
            // optJSONObject gives null when the reply has no data object.
            return json.optJSONObject("data");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static String ask(String labelId, String title) {
        // Returns the new question's id, which answer and the delete tests need.
        return post("qa/app/question/addQuestion", "labelId", labelId, "questionsTitle", title).optString("questionsId");
    }

    private static void answer(String questionsId, String content) {
        post("qa/app/answer/addComment", "questionsId", questionsId, "content", content);
    }

    private static Fragment qaTab(MainActivity main) {
        main.findViewById(R.id.ll_question).performClick();
        // Five tabs means the server's four labels have arrived after 推荐.
        AppTest.waitUntil("the categories", () -> main.findViewById(R.id.tab_layout) != null
                && ((TabLayout) main.findViewById(R.id.tab_layout)).getTabCount() == 5);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Picks the visible fragment that holds the tab bar.
            if (f.isVisible() && f.getView().findViewById(R.id.tab_layout) != null) {
                return f;
            }
        }
        throw new AssertionError("no Q&A tab");
    }

    /** Selects a category tab (which loads its list) and gives its list. */
    private static BaseListFragment<?, ?, ?> page(Fragment qa, int tab) {
        ((TabLayout) qa.getView().findViewById(R.id.tab_layout)).getTabAt(tab).select();
        // Runs the looper so the pager creates the selected tab's fragment before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>, so the tab
        // index finds the list.
        return (BaseListFragment<?, ?, ?>) qa.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
    }

    private static MyQuestionActivity myQa(MainActivity main) {
        main.findViewById(R.id.ll_center).performClick();
        // Runs the looper so the Me tab is laid out before my_question is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.my_question).performClick();
        return AppTest.next(main, MyQuestionActivity.class).get();
    }

    /** Tab 0 (my questions) or 1 (my replies) of My Q&A. */
    private static BaseListFragment<?, ?, ?> listOf(MyQuestionActivity mine, int tab) {
        FragmentManager fm = mine.getSupportFragmentManager();
        return (BaseListFragment<?, ?, ?>) fm.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab);
    }

    /** Opens the detail of the row showing text, as a tap on it does. */
    private static QuestionInfoActivity openDetail(Activity from, RecyclerView list, String text) {
        AppTest.waitUntil(text, () -> find(list, text) >= 0);
        holder(list, find(list, text)).itemView.performClick();
        QuestionInfoActivity detail = AppTest.next(from, QuestionInfoActivity.class).get();
        // More than three header texts means the question itself has loaded, not just the layout.
        AppTest.waitUntil("the question", () -> AppTest.texts(detail.findViewById(R.id.included)).size() > 3);
        return detail;
    }

    /** Confirms the open delete dialog. */
    private static void confirm(FragmentActivity activity) {
        // Runs the looper so the dialog fragment's commit has happened before it is looked up by
        // its tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("agree");
        // Also checks the dialog's wording and its two buttons before confirming.
        assertEquals(Arrays.asList("提示", "确定要删除吗？删除后不可恢复", "取消", "删除"), AppTest.texts(dialog.getDialog().getWindow().getDecorView()));
        dialog.getDialog().findViewById(R.id.tv_Agree).performClick();
    }

    /**
     * Taps the category field until its picker shows the categories; the picker is built at the
     * first tap, which may come before the categories do.
     */
    private static Dialog picker(CreateQuestionActivity create) {
        // A one-slot array carries the dialog out of the lambda.
        Dialog[] shown = new Dialog[1];
        AppTest.waitUntil("the categories in the picker", () -> {
            create.findViewById(R.id.ll_select_question_type).performClick();
            shown[0] = ShadowDialog.getLatestDialog();
            // If the picker shows no categories, it is cancelled before the next tap, so dialogs
            // do not pile up.
            if (((EasyPickerView) shown[0].findViewById(R.id.pickerView)).getDataList().isEmpty()) {
                shown[0].findViewById(R.id.tv_cancel).performClick();
                return false;
            }
            return true;
        });
        return shown[0];
    }

    /** The detail's "写回答" button (answer rows have a tv_comment too). */
    private static View answerButton(QuestionInfoActivity detail) {
        // The answer button is the last child of the container's parent. Looking it up by id could
        // hit an answer row, which has the same id.
        ViewGroup screen = (ViewGroup) detail.findViewById(R.id.fl).getParent();
        return screen.getChildAt(screen.getChildCount() - 1);
    }

    private static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(com.zalderel.base.R.id.et)).setText(text);
    }

    private static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The texts of row i, bound apart from the list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static List<String> row(RecyclerView list, int i) {
        RecyclerView.Adapter a = list.getAdapter();
        // The holder is created and bound apart from the list, so any position can be read without
        // scrolling or changing what is shown.
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(i));
        a.bindViewHolder(h, i);
        return AppTest.texts(h.itemView);
    }

    /** The first row showing text, or -1. */
    private static int find(RecyclerView list, String text) {
        // Binds each row in turn until one contains the text, so each call costs one bind per row
        // up to the match.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (row(list, i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The list's own holder of row i, laid out. */
    private static RecyclerView.ViewHolder holder(RecyclerView list, int i) {
        // After scrolling, the list is measured and laid out at 720×1280 on every poll, until the
        // list has a holder for row i.
        list.scrollToPosition(i);
        AppTest.waitUntil("row " + i + " laid out", () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return list.findViewHolderForAdapterPosition(i) != null;
        });
        // Returns the list's attached holder, so clicks on it reach the real listeners.
        return list.findViewHolderForAdapterPosition(i);
    }

    private static void clickIn(RecyclerView list, int i, int id) {
        holder(list, i).itemView.findViewById(id).performClick();
    }

    /** A finger drag on the list's pull-to-refresh layout, from its middle by dy. */
    private static void drag(BaseListFragment<?, ?, ?> list, float dy) {
        // Uses the fragment's refresh view itself, not the inner list.
        View layout = list.getRefreshView();
        long t = SystemClock.uptimeMillis();
        // Touches start at the vertical middle, at x 50.
        float y = layout.getHeight() / 2f;
        // Down, then a move by dy 100 ms later, then up at the same place. A positive dy pulls
        // down to refresh, a negative one pulls up to load more.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 50, y + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 50, y + dy, 0));
    }
}
