package com.lorvoro.NCLEX.beans;

/**
 * The bean for test question book mark
 */
public class BookMarkBean {
    /**
     * Plain holder with no validation; every int field starts at 0 and sort_array starts null
     * until a setter runs.
     */
    private int id;
    private int current_index;
    private String sort_array;
    private int category_id;
    private int score;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /*
    * This is the sorted order of questions,example:
    * 2,1,3,40,5,...
    * that means the first question is the second question,the second question is the one before...
    * */
    public String getSort_array() {
        return sort_array;
    }

    /**
     * The string is stored as given, so an empty or malformed list is only found by whoever splits
     * it.
     */
    public void setSort_array(String sort_array) {
        this.sort_array = sort_array;
    }

    public int getCurrent_index() {
        return current_index;
    }

    public void setCurrent_index(int current_index) {
        this.current_index = current_index;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
