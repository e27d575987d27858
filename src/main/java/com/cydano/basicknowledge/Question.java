/*
 * Holds one numbered question and its answer; QuestionsList builds these from string resources and
 * DB_Manager stores their three fields as one selection row.
 */
package com.cydano.basicknowledge;

public class Question {
    int id;
    String question;
    String answer;

    public Question(int id, String question, String answer) {
        this.id = id;
        this.question = question;
        this.answer = answer;
    }

    public int getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
