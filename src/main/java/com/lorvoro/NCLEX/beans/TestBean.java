/*
 * Holds one test attempt and its result: ids, a finished flag, score, elapsed time as text, total
 * and correct counts, the current position, and a right and a wrong counter for each of twelve
 * subject sections. Every member is a private field with a getter and a setter. Nothing here
 * derives or checks one value from another, so callers that update rightAmount, quizAmount, score
 * or the section counters must keep them consistent themselves. All counters start at 0 and both
 * ids at -1.
 */
package com.lorvoro.NCLEX.beans;

/**
 * The bean for test,which is also designed for the result
 */
public class TestBean {

    /**
     * Starts at -1 rather than 0, so a bean never given an index can be told apart from one
     * holding row 0.
     */
    private int id = -1;//The local database index
    /**
     * Also starts at -1, which keeps an unset category distinct from a category numbered 0.
     */
    private int cat_id = -1;//The category index
    /**
     * This is an int, not a boolean, and any value is accepted beyond the default 0.
     */
    private int isFinished = 0;//If the test has finish
    /**
     * Not derived from rightAmount and quizAmount here. Read as the percentage its comment names,
     * a caller with 30 right of 40 must store 75 itself.
     */
    private int score = 0;//the percentage of the correct answer
    /**
     * Kept as text with a default of "0", so a new bean reports "0" rather than null or an empty
     * string.
     */
    private String takeTime = "0";//The natural test takes time
    /**
     * No setter keeps rightAmount, currentIndex or the section counters within this total.
     */
    private int quizAmount = 0;//The total question amount
    private int rightAmount = 0;//The correct answer amount
    private int currentIndex = 0;//The current index in the test
    //the correct and wrong answer amounts for each section
    private int math_right_amount = 0;
    private int math_wrong_amount = 0;
    private int reading_right_amount = 0;
    private int reading_wrong_amount = 0;
    private int english_right_amount = 0;
    private int english_wrong_amount = 0;
    /**
     * Science declares its wrong counter before its right one, unlike the other pairs; field order
     * does not affect any getter or setter.
     */
    private int science_wrong_amount = 0;
    private int science_right_amount = 0;

    /**
     * These eight pairs form a second set of section names beside math, reading, english and
     * science. Each private field is reached only through its own getter and setter.
     */
    private int GeneralScience_right_amount = 0;
    private int GeneralScience_wrong_amount = 0;

    private int ArithmeticReasoning_right_amount = 0;
    private int ArithmeticReasoning_wrong_amount = 0;

    private int WordKnowledge_right_amount = 0;
    private int WordKnowledge_wrong_amount = 0;

    private int ParagraphComprehension_right_amount = 0;
    private int ParagraphComprehension_wrong_amount = 0;

    private int AutoandShop_right_amount = 0;
    private int AutoandShop_wrong_amount = 0;

    private int MathematicKnowledge_right_amount = 0;
    private int MathematicKnowledge_wrong_amount = 0;

    private int MechanicalComprehension_right_amount = 0;
    private int MechanicalComprehension_wrong_amount = 0;

    private int Electronics_right_amount = 0;
    private int Electronics_wrong_amount = 0;

    public int getGeneralScience_right_amount() {
        return GeneralScience_right_amount;
    }

    /**
     * The parameter name starts lower-case and the field upper-case, so the bare assignment
     * reaches the field. If the parameter is renamed to match without adding this., the value is
     * assigned to itself and the field stays at 0; the same holds for every setter in this group.
     */
    public void setGeneralScience_right_amount(int generalScience_right_amount) {
        GeneralScience_right_amount = generalScience_right_amount;
    }

    public int getGeneralScience_wrong_amount() {
        return GeneralScience_wrong_amount;
    }

    public void setGeneralScience_wrong_amount(int generalScience_wrong_amount) {
        GeneralScience_wrong_amount = generalScience_wrong_amount;
    }

    public int getArithmeticReasoning_right_amount() {
        return ArithmeticReasoning_right_amount;
    }

    public void setArithmeticReasoning_right_amount(int arithmeticReasoning_right_amount) {
        ArithmeticReasoning_right_amount = arithmeticReasoning_right_amount;
    }

    public int getArithmeticReasoning_wrong_amount() {
        return ArithmeticReasoning_wrong_amount;
    }

    public void setArithmeticReasoning_wrong_amount(int arithmeticReasoning_wrong_amount) {
        ArithmeticReasoning_wrong_amount = arithmeticReasoning_wrong_amount;
    }

    public int getWordKnowledge_right_amount() {
        return WordKnowledge_right_amount;
    }

    public void setWordKnowledge_right_amount(int wordKnowledge_right_amount) {
        WordKnowledge_right_amount = wordKnowledge_right_amount;
    }

    public int getWordKnowledge_wrong_amount() {
        return WordKnowledge_wrong_amount;
    }

    public void setWordKnowledge_wrong_amount(int wordKnowledge_wrong_amount) {
        WordKnowledge_wrong_amount = wordKnowledge_wrong_amount;
    }

    public int getParagraphComprehension_right_amount() {
        return ParagraphComprehension_right_amount;
    }

    public void setParagraphComprehension_right_amount(int paragraphComprehension_right_amount) {
        ParagraphComprehension_right_amount = paragraphComprehension_right_amount;
    }

    public int getParagraphComprehension_wrong_amount() {
        return ParagraphComprehension_wrong_amount;
    }

