/*
 * Butter Knife binding that fills the flip card fragment's text views, images and containers from
 * the inflated view by id, and sets every one of them back to null on unbind.
 */
package com.selsarix.image.function.study;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selsarix.image.R;
import com.selsarix.image.view.AKTextView;

/**
 * The generic target lets the same binding serve the fragment and any subclass of it.
 */
public class StudyDetailWordFragment_ViewBinding<T extends StudyDetailWordFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if its id is missing from the inflated layout, and the typed lookups also
   * throw when the view has another class; the field name in each message identifies the failure.
   */
  public StudyDetailWordFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", AKTextView.class);
    target.mTvSpell = Utils.findRequiredViewAsType(source, R.id.tv_spell, "field 'mTvSpell'", AKTextView.class);
    target.mTvMeanV = Utils.findRequiredViewAsType(source, R.id.tv_mean_v, "field 'mTvMeanV'", AKTextView.class);
    target.mImgSpeaker = Utils.findRequiredViewAsType(source, R.id.img_speaker, "field 'mImgSpeaker'", ImageView.class);
    target.mImgWord = Utils.findRequiredViewAsType(source, R.id.img_word, "field 'mImgWord'", ImageView.class);
    target.mImgEditMean = Utils.findRequiredViewAsType(source, R.id.img_edit_mean, "field 'mImgEditMean'", ImageView.class);
    target.mImgLevel = Utils.findRequiredViewAsType(source, R.id.img_level, "field 'mImgLevel'", ImageView.class);
    // The containers, guide and previous answer rows are kept only as plain View, so they are
    // looked up without a type check.
    target.mFrontContainer = Utils.findRequiredView(source, R.id.container_front, "field 'mFrontContainer'");
    target.mBackContainer = Utils.findRequiredView(source, R.id.container_back, "field 'mBackContainer'");
    target.mBackTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_back, "field 'mBackTvName'", AKTextView.class);
    target.mBackTvSpell = Utils.findRequiredViewAsType(source, R.id.tv_spell_back, "field 'mBackTvSpell'", AKTextView.class);
    target.mBackImgSpeak = Utils.findRequiredViewAsType(source, R.id.img_speak_back, "field 'mBackImgSpeak'", ImageView.class);
    target.mGuideContainer = Utils.findRequiredView(source, R.id.ll_guide, "field 'mGuideContainer'");
    target.mImgMarkLearned = Utils.findRequiredViewAsType(source, R.id.img_mark_learned, "field 'mImgMarkLearned'", ImageView.class);
    // The back-face picture is bound as well; bindWordViews loads a learned word's image into it.
    target.mImgWordBack = Utils.findRequiredViewAsType(source, R.id.img_word_back, "field 'mImgWordBack'", ImageView.class);
    target.mImgLevelBack = Utils.findRequiredViewAsType(source, R.id.img_level_back, "field 'mImgLevelBack'", ImageView.class);
    target.mLLPreviousAnswer = Utils.findRequiredView(source, R.id.ll_previous_answer, "field 'mLLPreviousAnswer'");
    target.mTvPreviousAnswer = Utils.findRequiredViewAsType(source, R.id.tv_previous_answer, "field 'mTvPreviousAnswer'", TextView.class);
    target.mLLPreviousAnswerBack = Utils.findRequiredView(source, R.id.ll_previous_answer_back, "field 'mLLPreviousAnswerBack'");
    target.mTvPreviousAnswerBack = Utils.findRequiredViewAsType(source, R.id.tv_previous_answer_back, "field 'mTvPreviousAnswerBack'", TextView.class);
    target.mImgMarkLearnedBack = Utils.findRequiredViewAsType(source, R.id.img_mark_learned_back, "field 'mImgMarkLearnedBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every bound field is cleared, so any use of a view after unbind finds null; the fragment's
    // animation end callback checks both containers for this reason.
    target.mTvName = null;
    target.mTvSpell = null;
    target.mTvMeanV = null;
    target.mImgSpeaker = null;
    target.mImgWord = null;
    target.mImgEditMean = null;
    target.mImgLevel = null;
    target.mFrontContainer = null;
    target.mBackContainer = null;
    target.mBackTvName = null;
    target.mBackTvSpell = null;
    target.mBackImgSpeak = null;
    target.mGuideContainer = null;
    target.mImgMarkLearned = null;
    target.mImgWordBack = null;
    target.mImgLevelBack = null;
    target.mLLPreviousAnswer = null;
    target.mTvPreviousAnswer = null;
    target.mLLPreviousAnswerBack = null;
    target.mTvPreviousAnswerBack = null;
    target.mImgMarkLearnedBack = null;

    // Clearing the reference drops this binding's hold on the fragment and marks it as unbound.
    this.target = null;
  }
}
