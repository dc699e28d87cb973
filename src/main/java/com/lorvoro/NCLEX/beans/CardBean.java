/*
 * Holds one card's columns as plain fields with no checks. The quiz screen uses question, units,
 * image, answerlist, correct, type, bookmark, rationale and id, while choice1 to choice6 are only
 * stored here. category_id can be set but has no getter.
 */
package com.lorvoro.NCLEX.beans;

import java.util.ArrayList;

/**
 * The bean for one card of the quiz, decoded from the cards table
 */
public class CardBean {
    /**
     * The key the quiz uses to write a changed favourite flag back.
     */
    private int id;
    private String question;
    private String image;
    private String units;
    private String choice1;
    private String choice2;
    private String choice3;
    private String choice4;
    private String choice5;
    private String choice6;
    /**
     * The quiz parses this into a set and compares it with the taps, so spaces and order in the
     * list do not matter.
     */
    private String correct;//The right choice numbers, comma-separated, eg:1,3
    private String rationale;
    private int type;//1 for a select-all-that-apply card, 0 for a single answer
    /**
     * The quiz flips this between 0 and 1 and saves it by id.
     */
    private int bookmark;//1 when the card is a favourite
    private int category_id;
    /**
     * The quiz numbers these entries 1-based by list position, and the numbers in correct refer to
     * those positions.
     */
    private ArrayList<String> answerlist;//The non-empty choices in order

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUnits() {
        return units;
    }

    public void setUnits(String units) {
        this.units = units;
    }

    public String getChoice1() {
        return choice1;
    }

    public void setChoice1(String choice1) {
        this.choice1 = choice1;
    }

    public String getChoice2() {
        return choice2;
    }

    public void setChoice2(String choice2) {
        this.choice2 = choice2;
    }

    public String getChoice3() {
        return choice3;
    }

    public void setChoice3(String choice3) {
        this.choice3 = choice3;
    }

    public String getChoice4() {
        return choice4;
    }

    public void setChoice4(String choice4) {
        this.choice4 = choice4;
    }

    public String getChoice5() {
        return choice5;
    }

    public void setChoice5(String choice5) {
        this.choice5 = choice5;
    }

    public String getChoice6() {
        return choice6;
    }

    public void setChoice6(String choice6) {
        this.choice6 = choice6;
    }

    public String getCorrect() {
        return correct;
    }

    public void setCorrect(String correct) {
        this.correct = correct;
    }

    public String getRationale() {
        return rationale;
    }

    public void setRationale(String rationale) {
        this.rationale = rationale;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBookmark() {
        return bookmark;
    }

    public void setBookmark(int bookmark) {
        this.bookmark = bookmark;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    /**
     * Returns the list itself, so a caller's changes show up in this card.
     */
    public ArrayList<String> getAnswerlist() {
        return answerlist;
    }

    public void setAnswerlist(ArrayList<String> answerlist) {
        this.answerlist = answerlist;
    }
}
