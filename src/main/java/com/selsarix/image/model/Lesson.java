/*
 * Represents one row of the lesson table, whose primary key column is _id, and can also travel
 * between components as a Parcelable. Each field maps to a column, and the public COLUMN_
 * constants give some of those names for building queries elsewhere. items() fetches the Word rows
 * that point at this lesson, and loadNextLesson finds the lesson that follows by orderIndex. The
 * parcel constructor and writeToParcel have to handle the fields in the same order.
 */
package com.selsarix.image.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.query.Select;

import java.util.List;

@Keep
@Table(name = Lesson.TABLE_NAME, id = "_id")
public class Lesson extends Model implements Parcelable {

    public static final String TABLE_NAME = "lesson";
    public static final String KEY_ID = "id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_WORD_SIZE = "wordSize";
    public static final String COLUMN_LEARNED = "learned";
    public static final String COLUMN_IS_OPEN = "openState";
    public static final String COLUMN_TYPE = "type";
    public static final String COLUMN_HAS_JAPAN_MEAN = "hasJapanMean";
    /**
     * Values stored in the type column.
     */
    public static final int TYPE_VOCAL_600 = 0;
    public static final int TYPE_TA123_300 = 1;
    public static final String COLUMN_INDEX = "orderIndex";
    /**
     * Private, so the keyFireBase column name is used only by the field annotation below.
     */
    private static final String KEY_FIREBASE = "keyFireBase";

    @Column(name = "name")
    private String name;

    @Column(name = "wordSize")
    private int wordSize;

    @Column(name = "strongWordSize")
    private int strongWordSize;

    @Column(name = "numberDif")
    private int numberDif;

    @Column(name = "pic")
    private String pic;

    @Column(name = "speakWord")
    private String speakWord;

    @Column(name = "speakExam")
    private String speakExam;

    @Column(name = "learned")
    private boolean isLearned;

    @Column(name = "openState")
    private boolean isOpen;

    @Column(name = "continueWords")
    private int continueWords;

    @Column(name = "practiceWords")
    private int practiceWords;

    @Column(name = "type")
    private int type;

    @Column(name = "nameVn")
    private String nameVn;

    @Column(name = "linkSource")
    private String linkSource;

    @Column(name = "linkImageUrl")
    private String linkImageUrl;

    @Column(name = "linkImageFile")
    private String linkImageFile;

    @Column(name = "isOffline")
    private boolean isOffline;

    @Column(name = KEY_FIREBASE)
    private String keyFireBase;

    /**
     * orderIndex is the column loadNextLesson queries to step from one lesson to the next.
     */
    @Column(name = COLUMN_INDEX)
    private long orderIndex;

    @Column(name = COLUMN_HAS_JAPAN_MEAN)
    private boolean hasJapanMean;

    /**
     * ActiveAndroid needs this no-argument constructor to create instances for query results.
     */
    public Lesson() {
        super();
    }

