package com.selsarix.image.function.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.utils.AKUtils;
import com.selsarix.image.view.AKButton;
import com.selsarix.image.view.AKTextView;

/**
 * About screen: icon credits, the installed version, a contact address that opens a mail app, and
 * buttons to rate or update the app in the store.
 */
public class AboutFragment extends AKBaseFragment {
    public static final String TAG = AboutFragment.class.getSimpleName();

    @BindView(R.id.tv_icon_license)
    AKTextView mTvIconLicense;
    @BindView(R.id.btn_rate_app)
    AKButton mBtnRateApp;
    @BindView(R.id.tv_version)
    AKTextView mTvVersion;
    @BindView(R.id.tv_email)
    AKTextView mTvEmail;
    @BindView(R.id.btn_update)
    AKButton mBtnUpdate;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initViews() {
        // Shows the integer version code, not a version name, in the about_version placeholder.
        mTvVersion.setText(getString(R.string.about_version, String.valueOf(AKUtils.getVersionCode())));
        // All three views share one debounced listener, so a double tap opens the store or the
        // mail app only once.
        setSingleClickViews(mBtnRateApp, mBtnUpdate, mTvEmail);
    }

    @Override
    public void onSingleClick(View view) {
        switch (view.getId()) {
            case R.id.btn_rate_app:
            case R.id.btn_update:
                // Rating and updating both happen on this app's store page.
                AKUtils.openStoreListing(getBaseContext(), getBaseContext().getPackageName());
                break;
            case R.id.tv_email:
                // The address is the text the layout shows; without a mail app nothing opens.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mTvEmail.getText()));
                if (intent.resolveActivity(getBaseContext().getPackageManager()) != null) {
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Goes through the activity's back handling, which pops this fragment when it is on the back
     * stack.
     */
    @Override
    public void onLeftClick() {
        getBaseActivity().onBackPressed();
    }

    /**
     * The right toolbar button does nothing on this screen.
     */
    @Override
    public void onRightClick() {
    }
}
