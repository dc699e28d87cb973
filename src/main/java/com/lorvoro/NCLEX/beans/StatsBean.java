package com.lorvoro.NCLEX.beans;

/**
 * The bean which is used to describe some information for the test attempt
 */
public class StatsBean {

    /**
     * Every field defaults to 0 and category_name to null, as none has an initializer.
     */
    private int id;//The index of the data,the name of local database
    private int quiz_stated;//The number of total questions
    private int quiz_finished;//The number of the finished test questions
    private int quiz_correct;//The number of right answers
    private int quiz_missed;//The number of wrong answers
    /**
     * Percentage is stored, not derived from correct and stated; e.g. 30 correct of 40 stated
     * would give 75 only if the caller computes and sets it.
     */
    private int quiz_percentage;
    private int time_vibrated;
    private int rationales_reviewed;
    private int category_id;//The category for CAT,101,102...
    /**
     * complete is an int flag, not a boolean; both isComplete and getComplete return the same
     * field.
     */
    private int complete;//if the test has been completed
    /**
     * Both times are long so millisecond counts fit without overflow.
     */
    private long time;//time for the real test
    private long time_used;//time used for the test
    private String category_name;//The name of the category

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuiz_stated() {
        return quiz_stated;
    }

    public void setQuiz_stated(int quiz_stated) {
        this.quiz_stated = quiz_stated;
    }

    public int getQuiz_finished() {
        return quiz_finished;
    }

    public void setQuiz_finished(int quiz_finished) {
        this.quiz_finished = quiz_finished;
    }

    public int getQuiz_correct() {
        return quiz_correct;
    }

    public void setQuiz_correct(int quiz_correct) {
        this.quiz_correct = quiz_correct;
    }

    public int getQuiz_missed() {
        return quiz_missed;
    }

    public void setQuiz_missed(int quiz_missed) {
        this.quiz_missed = quiz_missed;
    }

    public int getQuiz_percentage() {
        return quiz_percentage;
    }

    public void setQuiz_percentage(int quiz_percentage) {
        this.quiz_percentage = quiz_percentage;
    }

    public int getTime_vibrated() {
        return time_vibrated;
    }

    public void setTime_vibrated(int time_vibrated) {
        this.time_vibrated = time_vibrated;
    }

    public int getRationales_reviewed() {
        return rationales_reviewed;
    }

    public void setRationales_reviewed(int rationales_reviewed) {
        this.rationales_reviewed = rationales_reviewed;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    /**
     * Despite the is prefix this returns an int, so callers must compare it to a value rather than
     * use it as a condition.
     */
    public int isComplete() {
        return complete;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getTime_used() {
        return time_used;
    }

    public void setTime_used(long time_used) {
        this.time_used = time_used;
    }

    public String getCategory_name() {
        return category_name;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public int getComplete() {
        return complete;
    }
}
