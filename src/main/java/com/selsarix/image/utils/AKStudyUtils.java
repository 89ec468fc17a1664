/*
 * Builds an ordered queue of study steps for a set of words, then hands out one screen at a time
 * from its front. The build methods clear and refill the shared static studyQueue. As states are
 * queued, recordStudyType turns each RANDOM placeholder into a concrete type and notes it in
 * typesByWord, so a word avoids repeating a type. peekNextState and nextFragment consume from
 * index 0, and nextFragment maps the state's type to a matching fragment. Separately,
 * updateLessonScores decays stored word scores by elapsed time and refreshes a lesson's counters.
 */
package com.selsarix.image.utils;

import com.selsarix.image.function.study.BaseStudyFragment;
import com.selsarix.image.function.study.StudyChoiceWordByMeanVnFragment;
import com.selsarix.image.function.study.StudyChoiceWordBySoundFragment;
import com.selsarix.image.function.study.StudyDetailWordFragment;
import com.selsarix.image.function.study.StudyFragment;
import com.selsarix.image.function.study.StudyState;
import com.selsarix.image.function.study.StudyTypingFragment;
import com.selsarix.image.model.Lesson;
import com.selsarix.image.model.Word;

import core.data.DataSaver;
import core.util.DLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class AKStudyUtils {


    /**
     * Pending study states, front first; index 0 is the next screen. recordStudyType also writes
     * to the last element, so a state must be appended here before its type is recorded.
     */
    public static List<StudyState> studyQueue = new ArrayList<>();
    /**
     * Per word, the study types already queued for it; recordStudyType reads this to avoid handing
     * a word the same RANDOM type twice while it has other types left.
     */
    public static HashMap<Word, java.util.Set<TypeStudy>> typesByWord = new HashMap<>();


    /**
     * Returns a new list with the words not yet marked learned, in input order; the input list
     * itself is not modified.
     */
    public static List<Word> getUnlearnedWords(List<Word> wordList) {
        List<Word> result = new ArrayList<>();
        for (Word item : wordList) {
            if (!item.isLearned()) {
                result.add(item);
            }
        }

        return result;
    }

    /**
     * Learned words whose total score is under 60, the same threshold countStrongWords uses for
     * strong words; unlearned words are left out whatever their score.
     */
    public static List<Word> getWeakLearnedWords(List<Word> wordList) {
        List<Word> result = new ArrayList<>();
        for (Word item : wordList) {
            if (item.isLearned() && item.getScoreTotal() < 60) {
                result.add(item);
            }
        }

        return result;
    }


    /**
     * Resets both the queue and the per-word type history together, so no stale type record
     * outlives its states.
     */
    public static void clearStudyData() {
        studyQueue.clear();
        typesByWord.clear();
    }

    /**
     * Drops every queued state whose word has the same id as the given word, matching by getId
     * rather than by object; the iterator's remove keeps the loop valid while deleting.
     */
    public static void removeWordStates(Word wordRemove) {
        if (studyQueue != null && studyQueue.size() > 0) {
            for (Iterator<StudyState> iterator = studyQueue.iterator();
                 iterator.hasNext(); ) {
                StudyState studyState = iterator.next();
                if (wordRemove.getId().equals(studyState.getWord().getId())) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Forgets the types recorded for this word, so later RANDOM picks for it start again from the
     * full allowed set.
     */
    public static void removeWordTypes(Word wordRemove) {
        if (typesByWord.containsKey(wordRemove)) {
            typesByWord.remove(wordRemove);
        }
    }


    /**
     * Queues two RANDOM states per word, then shuffles. Each add is followed at once by
     * recordStudyType, which rewrites the just-added last state to a concrete type; because the
     * first pick is recorded, the second differs whenever the word allows two or more types.
     * Example: a word with no sound file, no image and a short name allows MEAN_E, MEAN_V and
     * TYPING, so its two states get two different ones of those.
     */
    public static void buildPracticeQueue(List<Word> words) {

        studyQueue.clear();
        typesByWord.clear();

        for (int i = 0; i < words.size(); i++) {
            studyQueue.add(new StudyState(words.get(i), TypeStudy.RANDOM));
            recordStudyType(words.get(i), TypeStudy.RANDOM, StudyFragment.TypeView.PRACTICE);
            studyQueue.add(new StudyState(words.get(i), TypeStudy.RANDOM));
            recordStudyType(words.get(i), TypeStudy.RANDOM, StudyFragment.TypeView.PRACTICE);

        }

        // Shuffling must come after all types are resolved, since recordStudyType depends on the
        // newly added state being last.
        Collections.shuffle(studyQueue);
    }


     /**
      * Builds the new-word queue in groups of five words (indexes 0-4, 5-9 and so on): each word
      * first gets a DETAIL state, and at group positions 1, 3 and 4 quizzes on words already seen
      * in that group are appended. typesByWord is not cleared here, so earlier picks still steer
      * RANDOM choices. Example with three words: DETAIL w0; DETAIL w1, MEAN_E w0, MEAN_E w1,
      * MEAN_V w0; DETAIL w2; then the tail adds MEAN_E, RANDOM and MEAN_V for w2.
      */
     public static void buildLearnQueue(List<Word> firstWords) {

        studyQueue.clear();
         int startIndexGroup = 0;
         Random rand = new Random();

         int i = 0;

            for (i = 0; i < firstWords.size(); i++) {
                 // startIndexGroup marks the first index of the current group of five, so random
                 // picks below stay inside that group.
                 if (i % 5 == 0) {
                    startIndexGroup = i;
                }
               // DETAIL states go straight into the queue without enqueueState, so they are not
               // recorded in typesByWord.
               studyQueue.add(new StudyState(firstWords.get(i), TypeStudy.DETAIL));

                 if (i % 5 == 1) {
                     enqueueState(new StudyState(firstWords.get(i - 1), TypeStudy.MEAN_E));
                     enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_E));

                     // nextInt(i - startIndexGroup) returns 0 up to i - startIndexGroup - 1, so
                     // the pick is a word of this group before i. At position 1 the bound is 1, so
                     // the pick is always word i - 1.
                     int randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.MEAN_V));
                 }

                 if (i % 5 == 3) {
                     enqueueState(new StudyState(firstWords.get(i - 1), TypeStudy.MEAN_E));
                     enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_E));

                     // At position 3 the bound is 3, choosing one of the group's first three
                     // words.
                     int randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     StudyState  dataSound = new StudyState(firstWords.get(randWord), TypeStudy.SOUND_WORD);
                    enqueueState(dataSound);

                     randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     dataSound = new StudyState(firstWords.get(randWord), TypeStudy.RANDOM);
                     enqueueState(dataSound);

                 }

                 if (i % 5 == 4) {
                     // At position 4 the bound is 4, so any of the four earlier words in the group
                     // can be drawn, possibly the same one more than once.
                     int randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));
                     enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_E));


                     randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));
                     randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));
                 }

                 if (i % 5 == 5) {
                     int randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));
                     enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_E));

                     randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));

                     enqueueState(new StudyState(firstWords.get(i), TypeStudy.RANDOM));


                     randWord = rand.nextInt(i - startIndexGroup) + startIndexGroup;
                     enqueueState(new StudyState(firstWords.get(randWord), TypeStudy.RANDOM));
                 }


            }
         // The loop leaves i equal to the list size, so this steps back to the last index. With an
         // empty list i becomes -1, and -1 % 5 is -1 in Java, so nothing is added.
         i = i -1;
         // A last word at group position 0 or 2 has only its DETAIL state so far, so three quizzes
         // for it are appended; at positions 1, 3 and 4 it already got a MEAN_E above.
         if( i %5 == 0 || i%5 ==2) {
             enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_E));
             enqueueState(new StudyState(firstWords.get(i), TypeStudy.RANDOM));
             enqueueState(new StudyState(firstWords.get(i), TypeStudy.MEAN_V));
         }

    }

    /**
     * Appends first and records second, the order recordStudyType needs to rewrite a RANDOM state
     * in place; types are recorded under the LEARN_NEW_WORDS view.
     */
    private static void enqueueState(StudyState state) {
        studyQueue.add(state);
        recordStudyType(state.getWord(), state.getTypeStudy(), StudyFragment.TypeView.LEARN_NEW_WORDS);
    }

    /**
     * Adds typeStudy to the word's set of used types. For RANDOM it first resolves a concrete type
     * and writes it onto the last state in studyQueue, so the caller must have just appended that
     * state. Candidates start as every type except DETAIL and RANDOM, then lose the sound types
     * without a sound file, the image types without an image file or with images off in settings,
     * and TYPING for fast practice or for names of 10 or more characters or containing "(".
     */
    private static void recordStudyType(Word word, TypeStudy typeStudy, StudyFragment.TypeView typeView) {
        Set<TypeStudy> types = typesByWord.get(word);
        if (types == null) {
            types = new HashSet<>();
            typesByWord.put(word, types);
        }

        if(typeStudy == TypeStudy.RANDOM) {
            List<TypeStudy> validChoiceTypes = new ArrayList<>(Arrays.asList(TypeStudy.values()));
            validChoiceTypes.remove(TypeStudy.DETAIL);
            validChoiceTypes.remove(TypeStudy.RANDOM);

            // getSpeakWord and getPic are used as file paths; a missing file removes the types
            // that need it.
            File fileSound = new File(word.getSpeakWord());
            if ( !fileSound.exists() ) {
                validChoiceTypes.remove(TypeStudy.SOUND_WORD);
                validChoiceTypes.remove(TypeStudy.SOUND_MANY);
            }

            File fileImage = new File(word.getPic());
            if ( !fileImage.exists() || !DataSaver.getInstance().getBoolean(DataSaver.Key.SETTING_IMAGE_IS_ENABLE, true) ) {
                validChoiceTypes.remove(TypeStudy.IMAGE_MEAN_EN);
                validChoiceTypes.remove(TypeStudy.IMAGE_MANY_MEAN_EN);
            }

            // Fast practice also drops SOUND_MANY; the name-length rule only applies outside it,
            // as TYPING is removed here anyway.
            if(typeView == StudyFragment.TypeView.PRACTICE_FAST) {
                validChoiceTypes.remove(TypeStudy.SOUND_MANY);
                validChoiceTypes.remove(TypeStudy.TYPING);
            } else if(word.getName().length() >= 10 || word.getName().contains("(")){
                validChoiceTypes.remove(TypeStudy.TYPING);
            }

            // Copy of the allowed set taken before used types are removed, kept as the fallback.
            List<TypeStudy> allowedTypes = new ArrayList<>(validChoiceTypes);
            validChoiceTypes.removeAll(types);
            // When every allowed type has already been used for this word, one of them is picked
            // again, so the state never stays RANDOM.
            if (validChoiceTypes.isEmpty()) validChoiceTypes = allowedTypes;
            if(validChoiceTypes.size() > 0) {
                // A fresh Random picks uniformly among the remaining types, e.g. index 0 or 1 when
                // two remain.
                TypeStudy asRandom = validChoiceTypes.get(new Random().nextInt(validChoiceTypes.size()));
                studyQueue.get(studyQueue.size() - 1).setTypeStudy(asRandom);
                typeStudy = asRandom;
            }

        }


        // For a RANDOM request this stores the resolved type rather than RANDOM, so later picks
        // for the word avoid it.
        types.add(typeStudy);
    }

    /**
     * The random pickers never choose DETAIL or RANDOM; RANDOM is a placeholder that gets replaced
     * by one of the other values.
     */
    public enum TypeStudy {
        DETAIL,
        MEAN_E,
        MEAN_V,
        SOUND_WORD,
        SOUND_MANY,
        TYPING,
        IMAGE_MEAN_EN,
        IMAGE_MANY_MEAN_EN,
        RANDOM
    }

    /**
     * Returns the front state without removing it, or null when the queue is empty.
     */
    public static StudyState peekNextState() {
        if (studyQueue.size() > 0) {
            return studyQueue.get(0);
        }
        return null;
    }


    /**
     * Removes the front state before building its fragment, so each state is served once; returns
     * null when the queue is empty.
     */
    public static BaseStudyFragment nextFragment() {
        if (studyQueue.size() > 0) {
            StudyState item = studyQueue.get(0);
            studyQueue.remove(item);
            return fragmentOf(item);
        }
        return null;
    }

    private static BaseStudyFragment fragmentOf(StudyState item) {
        return createFragment(item.getWord(), item.getTypeStudy());
    }

    /**
     * Maps each type to a fragment for the word's id: the choice screens share one fragment class
     * with a mode value, while SOUND_MANY and TYPING each have their own class. The word name and
     * type are logged first.
     */
    private static BaseStudyFragment createFragment(Word word, TypeStudy type) {
        DLog.d("selsarix tag ", "selsarix tag " + word.getName() + " type " + type);
        BaseStudyFragment fragment = null;
        switch (type) {
            case DETAIL:
                fragment = StudyDetailWordFragment.newInstance(word.getId(), true, StudyDetailWordFragment.TypeView.LEARN, true);
                break;
            case MEAN_E:
                fragment = StudyChoiceWordByMeanVnFragment.newInstance(word.getId(), StudyChoiceWordByMeanVnFragment.Type.CHOICE_BY_MEAN_EN);
                break;
            case MEAN_V:
                fragment = StudyChoiceWordByMeanVnFragment.newInstance(word.getId(), StudyChoiceWordByMeanVnFragment.Type.CHOICE_BY_MEAN_VN);
                break;
            case IMAGE_MEAN_EN:
                fragment = StudyChoiceWordByMeanVnFragment.newInstance(word.getId(), StudyChoiceWordByMeanVnFragment.Type.CHOICE_BY_IMAGE);
                break;
            case IMAGE_MANY_MEAN_EN:
                fragment = StudyChoiceWordByMeanVnFragment.newInstance(word.getId(), StudyChoiceWordByMeanVnFragment.Type.CHOICE_BY_MANY_IMAGE);
                break;
            case SOUND_WORD:
                fragment = StudyChoiceWordByMeanVnFragment.newInstance(word.getId(), StudyChoiceWordByMeanVnFragment.Type.CHOICE_BY_SOUND);
                break;
            case SOUND_MANY:
                fragment = StudyChoiceWordBySoundFragment.newInstance(word.getId());
                break;
            case TYPING:
                fragment = StudyTypingFragment.newInstance(word.getId());
                break;
            case RANDOM:
                // A state still RANDOM at this point is resolved now by createRandomFragment.
                fragment = createRandomFragment(word);
                break;
        }
        return fragment;
    }

    /**
     * Picks uniformly from every type except RANDOM and DETAIL, dropping TYPING for names of 10 or
     * more characters or containing "("; only this name rule filters here. The recursive
     * createFragment call ends at once, since the pick is never RANDOM.
     */
    private static BaseStudyFragment createRandomFragment(Word word) {
        List<TypeStudy> validChoiceTypes = new ArrayList<>(Arrays.asList(TypeStudy.values()));
        validChoiceTypes.remove(TypeStudy.RANDOM);
        validChoiceTypes.remove(TypeStudy.DETAIL);
        DLog.d("selsarix tag ", "selsarix tag check typing " + word.getName() + " - lenght " + word.getName().length() + " - " + (word.getName().length() >= 10));
        if(word.getName().length() >= 10 || word.getName().contains("(")){
            validChoiceTypes.remove(TypeStudy.TYPING);
        }
        return createFragment(word, validChoiceTypes.get(new Random().nextInt(validChoiceTypes.size())));
    }

    /**
     * Decays each word's stored score by the time since it was last learned, saves the word, then
     * recounts the lesson's categories and saves the lesson.
     */
    public static void updateLessonScores(Lesson item) {
        long current = System.currentTimeMillis();
        List<Word> words = item.items();
        int practiceSize = 0;
        int continueSize = 0;
        for (Word word : words) {
            // Loss is elapsed whole minutes times level divided by 60: 120 minutes at level 3
            // gives 6.
            float minus = (AKUtils.toMinutes(current - word.getLastTimeLearn()) * word.getLevel() * 1.f / 60);
            // A score that would reach zero or below is set to 0, before or after the doubling.
            if (word.getScoreTotal() - minus <= 0) {
                word.setScoreTotal(0);
            } else {
                // Words first learned within the last 24 hours (1440 minutes) lose double, so with
                // the loss of 6 above a score of 50 becomes 38.
                if (AKUtils.toMinutes(current - word.getFirstTimeLearn()) <= 24 * 60) {
                    minus *= 2;
                }
                word.setScoreTotal(Math.max(0, word.getScoreTotal() - minus));
            }
            // lastTimeLearn is set to now, so the next call only decays for time elapsed after
            // this one.
            word.setLastTimeLearn(current);
            word.save();

            // Unlearned words count as ones to continue and learned words under 60 as ones to
            // practise; the strong count below takes any word at 60 or more, learned or not.
            if (!word.isLearned()) {
                continueSize++;
            } else if (word.getScoreTotal() < 60) {
                practiceSize++;
            }

            DLog.d("selsarix", "selsarix word " + word.getName() + " - " + word.getScoreTotal() + " - level " + word.getLevel());
        }

        item.setStrongWordSize(countStrongWords(words));
        item.setContinueWords(continueSize);
        item.setPracticeWords(practiceSize);
        item.setWordSize(words.size());
        item.save();

        DLog.d("selsarix", "selsarix score leson strong " + item.getStrongWordSize());
    }


    private static int countStrongWords(List<Word> words) {
        int count = 0;
        for (Word word : words) {
            count = word.getScoreTotal() >= 60 ? count + 1 : count;
        }

        return count;
    }

    /**
     * Same as buildPracticeQueue but recorded under PRACTICE_FAST, so neither SOUND_MANY nor
     * TYPING can be picked.
     */
    public static void buildPracticeFastQueue(List<Word> words) {
        studyQueue.clear();
        typesByWord.clear();
        for (int i = 0; i < words.size(); i++) {
            studyQueue.add(new StudyState(words.get(i), TypeStudy.RANDOM));
            recordStudyType(words.get(i), TypeStudy.RANDOM, StudyFragment.TypeView.PRACTICE_FAST);
            studyQueue.add(new StudyState(words.get(i), TypeStudy.RANDOM));
            recordStudyType(words.get(i), TypeStudy.RANDOM, StudyFragment.TypeView.PRACTICE_FAST);

        }

        Collections.shuffle(studyQueue);
    }

}
