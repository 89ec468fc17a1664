/*
 * Base for fragments that may hold a toolbar and that send sound requests to the host activity's
 * sound thread. After the superclass builds the view, the view with id toolbar is looked up and
 * gets this fragment as its listener. The sound calls do nothing unless the host is an
 * AKHomeActivity.
 */
package com.selsarix.image.function;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.selsarix.image.R;
import com.selsarix.image.view.AKToolbar;

import core.base.BaseFragment;
import core.util.DLog;

public abstract class AKBaseFragment extends BaseFragment implements AKToolbar.ToolbarListener {

  protected AKToolbar toolbar;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (view != null) {
      toolbar = ButterKnife.findById(view, R.id.toolbar);
      if (toolbar != null) {
        toolbar.setListener(this);
      }
    }
    DLog.debug("lumora", "lumora check toolbar " + toolbar);
    return view;
  }

  /**
   * The long id becomes an int through its decimal string, so an id outside the int range makes
   * Integer.parseInt throw NumberFormatException.
   */
  public void playSound(long soundId, String soundPath) {
    if (getBaseActivity() instanceof AKHomeActivity) {
      ((AKHomeActivity) getBaseActivity()).getPlaySoundThread().playFile(Integer.parseInt(String.valueOf(soundId)), soundPath);
    }
  }

  public void playSound(long id, int soundRawResource) {
    if (getBaseActivity() instanceof AKHomeActivity) {
      ((AKHomeActivity) getBaseActivity()).getPlaySoundThread().playRawResource(Integer.parseInt(String.valueOf(id)), soundRawResource);
    }
  }

  public void stopSound(int id) {
    if (getBaseActivity() instanceof AKHomeActivity) {
      ((AKHomeActivity) getBaseActivity()).getPlaySoundThread().stopIfCurrent(id);
    }
  }
}
