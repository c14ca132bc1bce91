/*
 * Shows the tours of one DestinationCategoryViewModel read from its arguments. When its view is
 * created it attaches to the presenter and passes the category's rivers to getInfo; the presenter
 * answers with showAsGrid or showAsRiverList, which replace the single RecyclerView's layout
 * manager and adapter. Tour taps open the tour through the Router with InitBy.SECTION, while the
 * other listener callbacks either do nothing or hand off to the interface's default bodies.
 */
package com.evsavel.app.ui.destination.section_detail;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.destination.grid_detail.GridItemsRendererBuilder;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentBlockRendererBuilder;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.model.TourRiverViewModel;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

/** The tours of a destination's category: one river as a grid, several as titled rows; a tour tap opens the tour. */
public final class DestinationSectionDetailFragment extends Fragment implements DestinationSectionDetailView, DestinationContentItemListener {
   @Inject
   public DestinationSectionDetailPresenter presenter;
   @Inject
   public Router router;
   @Inject
   public UserAccountsRepository userAccountsRepository;

   @Inject
   public DestinationSectionDetailFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_section_detail, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The argument is cast without a check, so the caller must have put a
      // DestinationCategoryViewModel under DestinationSectionDetailActivity.CATEGORY.
      DestinationCategoryViewModel category = (DestinationCategoryViewModel) this.getArguments().getParcelable(DestinationSectionDetailActivity.CATEGORY);
      this.presenter.attachView(this);
      this.presenter.getInfo(category.getRivers());
   }

   private <T> RVRendererAdapter<T> adapter(RendererBuilder<T> builder, List<? extends T> items) {
      // The items are copied into a new ArrayList<T> because ListAdapteeCollection needs a List<T>
      // while callers pass a wildcard-typed list; the copy also keeps later changes to the
      // caller's list out of the adapter.
      return new RVRendererAdapter<>(builder, new ListAdapteeCollection<T>(new ArrayList<T>(items)));
   }

   @Override
   public void showAsGrid(TourRiverViewModel content) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      // getView is used unchecked, so these show methods must only be called while the view
      // exists.
      RecyclerView list = (RecyclerView) this.getView().findViewById(R.id.list);
      // Two columns; tours render through GridItemsRendererBuilder, with the login state read at
      // this call and this fragment as listener.
      list.setLayoutManager(new GridLayoutManager(this.getContext(), 2));
      list.setAdapter(this.adapter(new GridItemsRendererBuilder(this.userAccountsRepository.isLoggedIn(), this), content.getItems()));
   }

   @Override
   public void showAsRiverList(List<TourRiverViewModel> content) {
      Intrinsics.checkParameterIsNotNull(content, "content");
      RecyclerView list = (RecyclerView) this.getView().findViewById(R.id.list);
      list.setLayoutManager(new LinearLayoutManager(this.getContext()));
      // Each river becomes one row drawn by RiverRenderer.
      list.setAdapter(this.adapter(new RendererBuilder<TourRiverViewModel>(new RiverRenderer()), content));
   }

   @Override
   public void onTourClick(TourMiniViewModel tour) {
      Intrinsics.checkParameterIsNotNull(tour, "tour");
      // Only the tour's id and name are passed to openMapItem.
      this.router.openMapItem(tour.getId(), tour.getName(), InitBy.SECTION);
   }

   @Override
   public void onDestinationItemClick(DestinationMini content) {
   }

   @Override
   public void onListItemClick(String id, String name, String image) {
      // These three hand the call to DestinationContentItemListener's default bodies, passing this
      // fragment as the listener.
      DestinationContentItemListener.DefaultImpls.onListItemClick(this, id, name, image);
   }

   @Override
   public void savePoi(String id, String name) {
      DestinationContentItemListener.DefaultImpls.savePoi(this, id, name);
   }

   @Override
   public void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
      DestinationContentItemListener.DefaultImpls.onMoreClick(this, title, sectionTag, sectionId, content);
   }

   /** A river: its title over a row of its tours. */
   private final class RiverRenderer extends AbstractRenderer<TourRiverViewModel> {
      @Override
      protected View inflate(LayoutInflater inflater, ViewGroup parent) {
         return inflater.inflate(R.layout.item_section_river, parent, false);
      }

      @Override
      public void render() {
         TourRiverViewModel river = this.getContent();
         ((TextView) this.getRootView().findViewById(R.id.title)).setText(river.getTitle());
         RecyclerView items = (RecyclerView) this.getRootView().findViewById(R.id.items);
         // Each bind sets a fresh horizontal layout manager and adapter, so a recycled row drops
         // the previous river's tours.
         items.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
         // The river's tours go through the block builder under the "river" type, with the outer
         // fragment as listener and the login state read at bind time.
         items.setAdapter(DestinationSectionDetailFragment.this.adapter(new DestinationContentBlockRendererBuilder("river",
               DestinationSectionDetailFragment.this.userAccountsRepository.isLoggedIn(), DestinationSectionDetailFragment.this), river.getItems()));
      }
   }
}
