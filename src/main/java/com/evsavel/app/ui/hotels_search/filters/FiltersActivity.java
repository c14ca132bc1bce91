/*
 * Builds the hotel filters screen from intent extras and reports the ticked filters back as the
 * activity result. onCreate reads one Filters list per key in KEYS and keeps each list that is
 * present under its key. It shows all their rows, in KEYS order, in one RecyclerView whose
 * CheckFilterRenderer calls back into this activity. Each check tap rebuilds the whole result from
 * the rows' checked flags, so the Filters objects are the state shared between the renderer and
 * the result.
 */
package com.evsavel.app.ui.hotels_search.filters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;
import com.evsavel.app.ui.hotels_search.filters.model.FiltersKt;
import com.evsavel.app.ui.hotels_search.filters.renderers.CheckFilterRenderer;
import com.evsavel.app.ui.hotels_search.filters.renderers.FilterClickListener;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

/**
 * The hotel filters screen: lists the Filters it is started with, each list under its FiltersKt key, and
 * returns under the same keys the selection ids of the checked ones. A row that is not a filter closes it.
 */
public final class FiltersActivity extends BaseActivity implements FilterClickListener {
   private static final String[] KEYS = {FiltersKt.FILTERS_PRICE_RANGES, FiltersKt.FILTERS_HOTEL_THEMES, FiltersKt.FILTERS_PROPERTY_TYPES,
         FiltersKt.FILTERS_CHAINS, FiltersKt.FILTERS_STAR_RATINGS, FiltersKt.FILTERS_GUEST_RATINGS, FiltersKt.FILTERS_DEALS,
         FiltersKt.FILTERS_POIS, FiltersKt.FILTERS_FACILITIES};
   /**
    * A LinkedHashMap keeps the groups in KEYS order; a key whose extra was missing is absent here,
    * so the result carries no list for it.
    */
   private final Map<String, List<Filters>> filters = new LinkedHashMap<>();

   @Override
   @SuppressWarnings("unchecked")
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_filters);
      List<Filters> rows = new ArrayList<>();
      for (String key : KEYS) {
         List<Filters> group = (List<Filters>) this.getIntent().getSerializableExtra(key);
         if (group != null) {
            this.filters.put(key, group);
            rows.addAll(group);
         }
      }
      RecyclerView list = (RecyclerView) this.findViewById(R.id.filters);
      list.setLayoutManager(new LinearLayoutManager(this));
      list.setAdapter(new RVRendererAdapter<>(new RendererBuilder<>(new CheckFilterRenderer(this)), new ListAdapteeCollection<>(rows)));
   }

   @Override
   protected List<Object> getModules() {
      return CollectionsKt.listOf((Object) new FiltersActivityModule());
   }

   @Override
   public void onCheckClick(String selectionId, boolean checked) {
      Intent selection = new Intent();
      for (Map.Entry<String, List<Filters>> group : this.filters.entrySet()) {
         ArrayList<String> ids = new ArrayList<>();
         for (Filters filter : group.getValue()) {
            if (filter.isFilter() && filter.getChecked()) {
               // Rows that are not filters are skipped even if checked. For example, price rows a
               // (checked) and b (unchecked) give [a], and a group with nothing ticked still gets
               // an empty list.
               ids.add(filter.getSelectionId());
            }
         }
         selection.putStringArrayListExtra(group.getKey(), ids);
      }
      // The result is replaced on every tap; the last one set is what the caller receives when the
      // screen closes.
      this.setResult(RESULT_OK, selection);
   }

   @Override
   public void onOthersClick() {
      this.finish();
   }
}
