/*
 * Hosts the destination map screen. Companion.start packs a title, section id, map items and a
 * markers flag into the Intent. onCreate builds the toolbar from that title and hands the whole
 * extras bundle to an injected fragment as its arguments. The fragment depends on the module
 * returned by getModules. ButterKnife binds the toolbar in onCreate and unbinds it in onDestroy.
 */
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

public final class DestinationMapActivity extends BaseActivity {
    
    /**
     * Set by ButterKnife.bind in onCreate, so it is null before then.
     */
    @Bind(R.id.mapToolbar)
    public Toolbar toolbar;
    /**
     * Must be injected before onCreate reaches setArguments, because the activity never creates
     * the fragment itself.
     */
    @Inject
    public DestinationMapFragment fragment;
    
    public final Toolbar getToolbar() {
        return toolbar;
    }
    
    public final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
    
    public final DestinationMapFragment getFragment() {
        return fragment;
    }
    
    public final void setFragment(DestinationMapFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Must run after ButterKnife.bind. It expects the Intent to carry extras, as Companion.start
     * provides, and a missing title falls back to an empty string.
     */
    private final void setupToolbar() {
        Bundle extras = getIntent().getExtras();
        toolbar.setTitle(extras.getString("title", ""));
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_map);
        ButterKnife.bind(this);
        setupToolbar();
        // The same bundle reaches the fragment, so items, destination_section and just_markers are
        // read there rather than here.
        fragment.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in R.id.container before adding this one.
        transaction.replace(R.id.container, fragment).commit();
        setIdle(false);
    }
    
    @Override
    protected List<Object> getModules() {
        // This module lets the graph inject the activity, its presenter and the fragment.
        return Arrays.<Object>asList(new DestinationMapActivityModule());
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item finishes the screen, not only the up arrow enabled in setupToolbar.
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
    
    /**
     * Key under which start stores the MapItem list, while the other extras use string literals.
     */
    public static final String ITEMS = "items";
    public static final Companion Companion = new Companion();
    
    public static final class Companion {
        
        /**
         * The context must be an Activity, since it is cast to apply the enter and exit animations
         * to the screen just started.
         */
        public final void start(Context context, String title, String sectionId,
                ArrayList<MapItem> items, boolean justMarkers) {
            Intent intent = new Intent(context, DestinationMapActivity.class);
            intent.putParcelableArrayListExtra(ITEMS, items);
            intent.putExtra("title", title);
            intent.putExtra("destination_section", sectionId);
            intent.putExtra("just_markers", justMarkers);
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(R.anim.screen_enter, R.anim.screen_exit);
        }
        
        private Companion() {
            super();
        }
    }
}
