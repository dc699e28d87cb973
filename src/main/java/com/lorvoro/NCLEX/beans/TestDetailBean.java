package com.lorvoro.NCLEX.beans;

/**
 * The bean for every question in the test attempt
 */
public class TestDetailBean {

    /**
     * Numeric ids start at -1 to mark "not yet stored or linked", while strings start empty rather
     * than null.
     */
    private int id =-1;//The index for the local database
    /**
     * leftTime is kept as a String, so any countdown arithmetic needs parsing first.
     */
    private String leftTime = "";//The left time in the test
    private int test_id = -1;//The test index,eg:1
    private int question_id = -1;//The question index
    /**
     * answer_sequence and answer_selected are free-form strings; no format is checked here.
     */
    private String answer_sequence = "";//The sequence for the answer
    private String answer_selected = "";
    /**
     * isRight defaults to false, so an unanswered question counts as wrong until set.
     */
    private boolean isRight = false;//If the answer is correct
    private int cat_id = -1;//The category for test category,eg:101

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLeftTime() {
        return leftTime;
    }

    public void setLeftTime(String leftTime) {
        this.leftTime = leftTime;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(int questionId) {
        this.question_id = questionId;
    }

    public String getAnswer_sequence() {
        return answer_sequence;
    }

    public void setAnswer_sequence(String answerSequence) {
        this.answer_sequence = answerSequence;
    }

    public String getAnswer_selected() {
        return answer_selected;
    }

    public void setAnswer_selected(String answerSelected) {
        this.answer_selected = answerSelected;
    }

    public boolean isRight() {
        return isRight;
    }

    /**
     * The setter is named setRight to pair with isRight, the usual boolean accessor pattern.
     */
    public void setRight(boolean isRight) {
        this.isRight = isRight;
    }

    public int getTest_id() {
        return test_id;
    }

    public void setTest_id(int testId) {
        this.test_id = testId;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int catId) {
        this.cat_id = catId;
    }
}
