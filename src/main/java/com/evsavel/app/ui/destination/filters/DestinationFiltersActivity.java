/*
 * Builds the destination screen from its intent: the TITLE extra becomes the toolbar title and
 * each tab's city, and ID and TYPE go to every tab as destination id and level. It creates one
 * DestinationFilterFragment per entry of SECTIONS, names each tab from the destination_tabs string
 * array, and links the pager to the TabLayout. The presenter comes from the activity object graph
 * built from getModules, and here it only handles the search button and errors.
 */
package com.evsavel.app.ui.destination.filters;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivityModule;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * The destination screen (Router.openDestination): titled with its name, a tab per section with the destination's content, a search action.
 * GridItemsActivityModule binds the SavePoiInteractor its tabs save with.
 */
public final class DestinationFiltersActivity extends BaseMVPActivity<DestinationFiltersPresenter, DestinationFiltersView> implements DestinationFiltersView {
   public static final String INIT_BY = "init_by";
   public static final String ID = "id";
   public static final String TYPE = "type";
   public static final String TITLE = "title";
   /**
    * Tab order: SECTIONS[i] is paired with destination_tabs[i], so the array must hold at least
    * these four titles in the same order, or the loop throws or mislabels tabs.
    */
   private static final NavigationSectionTypes[] SECTIONS = {NavigationSectionTypes.TOSEE, NavigationSectionTypes.EAT, NavigationSectionTypes.SLEEP,
         NavigationSectionTypes.TODO};
   @Inject
   public SimpleFragmentPagerAdapter adapter;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_destination_filters);
      this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
      String title = this.getIntent().getStringExtra(TITLE);
      this.setTitle(title);
      String[] tabs = this.getResources().getStringArray(R.array.destination_tabs);
      for (int i = 0; i < SECTIONS.length; i++) {
         // The intent's TYPE extra is passed as the fragment's level, and the screen title as its
         // city, which the fragment later uses when saving a POI.
         this.adapter.addFragment(DestinationFilterFragment.newInstance(this.getIntent().getStringExtra(ID), this.getIntent().getStringExtra(TYPE),
               SECTIONS[i].getStringType(), title), tabs[i]);
      }
      ViewPager pager = (ViewPager) this.findViewById(R.id.pager);
      // All four fragments are added before the adapter is set, so the pager sees the full count
      // at once.
      pager.setAdapter(this.adapter);
      ((TabLayout) this.findViewById(R.id.tabs)).setupWithViewPager(pager);
      this.findViewById(R.id.search).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
            DestinationFiltersActivity.this.presenter.openSearch();
         }
      });
   }

   @Override
   protected List<Object> getModules() {
      return CollectionsKt.listOf(new DestinationFiltersModule(this.getSupportFragmentManager()), new DestinationFilterModule(), new GridItemsActivityModule());
   }

   @Override
   public DestinationFiltersPresenter createPresenter() {
      return this.getActivityObjectGraph().get(DestinationFiltersPresenter.class);
   }

   @Override
   public void showError() {
      Toast.makeText(this, R.string.destination_error, Toast.LENGTH_SHORT).show();
   }
}
