/*
 * Holds the same word data as Word as a plain mutable bean, with no persistence or parcel logic,
 * an implicit no-argument constructor and a getter and setter for each field. The lesson is kept
 * as a lessonId string instead of a Lesson object. Word's link, key, Japanese-meaning and
 * learned_before fields have no counterpart here, so copying between the two classes drops those
 * values or leaves them to be rebuilt. @Keep stops code shrinking from renaming the accessors,
 * whose names form the property names a reflection-based mapper sees.
 */
package com.selsarix.image.model;

import android.support.annotation.Keep;

@Keep
public class WordFireBase {
    private String name;
    private String pic;
    private String meanEn;
    private String meanVn;
    /**
     * The capitalised field names follow Word, while the accessors are still named getExampleEn
     * and setExampleEn.
     */
    private String ExampleEn;
    private String ExampleVn;
    private long lastTimeLearn;
    private float level;
    private String speakWord;
    private String speakExam;
    /**
     * Holds a lesson identifier as text where Word holds a Lesson object. Nothing here checks that
     * it names an existing lesson.
     */
    private String lessonId;
    private String spelling;
    private int scoreDetail;
    private int scoreMeanE;
    private int scoreMeanV;
    private int scoreSoundChoiceMeanV;
    private int scoreSoundChoiceManySound;
    private int scoreTyping;
    /**
     * A stored value, not a computed one; no code here relates it to the individual int scores
     * above.
     */
    private float scoreTotal;
    /**
     * Exposed as isLearned() and setLearned(...), so bean-style mapping sees this property as
     * learned, not isLearned.
     */
    private boolean isLearned;
    private long firstTimeLearn;
    private String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getMeanEn() {
        return meanEn;
    }

    public void setMeanEn(String meanEn) {
        this.meanEn = meanEn;
    }

    public String getMeanVn() {
        return meanVn;
    }

    public void setMeanVn(String meanVn) {
        this.meanVn = meanVn;
    }

    public String getExampleEn() {
        return ExampleEn;
    }

    public void setExampleEn(String exampleEn) {
        ExampleEn = exampleEn;
    }

    public String getExampleVn() {
        return ExampleVn;
    }

    public void setExampleVn(String exampleVn) {
        ExampleVn = exampleVn;
    }

    public long getLastTimeLearn() {
        return lastTimeLearn;
    }

    public void setLastTimeLearn(long lastTimeLearn) {
        this.lastTimeLearn = lastTimeLearn;
    }

    public float getLevel() {
        return level;
    }

    public void setLevel(float level) {
        this.level = level;
    }

    public String getSpeakWord() {
        return speakWord;
    }

    public void setSpeakWord(String speakWord) {
        this.speakWord = speakWord;
    }

    public String getSpeakExam() {
        return speakExam;
    }

    public void setSpeakExam(String speakExam) {
        this.speakExam = speakExam;
    }

    /**
     * Returns the raw identifier, or null when none was set.
     */
    public String getLessonId() {
        return lessonId;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public String getSpelling() {
        return spelling;
    }

    public void setSpelling(String spelling) {
        this.spelling = spelling;
    }

    public int getScoreDetail() {
        return scoreDetail;
    }

    public void setScoreDetail(int scoreDetail) {
        this.scoreDetail = scoreDetail;
    }

    public int getScoreMeanE() {
        return scoreMeanE;
    }

    public void setScoreMeanE(int scoreMeanE) {
        this.scoreMeanE = scoreMeanE;
    }

    public int getScoreMeanV() {
        return scoreMeanV;
    }

    public void setScoreMeanV(int scoreMeanV) {
        this.scoreMeanV = scoreMeanV;
    }

    public int getScoreSoundChoiceMeanV() {
        return scoreSoundChoiceMeanV;
    }

    public void setScoreSoundChoiceMeanV(int scoreSoundChoiceMeanV) {
        this.scoreSoundChoiceMeanV = scoreSoundChoiceMeanV;
    }

    public int getScoreSoundChoiceManySound() {
        return scoreSoundChoiceManySound;
    }

    public void setScoreSoundChoiceManySound(int scoreSoundChoiceManySound) {
        this.scoreSoundChoiceManySound = scoreSoundChoiceManySound;
    }

    public int getScoreTyping() {
        return scoreTyping;
    }

    public void setScoreTyping(int scoreTyping) {
        this.scoreTyping = scoreTyping;
    }

    public float getScoreTotal() {
        return scoreTotal;
    }

    public void setScoreTotal(float scoreTotal) {
        this.scoreTotal = scoreTotal;
    }

    /**
     * The getter uses the is prefix, which bean conventions allow only for a primitive boolean
     * like this one.
     */
    public boolean isLearned() {
        return isLearned;
    }

    public void setLearned(boolean learned) {
        isLearned = learned;
    }

    public long getFirstTimeLearn() {
        return firstTimeLearn;
    }

    public void setFirstTimeLearn(long firstTimeLearn) {
        this.firstTimeLearn = firstTimeLearn;
    }

    /**
     * Type is free text; no values are checked or limited here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
