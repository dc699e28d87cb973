package com.lorvoro.NCLEX.beans;

import java.io.Serializable;

/**
 * An exam category as listed on the exams screen; Serializable so that it travels in an Intent.
 */
public class CategoryBean implements Serializable {
    private int id;
    /**
     * Cards and stats are keyed on this. When it is 0 or below, CardTestActivity titles the quiz
     * as the practice exam.
     */
    private int category_id;
    private int count;//The number of cards in the category
    /**
     * null for a category rebuilt from a bookmark. The name is then looked up by category_id.
     */
    private String name;
    private int disable;
    private String title;
    private String identifier;
    private int s_order;

    public void setId(int id) {
        this.id = id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDisable(int disable) {
        this.disable = disable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setS_order(int s_order) {
        this.s_order = s_order;
    }
}
