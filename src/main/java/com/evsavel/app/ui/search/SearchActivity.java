/*
 * Runs a search each time the query field fires an editor action. The trimmed text goes to
 * GetDestinationByText with the TOSEE section type, and the content that comes back is drawn into
 * the blocks container by DestinationFilterFragment.showBlocks, or replaced by the error view.
 * showBlocks is given this activity as its item listener, so taps on the drawn items come back
 * here and become Router calls.
 */
package com.evsavel.app.ui.search;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.filters.DestinationFilterFragment;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import dagger.Module;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import unnamed.GetDestinationByText;

/** The search screen (Router.openSearch): a submitted name is resolved as a city and its sights shown; its items open what they name (no saving, no "more": the content has no destination id). */
public final class SearchActivity extends BaseActivity implements DestinationContentItemListener {
   public static final String TYPE = "type";
   public static final String SECTION = "section";
   @Inject
   public GetDestinationByText getDestinationByText;
   @Inject
   public Router router;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_search);
      ((TextView) this.findViewById(R.id.query)).setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            SearchActivity.this.search(view.getText().toString().trim());
            // Every editor action is consumed, even when the text is empty and no search runs.
            return true;
         }
      });
   }

   private void search(String name) {
      // Empty or blank input returns early and leaves earlier results on screen.
      if (name.isEmpty()) {
         return;
      }
      // Looked up on each search and made final for the listener.
      final ViewGroup blocks = (ViewGroup) this.findViewById(R.id.blocks);
      final View error = this.findViewById(R.id.error);
      this.getDestinationByText.resolve(false, NavigationSectionTypes.TOSEE.getStringType(), name, "", "", new DataListener<DestinationContent>() {
         @Override
         public void onSuccess(DestinationContent result) {
            // Hides an error left by a previous failed search.
            error.setVisibility(View.GONE);
            DestinationFilterFragment.showBlocks(blocks, result, false, false, SearchActivity.this);
         }

         @Override
         public void onError() {
            // Old blocks are removed so they are not shown beside the error.
            blocks.removeAllViews();
            error.setVisibility(View.VISIBLE);
         }
      });
   }

   @Override
   protected List<Object> getModules() {
      return CollectionsKt.listOf((Object) new SearchModule());
   }

   @Override
   public void onDestinationItemClick(DestinationMini content) {
      // Destinations and tours are tagged InitBy.DESTINATION, as in DestinationSectionPresenter.
      this.router.openDestination(InitBy.DESTINATION, content.getId(), content.getType(), content.getName());
   }

   @Override
   public void onPoiItemClick(String id, String name, String image) {
      // The Router's order is image, then name.
      this.router.openPoi(id, image, name);
   }

   @Override
   public void onTourClick(TourMiniViewModel tour) {
      this.router.openMapItem(tour.getId(), tour.getName(), InitBy.DESTINATION);
   }

   @Override
   public void savePoi(String id, String name) {
   }

   /**
    * Taps on lists are ignored on this screen too.
    */
   @Override
   public void onListItemClick(String id, String name, String image) {
   }

   @Override
   public void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
   }

   @Module(complete = false, library = true, injects = SearchActivity.class)
   public static final class SearchModule {
   }
}
