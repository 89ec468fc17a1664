/*
 * Keeps course progress as one ActiveAndroid row holding a type, a FalconLevel and a
 * HomePositionOpen value. getByType loads the row whose Type is 0; on first use it creates one
 * with level 1 and position 0 and saves it, so callers get a stored record. The no-argument
 * constructor lets ActiveAndroid build instances when it loads rows.
 */
package com.selsarix.image.model;

import android.support.annotation.Keep;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.query.Select;

/**
 * database tables
 *
 */

@Keep
public class CourseState extends Model {

    public static final String COLUMN_TYPE = "Type";

    @Column(name = "Type")
    private int type;

    @Column(name = "FalconLevel")
    private int falconLevel;

    @Column(name = "HomePositionOpen")
    private long positionOpen;

    /**
     * positionOpen comes in as an int and is widened into the long column field.
     */
    public CourseState(int type, int falconLevel, int positionOpen) {
        super();
        this.type = type;
        this.falconLevel = falconLevel;
        this.positionOpen = positionOpen;
    }

    public CourseState() {
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFalconLevel() {
        return falconLevel;
    }

    public void setFalconLevel(int falconLevel) {
        this.falconLevel = falconLevel;
    }

    public long getPositionOpen() {
        return positionOpen;
    }

    public void setPositionOpen(long positionOpen) {
        this.positionOpen = positionOpen;
    }

    public static CourseState getByType() {
        CourseState mCourseState = new Select().from(CourseState.class).where(
                "Type=?", 0).executeSingle();
        if (mCourseState == null) {
            mCourseState = new CourseState();
            mCourseState.setType(0);
            mCourseState.setFalconLevel(1);
            mCourseState.setPositionOpen(0);
            mCourseState.save();
        }
        return mCourseState;
    }

}
