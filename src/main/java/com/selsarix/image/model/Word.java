/*
 * Defines a vocabulary record that ActiveAndroid maps to the word table and that Android can also
 * pass between components as a Parcelable. Each column-annotated field becomes a table column, and
 * the Lesson field is a model-typed column pointing at a related row. The parcel constructor and
 * writeToParcel form a pair that must handle the same fields in the same order and with the same
 * types. Any new field therefore has to be added to both at matching positions. The public string
 * constants repeat several of the table and column names declared in the annotations.
 */
package com.selsarix.image.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

@Table(name = "word", id = "_id")
@Keep
public class Word extends Model implements Parcelable {
    public static final String COLUMN_MEAN_JA = "meanJapan";
    public static final String KEY_ID = "id";
    public static final String TABLE_NAME = "word";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_MEAN_VN = "meanVn";
    public static final String COLUMN_LESSON = "lesson";
    public static final String COLUMN_SPELLING = "spelling";
    public static final String COLUMN_LEARNED = "learned";
    public static final String COLUMN_LEARNED_BEFORE = "learned_before";
    public static final String COLUMN_KEY_FIREBASE = "keyFireBase";
    public static final String COLUMN_KEY_LESSON_FIREBASE = "keyLessonFirebase";
    public static final String COLUMN_SCORE_TOTAL = "scoreTotal";

    /**
     * Android rebuilds Words from a parcel through this public static CREATOR. createFromParcel
     * delegates to the protected constructor, and newArray only allocates an array of null slots
     * of the requested size.
     */
    public static final Parcelable.Creator<Word> CREATOR = new Parcelable.Creator<Word>() {
        @Override
        public Word createFromParcel(Parcel source) {
            return new Word(source);
        }

        @Override
        public Word[] newArray(int size) {
            return new Word[size];
        }
    };
    /**
     * Column names come from these annotations, not from the Java field names. So ExampleEn is
     * stored as exampleEn, and isLearned is stored as learned.
     */
    @Column(name = "name")
    private String name;
    @Column(name = "pic")
    private String pic;
    @Column(name = "meanEn")
    private String meanEn;
    @Column(name = "meanVn")
    private String meanVn;
    @Column(name = "exampleEn")
    private String ExampleEn;
    @Column(name = "exampleVn")
    private String ExampleVn;
    @Column(name = "lastTimeLearn")
    private long lastTimeLearn;
    @Column(name = "level")
    private float level;
    @Column(name = "speakWord")
    private String speakWord;
    @Column(name = "speakExam")
    private String speakExam;
    /**
     * A model-typed column, which ActiveAndroid stores as a reference to the related Lesson row
     * rather than as the lesson's own values.
     */
    @Column(name = "lesson")
    private Lesson lesion;
    @Column(name = "spelling")
    private String spelling;
    /**
     * The per-exercise scores are ints while scoreTotal is a float. Nothing in this class derives
     * the total from them; it changes only through setScoreTotal.
     */
    @Column(name = "scoreDetail")
    private int scoreDetail;
    @Column(name = "scoreMeanE")
    private int scoreMeanE;
    @Column(name = "scoreMeanV")
    private int scoreMeanV;
    @Column(name = "scoreSoundChoiceMeanV")
    private int scoreSoundChoiceMeanV;
    @Column(name = "scoreSoundChoiceManySound")
    private int scoreSoundChoiceManySound;
    @Column(name = "scoreTyping")
    private int scoreTyping;
    @Column(name = "scoreTotal")
    private float scoreTotal;
    @Column(name = "learned")
    private boolean isLearned;
    @Column(name = "firstTimeLearn")
    private long firstTimeLearn;
    @Column(name = "type")
    private String type;
    @Column(name = "keyLessonFirebase")
    private String keyLessonFirebase;
    @Column(name = "linkSourceImage")
    private String linkSourceImage;
    @Column(name = "linkSourceMp3")
    private String linkSourceMp3;
    @Column(name = "keyFireBase")
    private String keyFireBase;
    @Column(name = "linkFileMp3")
    private String linkFileMp3;
    @Column(name = "linkFileImage")
    private String linkFileImage;
    @Column(name = "meanJapan")
    private String meanJapan;
    @Column(name = "learned_before")
    private boolean isLearnedBefore;

    /**
     * ActiveAndroid creates instances through a no-argument constructor when it loads query
     * results, so this constructor must stay public and need no arguments.
     */
    public Word() {

    }

