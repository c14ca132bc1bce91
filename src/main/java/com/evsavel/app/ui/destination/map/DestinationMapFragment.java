/*
 * Lists the MapItems passed in its arguments in a RecyclerView, vertically as markers or
 * horizontally as a carousel, depending on the just_markers flag. In carousel mode a
 * MiddleItemFinder on the list reports through scrollFinished which position ended in the middle;
 * the fragment stores it in centred and redraws, and ItemRenderer draws the card whose item sits
 * at that position as selected. A tap on any row hands its item to the presenter.
 */
package com.evsavel.app.ui.destination.map;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.ui.destination.map.model.MapItem;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;

import javax.inject.Inject;

import unnamed.ImageViewExtensions;
import unnamed.MiddleItemFinder;

/**
 * The destination's map items, shown without a map: a list of markers, or a carousel whose centred
 * item is marked; a tap opens the item.
 */
public final class DestinationMapFragment extends Fragment implements MiddleItemFinder.MiddleItemCallback {
   @Inject
   public DestinationMapPresenter presenter;
   private String title;
   private String section;
   /**
    * Read from the arguments in onViewCreated, and also used by ItemRenderer to find the centred
    * item.
    */
   private ArrayList<MapItem> items;
   /**
    * Position of the item last reported in the middle of the carousel; it is 0 until the first
    * scroll ends, so the first card starts out selected.
    */
   private int centred;
   private RVRendererAdapter<MapItem> adapter;

   @Inject
   public DestinationMapFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_destination_map, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      this.items = arguments.getParcelableArrayList(DestinationMapActivity.ITEMS);
      this.title = arguments.getString("title");
      this.section = arguments.getString("destination_section");
      boolean justMarkers = arguments.getBoolean("just_markers");
      RecyclerView list = (RecyclerView) view.findViewById(R.id.mapItems);
      list.setContentDescription(this.title);
      LinearLayoutManager layoutManager = new LinearLayoutManager(this.getContext(),
            justMarkers ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL, false);
      list.setLayoutManager(layoutManager);
      if (!justMarkers) {
         // Only the carousel gets a MiddleItemFinder, created with the idle scroll state; markers
         // never show a selection, so they need no centre.
         list.addOnScrollListener(new MiddleItemFinder(this.getContext(), layoutManager, this, RecyclerView.SCROLL_STATE_IDLE));
      }
      this.adapter = new RVRendererAdapter<>(new RendererBuilder<MapItem>(new ItemRenderer(justMarkers)), new ListAdapteeCollection<MapItem>(this.items));
      list.setAdapter(this.adapter);
   }

   @Override
   public void scrollFinished(int middleElement) {
      this.centred = middleElement;
      // Every row is rebound, not just the old and new centre, so each card recomputes its
      // selected state.
      this.adapter.notifyDataSetChanged();
   }

   /** A marker (the item's title), or a carousel card (title and image) selected while centred. */
   private final class ItemRenderer extends AbstractRenderer<MapItem> {
      private final boolean marker;

      ItemRenderer(boolean marker) {
         this.marker = marker;
      }

      @Override
      protected View inflate(LayoutInflater inflater, ViewGroup parent) {
         return inflater.inflate(this.marker ? R.layout.item_map_marker : R.layout.item_map_carousel, parent, false);
      }

      @Override
      protected void hookListeners(View rootView) {
         rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // getContent is read at click time, so a recycled row reports the item it currently
               // shows.
               DestinationMapFragment.this.presenter.onItemClick(ItemRenderer.this.getContent());
            }
         });
      }

      @Override
      public void render() {
         MapItem item = this.getContent();
         ((TextView) this.getRootView().findViewById(R.id.title)).setText(item.getTitle());
         if (!this.marker) {
            ImageViewExtensions.loadImage((ImageView) this.getRootView().findViewById(R.id.image), item.getImage());
            // Compared by identity with the item at position centred: with centred 2, only the
            // card bound to items.get(2) is drawn selected and every other card is cleared.
            this.getRootView().setSelected(item == DestinationMapFragment.this.items.get(DestinationMapFragment.this.centred));
         }
      }
   }
}
