/*
 * Binds a list of Question objects to list-view rows, each showing its number, its text, an answer
 * hidden until tapped, and a button that adds the question to or removes it from a stored
 * selection through DB_Manager. The hosting Activity must be a QuestionsList, because the
 * constructor casts it to OnSwitchClickListener and every button click is passed on to it after
 * the database change. Rows are recycled, so each call resets the text, icon and listeners of a
 * reused view.
 */
package com.cydano.basicknowledge.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cydano.basicknowledge.CustomInterface.OnSwitchClickListener;
import com.cydano.basicknowledge.Question;
import com.cydano.basicknowledge.QuestionsList;
import com.cydano.basicknowledge.R;
import com.cydano.basicknowledge.db.DB_Manager;

import java.util.ArrayList;

public class QuestionViewAdapter extends BaseAdapter {
    ArrayList<Question> list;
    private Activity context;

    OnSwitchClickListener switchClickListener;

    DB_Manager db_manager;

    public QuestionViewAdapter(Activity context, ArrayList<Question> list) {
        this.list = list;
        this.context = context;
        // Throws ClassCastException when the Activity is not a QuestionsList.
        switchClickListener = (QuestionsList) context;

        db_manager = DB_Manager.getInstance(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.question_list_view, viewGroup, false);
        }

        TextView questionNo = view.findViewById(R.id.tv_question_no);
        final TextView question = view.findViewById(R.id.tv_question);
        final TextView answer = view.findViewById(R.id.tv_answer);

        final ImageView btn_star = view.findViewById(R.id.btn_selection);

        final Question q = list.get(i);
        // Numbers are one-based, so position 0 shows "Question no: 1".
        questionNo.setText("Question no: " + String.valueOf(i + 1));
        question.setText(q.getQuestion());
        answer.setText("Show Answer");
        answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shown text is the toggle state: the exact label means the answer is hidden,
                // and any other text means it is shown.
                if (answer.getText().toString().equals("Show Answer")) {
                    answer.setText("Ans: " + q.getAnswer());
                } else {
                    answer.setText("Show Answer");
                }
            }
        });

        // The question id is looked up as a string, and the icon is set on every bind so a
        // recycled row does not keep the previous item's icon.
        if (db_manager.isFound(String.valueOf(q.getId()))) {
            btn_star.setImageResource(R.drawable.ic_delete);
        } else {
            btn_star.setImageResource(R.drawable.ic_add);
        }

        btn_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The database is checked again at click time instead of relying on the icon.
                if (db_manager.isFound(String.valueOf(q.getId()))) {
                    db_manager.deleteQuestion(String.valueOf(q.getId()));
                    Toast.makeText(context, "Removed from Selection list", Toast.LENGTH_SHORT).show();
                    btn_star.setImageResource(R.drawable.ic_add);
                } else {
                    db_manager.insertSelectedQuestion(q);
                    Toast.makeText(context, "Added to Selection list", Toast.LENGTH_SHORT).show();
                    btn_star.setImageResource(R.drawable.ic_delete);
                }

                // Called after the insert or delete, with the clicked button as the view.
                switchClickListener.OnSwitchClick(view);
            }
        });

        return view;
    }
}
