/*
 * Carries one test question as plain fields with getters and setters: ids for the question,
 * category, test category, section and article, plus the section name, question text, a figure
 * string and a type number. It also holds one answer string labelled yes, four labelled no, and an
 * explanation. No method relates one field to another or checks a value.
 */
package com.lorvoro.NCLEX.beans;

/**
 * The bean is designed for the question for the test
 */
public class QuizBean {
    private int _id = 0;
    private int cat_id = 0;
    private int test_cat_id = 0;
    /**
     * Every String field starts as "" rather than null, so a bean filled only in part returns
     * empty text, but a setter given null still stores null.
     */
    private String section_name = "";
    /**
     * This is the only int with a non-zero default: an article id that was never set reads -1,
     * while the other ids read 0.
     */
    private int article_id = -1;
    private String question = "";
    private String q_figures = "";
    /**
     * Starts at 0 and is not checked against any fixed set of types.
     */
    private int q_type = 0;
    /**
     * These answer fields are strings despite the id in their names. The yes field is kept apart
     * from the four no fields, and nothing here requires all four to be filled.
     */
    private String answer_id_yes = "";
    private String answer_id_no1 = "";
    private String answer_id_no2 = "";
    private String answer_id_no3 = "";
    private String answer_id_no4 = "";
    private String explanation = "";
    private int section_id = 0;

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public int getTest_cat_id() {
        return test_cat_id;
    }

    public void setTest_cat_id(int test_cat_id) {
        this.test_cat_id = test_cat_id;
    }

    public String getSection_name() {
        return section_name;
    }

    public void setSection_name(String section_name) {
        this.section_name = section_name;
    }

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getQ_figures() {
        return q_figures;
    }

    public void setQ_figures(String q_figures) {
        this.q_figures = q_figures;
    }

    public String getAnswer_id_yes() {
        return answer_id_yes;
    }

    public void setAnswer_id_yes(String answer_id_yes) {
        this.answer_id_yes = answer_id_yes;
    }

    public String getAnswer_id_no1() {
        return answer_id_no1;
    }

    public void setAnswer_id_no1(String answer_id_no1) {
        this.answer_id_no1 = answer_id_no1;
    }

    public String getAnswer_id_no2() {
        return answer_id_no2;
    }

    public void setAnswer_id_no2(String answer_id_no2) {
        this.answer_id_no2 = answer_id_no2;
    }

    public String getAnswer_id_no3() {
        return answer_id_no3;
    }

    public void setAnswer_id_no3(String answer_id_no3) {
        this.answer_id_no3 = answer_id_no3;
    }

    public String getAnswer_id_no4() {
        return answer_id_no4;
    }

    public void setAnswer_id_no4(String answer_id_no4) {
        this.answer_id_no4 = answer_id_no4;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public int getSection_id() {
        return section_id;
    }

    public void setSection_id(int section_id) {
        this.section_id = section_id;
    }

    public int getQ_type() {
        return q_type;
    }

    public void setQ_type(int q_type) {
        this.q_type = q_type;
    }
}
