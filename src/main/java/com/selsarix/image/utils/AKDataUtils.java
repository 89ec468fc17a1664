/*
 * Reads lessons and words from the ActiveAndroid tables, mostly filtered by the meaning language
 * stored under APP_MEAN_LANG (default "Vi"). For "Ja", a lesson must also have Japanese meanings.
 * It also rescores learned lessons on a background thread and builds the app's file directory
 * paths.
 */
package com.selsarix.image.utils;

import android.os.AsyncTask;

import com.activeandroid.query.Select;
import com.selsarix.image.function.Callback;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;

import core.base.BaseApplication;
import core.data.DataSaver;

import java.util.ArrayList;
import java.util.List;

public class AKDataUtils {

    /**
     * Evaluated when the class loads, so the application instance must exist by then; the other
     * paths build on this one.
     */
    public static final String filesDir = BaseApplication.getInstance().getFilesDir().getAbsolutePath() + "/";
    public static final String appDataDir = filesDir + "SelsarixVocal";
    public static final String imagesDir = appDataDir + "/images/";
    public static final String mp3Dir = appDataDir + "/mp3/";

    public static List<Lesson> getLearnedLessons() {
        return new Select().from(Lesson.class).where("learned =?", 1).execute();
    }

    /**
     * Newest first by orderIndex; a language other than "Vi" or "Ja" returns an empty list.
     */
    public static List<Lesson> getLessonsByMeanLang() {
        List<Lesson> result = new ArrayList<>();
        String mean = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi");
        switch (mean) {
            case "Vi":
                result = new Select().from(Lesson.class).orderBy("orderIndex DESC").execute();
                break;
            case "Ja":
                result = new Select().from(Lesson.class).where("hasJapanMean = ?", 1).orderBy("orderIndex DESC").execute();
                break;
        }
        return result;
    }
    /**
     * The opened lesson with the highest orderIndex, or null when none is open or the language is
     * neither "Vi" nor "Ja".
     */
    public static Lesson getLatestOpenedLesson() {
        Lesson lesson = null;
        String mean = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi");
        switch (mean) {
            case "Vi":
                lesson =  new Select().from(Lesson.class).where("openState=?", 1).orderBy("orderIndex DESC").limit(1).executeSingle();
                break;
            case "Ja":
                lesson = new Select().from(Lesson.class).where("openState=? AND hasJapanMean =?", 1, 1).orderBy("orderIndex DESC").limit(1).executeSingle();
                break;
        }
        return lesson;
    }

    /**
     * The lesson whose orderIndex the lesson screen stored for the current meaning language (the
     * first lesson until it stores one), or null.
     */
    public static Lesson getCurrentLesson() {
        // Unlike the switch-based methods, any value other than "Ja" falls back to the Vietnamese
        // key.
        DataSaver.Key key = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi").equals("Ja")
                ? DataSaver.Key.CURRENT_LESSON_OPEN_JP : DataSaver.Key.CURRENT_LESSON_OPEN_VN;
        return new Select().from(Lesson.class).where("orderIndex = ?", DataSaver.getInstance().getInt(key, 0)).executeSingle();
    }

    /**
     * The locked lesson with the lowest orderIndex, that is, the next one to unlock. Null when all
     * lessons are open or the language is unknown.
     */
    public static Lesson getFirstLockedLesson() {
        Lesson lesson = null;
        String mean = DataSaver.getInstance().getString(DataSaver.Key.APP_MEAN_LANG, "Vi");
        switch (mean) {
            case "Vi":
                lesson = new Select().from(Lesson.class).where("openState=?", 0).orderBy("orderIndex ASC").limit(1).executeSingle();
                break;
            case "Ja":
                lesson = new Select().from(Lesson.class).where("openState=? AND hasJapanMean = ?", 0, 1).orderBy("orderIndex ASC").limit(1).executeSingle();
                break;
        }
        return lesson;
    }

    /**
     * Weak means a total score under 60, the same cut-off getWeakLearnedWords uses; change both
     * together.
     */
    public static int countWeakLearnedWords(){
        return new Select().from(Word.class).where("ScoreTotal <? and Learned = 1", 60).count();
    }

    public static int countLearnedLessons() {
        return new Select().from(Lesson.class).where("learned = ?", 1).count();
    }

    /**
     * Rescores every learned lesson with AKStudyUtils off the main thread. Once all are done, it
     * calls the callback on the main thread; a null callback is allowed.
     */
    public static void syncLearnedLessons(final Callback callback) {
        AsyncTask<Void, Integer, Void> asyncTask = new AsyncTask<Void, Integer, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                List<Lesson> learnedLessons = getLearnedLessons();
                for (Lesson lesson : learnedLessons) {
                    if (lesson.isLearned()) {
                        AKStudyUtils.updateLessonScores(lesson);
                    }
                }
                return null;
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (callback != null) {
                    callback.call();
                }
            }
        };

        // Default AsyncTask execution is serial, so this waits behind other tasks on the shared
        // executor.
        asyncTask.execute();
    }

    static int pendingCount = 0;
    static List<String> cachedNames = new ArrayList<>();

    /**
     * SQLite RANDOM() ordering gives a fresh random pick on each call; fewer than limit words come
     * back when not enough match.
     */
    public static List<Word> getRandomWords(int limit, boolean learned) {
        return new Select().from(Word.class).where("learned=?", learned ? 1 : 0).orderBy("RANDOM()").limit(limit).execute();
    }
    public static List<Word> getLearnedWords() {
        return new Select().from(Word.class).where("learned=?", 1).execute();
    }
    public static List<Word> getWeakLearnedWords() {
        return new Select().from(Word.class).where("learned=? AND scoreTotal < ?", 1, 60).execute();
    }
}
