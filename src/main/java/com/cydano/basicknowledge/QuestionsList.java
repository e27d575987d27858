/*
 * Shows every question from the string resources as a list and titles the screen with how many
 * rows the selection table holds. The list rows come from QuestionViewAdapter, which is given this
 * activity. OnSwitchClick recomputes the title from DB_Manager's count.
 */
package com.cydano.basicknowledge;

import android.app.ListActivity;
import android.os.Bundle;
import android.view.View;

import com.cydano.basicknowledge.CustomInterface.OnSwitchClickListener;
import com.cydano.basicknowledge.adapter.QuestionViewAdapter;
import com.cydano.basicknowledge.db.DB_Manager;

import java.util.ArrayList;

public class QuestionsList extends ListActivity implements OnSwitchClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] questions = getResources().getStringArray(R.array.questions);
        String[] answers = getResources().getStringArray(R.array.answers);
        ArrayList<Question> list = new ArrayList<>();
        // Answers are indexed by the same position, so both arrays must have equal length and
        // order; ids start at 1, so the third entry gets id 3.
        for (int i = 0; i < questions.length; i++) {
            list.add(new Question(i + 1, questions[i], answers[i]));
        }
        setListAdapter(new QuestionViewAdapter(this, list));
        // The view argument is not read, so null is passed just to set the first title.
        OnSwitchClick(null);
    }

    @Override
    public void OnSwitchClick(View v) {
        setTitle("Selection list: " + DB_Manager.getInstance(this).getCount());
    }
}
