/*
 * Shows a two-column grid of other apps read from the "apps" node of Firebase Realtime Database,
 * and opens the store listing of the one tapped. initData must run before initViews, because the
 * empty list it creates is handed to the adapter and later filled by the database listener. On
 * each data change, every child snapshot is mapped to MoreApp, added to that list, and the adapter
 * is told to redraw.
 */
package com.selsarix.image.function.setting;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.selsarix.image.R;
import com.selsarix.image.function.AKBaseFragment;
import com.selsarix.image.function.setting.adapter.MoreAppAdapter;
import com.selsarix.image.model.MoreApp;
import com.selsarix.image.utils.AKUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class MoreAppFragment extends AKBaseFragment implements MoreAppAdapter.MoreAppAdapterListener {
    public static final String tag = MoreAppFragment.class.getSimpleName();
    private MoreAppAdapter adapter;
    private List<MoreApp> moreApps;

    @BindView(R.id.rcyMoreApp)
    RecyclerView mRcyMoreApp;

    @Override
    protected int getLayoutId() {
        return 2130968613;
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onIntentReceived(Intent intent) {
    }

    @Override
    public void initData() {
        moreApps = new ArrayList<>();
    }

    @Override
    public void initViews() {
        mRcyMoreApp.setLayoutManager(new GridLayoutManager(getBaseContext(), 2));
        adapter = new MoreAppAdapter(moreApps, getBaseContext(), this);
        mRcyMoreApp.setAdapter(adapter);
        // The listener stays registered on the "apps" reference and is called once with the
        // current data, then again on each later change.
        FirebaseDatabase.getInstance().getReference().child("apps").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                try {
                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                        moreApps.add(snap.getValue(MoreApp.class));
                    }
                    adapter.notifyDataSetChanged();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
    }

    @Override
    public void onPauseFragment() {
    }

    @Override
    public void onResumeFragment() {

    }

    @Override
    public void onSingleClick(View view) {
    }

    @Override
    public void onLeftClick() {
        getBaseActivity().onBackPressed();
    }

    @Override
    public void onRightClick() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onMoreAppSelected(MoreApp moreApp) {
        // The tapped item's package name selects the store listing to open.
        AKUtils.openStoreListing(getBaseContext(), moreApp.getPackageName());
    }
}
