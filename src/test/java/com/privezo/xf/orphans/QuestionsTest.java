/*
 * Checks the question list, the answer folding inside one row, the step to the answer screen, and
 * the two tabs of my questions. The counts depend on the list's own data, so they hold only while
 * that data is unchanged.
 */
package com.privezo.xf.orphans;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.privezo.xf.R;
import com.privezo.xf.ui.details.problem.AskQuestionActivity;
import com.privezo.xf.ui.details.problem.ask.AskActivity;
import com.privezo.xf.ui.details.problem.my.MyQuestionActivity;
import com.privezo.xf.ui.details.problem.my.fragment.MyQuestionFragment;

import org.junit.Test;

/** "Ask everyone": the local questions with their answers folded to two, the answer screen, and my questions' tabs. */
public class QuestionsTest extends OrphanTest {

    @Test
    public void questionsFoldTheirAnswersAndLeadToTheAnswerScreen() {
        AskQuestionActivity screen = start(AskQuestionActivity.class);
        assertEquals("问大家", text(screen, R.id.tv_title_title));
        RecyclerView questions = screen.findViewById(R.id.recyclerView);
        // The list holds 35 questions, and the first question shows a single answer row.
        assertEquals(35, rows(questions));
        View first = row(questions, 0);
        assertEquals("人均消费多少啊？0", text(first, R.id.tvQuestion));
        assertEquals(1, rows(first.findViewById(R.id.answerRecycler)));

        RecyclerView answers = row(questions, 1).findViewById(R.id.answerRecycler);
        // Three rows while folded are two answers plus the row holding the all toggle.
        assertEquals(3, rows(answers));
        TextView all = row(answers, 2).findViewById(R.id.all);
        ((View) all.getParent()).performClick();
        assertEquals(21, rows(answers));
        assertEquals("收起全部回答", all.getText().toString());
        ((View) all.getParent()).performClick();
        // A second click folds the list back to three rows and restores the label.
        assertEquals(3, rows(answers));
        assertEquals("查看全部回答", all.getText().toString());

        tapInRow(questions, 1, R.id.answer);
        // follow() picks up the AskActivity the answer tap started.
        AskActivity ask = follow(screen, AskActivity.class);
        assertEquals("我要回答", text(ask, R.id.tv_title_title));

        MyQuestionActivity mine = start(MyQuestionActivity.class);
        ViewPager tabs = mine.findViewById(R.id.viewPager);
        assertEquals("我的提问", tabs.getAdapter().getPageTitle(0));
        assertEquals("我的回答", tabs.getAdapter().getPageTitle(1));
        // Both tabs use MyQuestionFragment, and exactly two instances must be attached.
        assertEquals(2, fragments(mine.getSupportFragmentManager(), MyQuestionFragment.class).size());
    }
}
