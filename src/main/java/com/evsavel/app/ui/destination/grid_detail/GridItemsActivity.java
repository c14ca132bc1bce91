/*
 * Shows one content block's items in a GridView, opened by start with the tab's id, level,
 * section, block id, title and city as extras. onCreate builds an empty RendererAdapter and asks
 * for page 1; each showContent appends the first block's items and at once asks for the next page,
 * so pages are fetched one at a time until a response has no blocks. Item taps go to the presenter
 * as on the tab screen, and saving uses the CITY extra.
 */
package com.evsavel.app.ui.destination.grid_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter;
import com.evsavel.app.ui.destination.sections.DestinationSectionView;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.pedrogomez.renderers.RendererAdapter;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/** A content block's items in a grid ("more" on a block), its pages loaded one after another; taps as on the destination screen. */
public final class GridItemsActivity extends BaseMVPActivity<DestinationSectionPresenter, DestinationSectionView>
      implements DestinationSectionView, DestinationContentItemListener {
   public static final String ID = "id";
   public static final String LEVEL = "level";
   public static final String SECTION = "section";
   public static final String SECTION_ID = "section_id";
   public static final String TITLE = "title";
   public static final String CITY = "city";
   @Inject
   public UserAccountsRepository userAccountsRepository;
   private RendererAdapter<Object> adapter;
   /**
    * Next page to request; starts at 1 and grows by one after each non-empty page.
    */
   private int page = 1;

   public static void start(Context context, String id, String level, String section, String sectionId, String title, String city) {
      Intent intent = new Intent(context, GridItemsActivity.class);
      intent.putExtra(ID, id);
      intent.putExtra(LEVEL, level);
      intent.putExtra(SECTION, section);
      intent.putExtra(SECTION_ID, sectionId);
      intent.putExtra(TITLE, title);
      intent.putExtra(CITY, city);
      context.startActivity(intent);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_grid_items);
      this.setSupportActionBar((Toolbar) this.findViewById(R.id.toolbar));
      this.setTitle(this.getIntent().getStringExtra(TITLE));
      // The login state is read once here, so items from every page render with the state at
      // opening.
      this.adapter = new RendererAdapter<>(new GridItemsRendererBuilder(this.userAccountsRepository.isLoggedIn(), this));
      ((GridView) this.findViewById(R.id.grid)).setAdapter(this.adapter);
      this.loadPage();
   }

   private void loadPage() {
      Intent intent = this.getIntent();
      // SECTION_ID must be an integer string or parseInt throws; the tab screen sends
      // String.valueOf of the block id, so "7" becomes 7.
      this.presenter.load(intent.getStringExtra(ID), intent.getStringExtra(SECTION), intent.getStringExtra(LEVEL),
            Integer.parseInt(intent.getStringExtra(SECTION_ID)), this.page);
   }

   @Override
   protected List<Object> getModules() {
      return CollectionsKt.listOf((Object) new GridItemsActivityModule());
   }

   @Override
   public DestinationSectionPresenter createPresenter() {
      return this.getActivityObjectGraph().get(DestinationSectionPresenter.class);
   }

   @Override
   public void showContent(DestinationContent content) {
      // Only the first block is read. Example: page 1 brings 10 items, page becomes 2 and page 2
      // is requested; if that returns no blocks, loading stops with 10 items in the grid.
      if (!content.getBlocks().isEmpty()) {
         this.adapter.addAll(content.getBlocks().get(0).getItems());
         // The GridView redraws only after notifyDataSetChanged.
         this.adapter.notifyDataSetChanged();
         this.page++;
         this.loadPage();
      }
   }

   @Override
   public void showError() {
      // A failed page shows the error view but keeps the items already loaded, and no further page
      // is requested.
      this.findViewById(R.id.error).setVisibility(View.VISIBLE);
   }

   @Override
   public void openSaveDialog(String city) {
      SaveContentDialogActivity.Companion.startActivity(this, city);
   }

   @Override
   public void onDestinationItemClick(DestinationMini content) {
      this.presenter.openDestination(content);
   }

   @Override
   public void onPoiItemClick(String id, String name, String image) {
      this.presenter.openPoi(id, name, image);
   }

   @Override
   public void onTourClick(TourMiniViewModel tour) {
      this.presenter.openTour(tour);
   }

   @Override
   public void savePoi(String id, String name) {
      // The tapped name is ignored; the POI is saved under the CITY extra.
      this.presenter.savePoi(id, this.getIntent().getStringExtra(CITY));
   }

   @Override
   public void onListItemClick(String id, String name, String image) {
   }

   /**
    * More taps are ignored in the grid.
    */
   @Override
   public void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
   }
}
