package com.evsavel.app.ui.destination.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.destination.map.model.MapItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts DestinationMapFragment. Title, section, items and the just_markers flag arrive as intent
 * extras, which Companion.start sets.
 */
public final class DestinationMapActivity extends BaseActivity {
    
    @Bind(2131297512)
    public Toolbar toolbar;
    @Inject
    public DestinationMapFragment fragment;
    
    public final Toolbar getToolbar$EvsavelApp_austriaRelease() {
        return toolbar;
    }
    
    public final void setToolbar$EvsavelApp_austriaRelease(android.support.v7.widget.Toolbar toolbar) {
        this.toolbar = toolbar;
    }
    
    public final DestinationMapFragment getFragment$EvsavelApp_austriaRelease() {
        return fragment;
    }
    
    public final void setFragment$EvsavelApp_austriaRelease(com.evsavel.app.ui.destination.map.DestinationMapFragment fragment) {
        this.fragment = fragment;
    }
    
    private final void setupToolbar() {
        // Expects the intent to carry extras. The title falls back to "" only when the key is
        // missing.
        Bundle extras = getIntent().getExtras();
        toolbar.setTitle(extras.getString("title", ""));
        setSupportActionBar(toolbar);
        // This reads back the toolbar installed on the line above, so that call must come first.
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492905);
        // The layout must be set and the views bound before setupToolbar uses the toolbar.
        ButterKnife.bind((Activity) this);
        setupToolbar();
        // The fragment gets the activity's extras unchanged.
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace swaps out whatever fragment the container already holds.
        transaction.replace(R.id.container, fragment).commit();
        setIdle(false);
    }
    
    @Override
    protected java.util.List<java.lang.Object> getModules() {
        return Arrays.<Object>asList(new DestinationMapActivityModule());
    }
    
    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // Every menu item, not just up, closes the screen.
        finish();
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
    
    public DestinationMapActivity() {
        super();
    }
    
    public static final java.lang.String ITEMS = "items";
    public static final com.evsavel.app.ui.destination.map.DestinationMapActivity.Companion Companion = new Companion();
    
    public static final class Companion {
        
        /**
         * The context must be an Activity, because the cast after startActivity throws otherwise.
         */
        public final void start(android.content.Context context, java.lang.String title, java.lang.String sectionId,
                java.util.ArrayList<com.evsavel.app.ui.destination.map.model.MapItem> items, boolean justMarkers) {
            Intent intent = new Intent(context, DestinationMapActivity.class);
            intent.putParcelableArrayListExtra(ITEMS, items);
            intent.putExtra("title", title);
            intent.putExtra("destination_section", sectionId);
            intent.putExtra("just_markers", justMarkers);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(2130771999, 2130771996);
        }
        
        private Companion() {
            super();
        }
    }
}