    /**
     * getMany selects the Word rows whose lesson column holds this row's id, so it only finds
     * words once this lesson has been saved and has an id.
     */
    public List<Word> items() {
        return getMany(Word.class, "lesson");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; a field added to one side
     * but not the other, or at another position, shifts every later value into the wrong field.
     */
    protected Lesson(Parcel in) {
        name = in.readString();
        wordSize = in.readInt();
        strongWordSize = in.readInt();
        numberDif = in.readInt();
        pic = in.readString();
        speakWord = in.readString();
        speakExam = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads back as true.
        isLearned = in.readByte() != 0;
        isOpen = in.readByte() != 0;
        continueWords = in.readInt();
        practiceWords = in.readInt();
        type = in.readInt();
        nameVn = in.readString();
        linkSource = in.readString();
        linkImageUrl = in.readString();
        linkImageFile = in.readString();
        isOffline = in.readByte() != 0;
        keyFireBase = in.readString();
        orderIndex = in.readLong();
        hasJapanMean = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeInt(wordSize);
        dest.writeInt(strongWordSize);
        dest.writeInt(numberDif);
        dest.writeString(pic);
        dest.writeString(speakWord);
        dest.writeString(speakExam);
        dest.writeByte((byte) (isLearned ? 1 : 0));
        dest.writeByte((byte) (isOpen ? 1 : 0));
        dest.writeInt(continueWords);
        dest.writeInt(practiceWords);
        dest.writeInt(type);
        dest.writeString(nameVn);
        dest.writeString(linkSource);
        dest.writeString(linkImageUrl);
        dest.writeString(linkImageFile);
        dest.writeByte((byte) (isOffline ? 1 : 0));
        dest.writeString(keyFireBase);
        dest.writeLong(orderIndex);
        dest.writeByte((byte) (hasJapanMean ? 1 : 0));
    }

    /**
     * Parcelable requires this CREATOR; createFromParcel hands the parcel to the protected
     * constructor and newArray gives correctly typed arrays.
     */
    public static final Creator<Lesson> CREATOR = new Creator<Lesson>() {
        @Override
        public Lesson createFromParcel(Parcel in) {
            return new Lesson(in);
        }

        @Override
        public Lesson[] newArray(int size) {
            return new Lesson[size];
        }
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getWordSize() {
        return wordSize;
    }

    public void setWordSize(int wordSize) {
        this.wordSize = wordSize;
    }

    public int getStrongWordSize() {
        return strongWordSize;
    }

    public void setStrongWordSize(int strongWordSize) {
        this.strongWordSize = strongWordSize;
    }

    public int getNumberDif() {
        return numberDif;
    }

    public void setNumberDif(int numberDif) {
        this.numberDif = numberDif;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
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

    public boolean isLearned() {
        return isLearned;
    }

    public void setLearned(boolean isLearned) {
        this.isLearned = isLearned;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean isOpen) {
        this.isOpen = isOpen;
    }

    public int getContinueWords() {
        return continueWords;
    }

    public void setContinueWords(int continueWords) {
        this.continueWords = continueWords;
    }

    public int getPracticeWords() {
        return practiceWords;
    }

    public void setPracticeWords(int practiceWords) {
        this.practiceWords = practiceWords;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNameVn() {
        return nameVn;
    }

    public void setNameVn(String nameVn) {
        this.nameVn = nameVn;
    }

    /**
     * Looks for the row whose orderIndex is one more than the given lesson's, so a lesson at index
     * 4 leads to the one at 5. executeSingle yields null when none exists, as for the last lesson,
     * and a null argument also gives null without a query.
     */
    public static Lesson loadNextLesson(Lesson pLesson) {
        if (pLesson != null) {
            return new Select().from(Lesson.class)
                    .where(COLUMN_INDEX + "=?", pLesson.getOrderIndex() + 1)
                    .executeSingle();
        } else {
            return null;
        }
    }

    public String getLinkSource() {
        return linkSource;
    }

    public void setLinkSource(String linkSource) {
        this.linkSource = linkSource;
    }

    public String getLinkImageUrl() {
        return linkImageUrl;
    }

    public void setLinkImageUrl(String linkImageUrl) {
        this.linkImageUrl = linkImageUrl;
    }

    public String getLinkImageFile() {
        return linkImageFile;
    }

    public void setLinkImageFile(String linkImageFile) {
        this.linkImageFile = linkImageFile;
    }

    public boolean isOffline() {
        return isOffline;
    }

    public void setOffline(boolean offline) {
        isOffline = offline;
    }

    public String getKeyFireBase() {
        return keyFireBase;
    }

    public void setKeyFireBase(String keyFireBase) {
        this.keyFireBase = keyFireBase;
    }

    public long getOrderIndex() {
        return orderIndex;
    }

    public void setOrderIndex(long orderIndex) {
        this.orderIndex = orderIndex;
    }

    public boolean isHasJapanMean() {
        return hasJapanMean;
    }

    public void setHasJapanMean(boolean hasJapanMean) {
        this.hasJapanMean = hasJapanMean;
    }
}
