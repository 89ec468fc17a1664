/*
 * Holds five plain values, pauseApollo, currentOffsetY, apolloY, currentPos and type, with getters
 * and setters, and carries them through a Parcel. Unlike the model classes beside it, it is not a
 * database row. The no-argument constructor leaves all five at zero.
 */
package com.selsarix.image.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Keep;

@Keep
public class StateHomeSave implements Parcelable {

    /**
     * Fields are package-private, so classes in this package may also read them directly.
     */
    int pauseApollo;

    int currentOffsetY;
    float apolloY;
    int currentPos;
    int type;

    public StateHomeSave() {

    }

    /**
     * Reads ints and the float in exactly the order writeToParcel writes them; changing one side
     * alone misplaces every later value.
     */
    protected StateHomeSave(Parcel in) {
        pauseApollo = in.readInt();
        currentOffsetY = in.readInt();
        apolloY = in.readFloat();
        currentPos = in.readInt();
        type = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pauseApollo);
        dest.writeInt(currentOffsetY);
        dest.writeFloat(apolloY);
        dest.writeInt(currentPos);
        dest.writeInt(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required for Parcelable; createFromParcel hands off to the protected constructor and
     * newArray makes typed arrays.
     */
    public static final Creator<StateHomeSave> CREATOR = new Creator<StateHomeSave>() {
        @Override
        public StateHomeSave createFromParcel(Parcel in) {
            return new StateHomeSave(in);
        }

        @Override
        public StateHomeSave[] newArray(int size) {
            return new StateHomeSave[size];
        }
    };

    public int getCurrentOffsetY() {
        return currentOffsetY;
    }

    public void setCurrentOffsetY(int currentOffsetY) {
        this.currentOffsetY = currentOffsetY;
    }

    public float getApolloY() {
        return apolloY;
    }

    public void setApolloY(float apolloY) {
        this.apolloY = apolloY;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public int getPauseApollo() {
        return pauseApollo;
    }

    public void setPauseApollo(int pauseApollo) {
        this.pauseApollo = pauseApollo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