    /**
     * Reads values back in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads of the same type would silently load one field's value into the
     * other. A type mismatch would shift every later read. The lesson is read with Lesson's class
     * loader so that its CREATOR can be found.
     */
    protected Word(Parcel in) {
        this.name = in.readString();
        this.pic = in.readString();
        this.meanEn = in.readString();
        this.meanVn = in.readString();
        this.ExampleEn = in.readString();
        this.ExampleVn = in.readString();
        this.lastTimeLearn = in.readLong();
        this.level = in.readFloat();
        this.speakWord = in.readString();
        this.speakExam = in.readString();
        this.lesion = in.readParcelable(Lesson.class.getClassLoader());
        this.spelling = in.readString();
        this.scoreDetail = in.readInt();
        this.scoreMeanE = in.readInt();
        this.scoreMeanV = in.readInt();
        this.scoreSoundChoiceMeanV = in.readInt();
        this.scoreSoundChoiceManySound = in.readInt();
        this.scoreTyping = in.readInt();
        this.scoreTotal = in.readFloat();
        // Booleans travel as a single byte, 1 for true and 0 for false. Any nonzero byte reads
        // back as true.
        this.isLearned = in.readByte() != 0;
        this.firstTimeLearn = in.readLong();
        this.type = in.readString();
        this.keyLessonFirebase = in.readString();
        this.linkSourceImage = in.readString();
        this.linkSourceMp3 = in.readString();
        this.keyFireBase = in.readString();
        this.linkFileMp3 = in.readString();
        this.linkFileImage = in.readString();
        this.meanJapan = in.readString();
        this.isLearnedBefore = in.readByte() != 0;
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every column-backed field in declared order, which the parcel constructor mirrors.
     * Nothing inherited from Model is written here, so a Word rebuilt from the parcel carries only
     * these values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.pic);
        dest.writeString(this.meanEn);
        dest.writeString(this.meanVn);
        dest.writeString(this.ExampleEn);
        dest.writeString(this.ExampleVn);
        dest.writeLong(this.lastTimeLearn);
        dest.writeFloat(this.level);
        dest.writeString(this.speakWord);
        dest.writeString(this.speakExam);
        // flags is passed through to the nested Lesson. A null lesion is written as a null marker
        // and read back as null.
        dest.writeParcelable(this.lesion, flags);
        dest.writeString(this.spelling);
        dest.writeInt(this.scoreDetail);
        dest.writeInt(this.scoreMeanE);
        dest.writeInt(this.scoreMeanV);
        dest.writeInt(this.scoreSoundChoiceMeanV);
        dest.writeInt(this.scoreSoundChoiceManySound);
        dest.writeInt(this.scoreTyping);
        dest.writeFloat(this.scoreTotal);
        dest.writeByte(this.isLearned ? (byte) 1 : (byte) 0);
        dest.writeLong(this.firstTimeLearn);
        dest.writeString(this.type);
        dest.writeString(this.keyLessonFirebase);
        dest.writeString(this.linkSourceImage);
        dest.writeString(this.linkSourceMp3);
        dest.writeString(this.keyFireBase);
        dest.writeString(this.linkFileMp3);
        dest.writeString(this.linkFileImage);
        dest.writeString(this.meanJapan);
        // This is the last value in the parcel. A field added later goes after it here and after
        // the matching read at the end of the constructor.
        dest.writeByte(this.isLearnedBefore ? (byte) 1 : (byte) 0);
    }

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
     * Returns the related Lesson, or null when none was set or a null was parcelled. The accessors
     * keep the field's lesion spelling.
     */
    public Lesson getLesion() {
        return lesion;
    }

    public void setLesion(Lesson lesion) {
        this.lesion = lesion;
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
     * Boolean accessors follow the is/set pattern, so isLearned() reads and setLearned(...) writes
     * the column named learned.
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKeyLessonFirebase() {
        return keyLessonFirebase;
    }

    public void setKeyLessonFirebase(String keyLessonFirebase) {
        this.keyLessonFirebase = keyLessonFirebase;
    }

    public String getLinkSourceImage() {
        return linkSourceImage;
    }

    public void setLinkSourceImage(String linkSourceImage) {
        this.linkSourceImage = linkSourceImage;
    }

    public String getLinkSourceMp3() {
        return linkSourceMp3;
    }

    public void setLinkSourceMp3(String linkSourceMp3) {
        this.linkSourceMp3 = linkSourceMp3;
    }

    public String getKeyFireBase() {
        return keyFireBase;
    }

    public void setKeyFireBase(String keyFireBase) {
        this.keyFireBase = keyFireBase;
    }

    public String getLinkFileMp3() {
        return linkFileMp3;
    }

    public void setLinkFileMp3(String linkFileMp3) {
        this.linkFileMp3 = linkFileMp3;
    }

    public String getLinkFileImage() {
        return linkFileImage;
    }

    public void setLinkFileImage(String linkFileImage) {
        this.linkFileImage = linkFileImage;
    }

    public String getMeanJapan() {
        return meanJapan;
    }

    public void setMeanJapan(String meanJapan) {
        this.meanJapan = meanJapan;
    }

    /**
     * Backs the learned_before column, which is separate from learned. Nothing in this class sets
     * one from the other.
     */
    public boolean isLearnedBefore() {
        return isLearnedBefore;
    }

    public void setLearnedBefore(boolean learnedBefore) {
        isLearnedBefore = learnedBefore;
    }
}
