/*
 * Robolectric tests that drive QuestionsList through its adapter's row views. They check the
 * numbered question text, the answer toggle and the star button. The star tests check that it adds
 * and removes a selection row and updates the icon, toast and title count. They also check that
 * the added row is still shown after a new activity starts.
 */
package com.cydano.basicknowledge;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydano.basicknowledge.db.DB_Manager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuestionsListTest {
    QuestionsList list = Robolectric.setupActivity(QuestionsList.class);

    /**
     * Inflates a new view for position i on every call, so two calls never share a view.
     */
    View row(int i) {
        return list.getListAdapter().getView(i, null, list.getListView());
    }

    @Test
    public void listsEveryQuestionNumberedFromOne() throws Exception {
        TextView number = row(0).findViewById(R.id.tv_question_no);
        TextView question = row(1).findViewById(R.id.tv_question);
        assertEquals(3, list.getListAdapter().getCount());
        assertEquals("Question no: 1", number.getText());
        assertEquals("How many continents are there?", question.getText());
        assertNotNull(list.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0));
    }

    @Test
    public void tappingAnswerShowsAndHidesIt() {
        TextView answer = row(1).findViewById(R.id.tv_answer);
        answer.performClick();
        assertEquals("Ans: Seven", answer.getText());
        answer.performClick();
        assertEquals("Show Answer", answer.getText());
    }

    /**
     * Checks the resource the star drawable came from, the latest toast text and the title count
     * together.
     */
    void assertStar(ImageView star, int icon, String toast, long count) {
        assertEquals(icon, shadowOf(star.getDrawable()).getCreatedFromResId());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertEquals("Selection list: " + count, list.getTitle());
    }

    @Test
    public void tappingStarTogglesSelection() {
        DB_Manager db = DB_Manager.getInstance(list);
        // Removes question 3 first so the test always starts unselected; n is the count before any
        // tap.
        db.deleteQuestion("3");
        long n = db.getCount();
        ImageView star = row(2).findViewById(R.id.btn_selection);
        star.performClick();
        assertStar(star, R.drawable.ic_delete, "Added to Selection list", n + 1);
        star.performClick();
        assertStar(star, R.drawable.ic_add, "Removed from Selection list", n);
        // A third tap adds the row again; the new activity must read it back from the database,
        // while the latest toast is still the one from this tap.
        star.performClick();
        list = Robolectric.setupActivity(QuestionsList.class);
        assertStar(row(2).findViewById(R.id.btn_selection), R.drawable.ic_delete, "Added to Selection list", n + 1);
    }
}
