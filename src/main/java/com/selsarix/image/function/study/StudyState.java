/*
 * Pairs a Word with the study type used for it. The word is fixed at construction, but the type
 * can be replaced later through setTypeStudy.
 */
package com.selsarix.image.function.study;

import com.selsarix.image.model.Word;
import com.selsarix.image.utils.AKStudyUtils;

public class StudyState {
    private Word word;
    private AKStudyUtils.TypeStudy typeStudy;

    public StudyState(Word word, AKStudyUtils.TypeStudy typeStudy) {
        this.word = word;
        this.typeStudy = typeStudy;
    }

    public Word getWord() {
        return word;
    }

    public AKStudyUtils.TypeStudy getTypeStudy() {
        return typeStudy;
    }

    public void setTypeStudy(AKStudyUtils.TypeStudy typeStudy) {
        this.typeStudy = typeStudy;
    }
}