    public void setParagraphComprehension_wrong_amount(int paragraphComprehension_wrong_amount) {
        ParagraphComprehension_wrong_amount = paragraphComprehension_wrong_amount;
    }

    public int getAutoandShop_right_amount() {
        return AutoandShop_right_amount;
    }

    public void setAutoandShop_right_amount(int autoandShop_right_amount) {
        AutoandShop_right_amount = autoandShop_right_amount;
    }

    public int getAutoandShop_wrong_amount() {
        return AutoandShop_wrong_amount;
    }

    public void setAutoandShop_wrong_amount(int autoandShop_wrong_amount) {
        AutoandShop_wrong_amount = autoandShop_wrong_amount;
    }

    public int getMathematicKnowledge_right_amount() {
        return MathematicKnowledge_right_amount;
    }

    /**
     * MathematicKnowledge is a separate counter from math_right_amount and ArithmeticReasoning, so
     * setting one leaves the others unchanged.
     */
    public void setMathematicKnowledge_right_amount(int mathematicKnowledge_right_amount) {
        MathematicKnowledge_right_amount = mathematicKnowledge_right_amount;
    }

    public int getMathematicKnowledge_wrong_amount() {
        return MathematicKnowledge_wrong_amount;
    }

    public void setMathematicKnowledge_wrong_amount(int mathematicKnowledge_wrong_amount) {
        MathematicKnowledge_wrong_amount = mathematicKnowledge_wrong_amount;
    }

    public int getMechanicalComprehension_right_amount() {
        return MechanicalComprehension_right_amount;
    }

    public void setMechanicalComprehension_right_amount(int mechanicalComprehension_right_amount) {
        MechanicalComprehension_right_amount = mechanicalComprehension_right_amount;
    }

    public int getMechanicalComprehension_wrong_amount() {
        return MechanicalComprehension_wrong_amount;
    }

    public void setMechanicalComprehension_wrong_amount(int mechanicalComprehension_wrong_amount) {
        MechanicalComprehension_wrong_amount = mechanicalComprehension_wrong_amount;
    }

    public int getElectronics_right_amount() {
        return Electronics_right_amount;
    }

    public void setElectronics_right_amount(int electronics_right_amount) {
        Electronics_right_amount = electronics_right_amount;
    }

    public int getElectronics_wrong_amount() {
        return Electronics_wrong_amount;
    }

    /**
     * This is the last of the eight pairs. No map or array groups them, so a new section needs its
     * own pair of fields plus a getter and setter like these.
     */
    public void setElectronics_wrong_amount(int electronics_wrong_amount) {
        Electronics_wrong_amount = electronics_wrong_amount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getScore() {
        return score;
    }

    /**
     * Stores any int without clamping, so values outside 0 to 100 are kept as given.
     */
    public void setScore(int score) {
        this.score = score;
    }

    public int getQuizAmount() {
        return quizAmount;
    }

    public void setQuizAmount(int quizAmount) {
        this.quizAmount = quizAmount;
    }

    public int getRightAmount() {
        return rightAmount;
    }

    public void setRightAmount(int rightAmount) {
        this.rightAmount = rightAmount;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Stored without a check against quizAmount, so moving past the last question is not caught
     * here.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getTakeTime() {
        return takeTime;
    }

    /**
     * Stores the text as given and nothing here parses it, so null or non-numeric text is kept
     * unchanged.
     */
    public void setTakeTime(String takeTime) {
        this.takeTime = takeTime;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int catId) {
        this.cat_id = catId;
    }

    /**
     * Returns an int, so a test on it needs an explicit comparison such as != 0.
     */
    public int getIsFinished() {
        return isFinished;
    }

    public void setIsFinished(int isFinished) {
        this.isFinished = isFinished;
    }

    public int getMath_right_amount() {
        return math_right_amount;
    }

    public void setMath_right_amount(int mathRightAmount) {
        this.math_right_amount = mathRightAmount;
    }

    public int getMath_wrong_amount() {
        return math_wrong_amount;
    }

    public void setMath_wrong_amount(int mathWrongAmount) {
        this.math_wrong_amount = mathWrongAmount;
    }

    public int getReading_right_amount() {
        return reading_right_amount;
    }

    public void setReading_right_amount(int readingRightAmount) {
        this.reading_right_amount = readingRightAmount;
    }

    public int getReading_wrong_amount() {
        return reading_wrong_amount;
    }

    public void setReading_wrong_amount(int readingWrongAmount) {
        this.reading_wrong_amount = readingWrongAmount;
    }

    public int getEnglish_right_amount() {
        return english_right_amount;
    }

    public void setEnglish_right_amount(int englishRightAmount) {
        this.english_right_amount = englishRightAmount;
    }

    public int getEnglish_wrong_amount() {
        return english_wrong_amount;
    }

    public void setEnglish_wrong_amount(int englishWrongAmount) {
        this.english_wrong_amount = englishWrongAmount;
    }

    public int getScience_wrong_amount() {
        return science_wrong_amount;
    }

    public void setScience_wrong_amount(int scienceWrongAmount) {
        this.science_wrong_amount = scienceWrongAmount;
    }

    public int getScience_right_amount() {
        return science_right_amount;
    }

    /**
     * Like every setter here, this overwrites the count rather than adding to it, so counting one
     * more answer means passing getScience_right_amount() + 1.
     */
    public void setScience_right_amount(int scienceRightAmount) {
        this.science_right_amount = scienceRightAmount;
    }
}
