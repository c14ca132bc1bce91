/*
 * One tab of the destination screen, built by newInstance with the destination id, level, section
 * and city as arguments. Once attached it is injected from the host activity's object graph; when
 * its view exists it registers with its presenter and asks for its section, and answers come back
 * through showContent or showError. showBlocks turns the content into one titled view per block,
 * and taps on those items go through this fragment's listener methods to the presenter, or, for
 * "more", to GridItemsActivity with the same arguments.
 */
package com.evsavel.app.ui.destination.filters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.ui.destination.grid_detail.GridItemsActivity;
import com.evsavel.app.ui.destination.model.DestinationContent;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentBlockRendererBuilder;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.destination.sections.DestinationSectionView;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RendererAdapter;

import java.util.List;

import javax.inject.Inject;

/** A tab of the destination screen: one section of a destination, block by block. */
public final class DestinationFilterFragment extends Fragment implements DestinationSectionView, DestinationContentItemListener {
   /**
    * Argument keys under which newInstance stores its values and the lifecycle and click methods
    * read them back.
    */
   public static final String ID = "id";
   public static final String LEVEL = "level";
   public static final String SECTION = "section";
   public static final String CITY = "city";
   @Inject
   public DestinationFilterPresenter presenter;
   @Inject
   public UserAccountsRepository userAccountsRepository;

   public static DestinationFilterFragment newInstance(String id, String level, String section, String city) {
      Bundle arguments = new Bundle();
      arguments.putString(ID, id);
      arguments.putString(LEVEL, level);
      arguments.putString(SECTION, section);
      arguments.putString(CITY, city);
      DestinationFilterFragment fragment = new DestinationFilterFragment();
      fragment.setArguments(arguments);
      return fragment;
   }

   /** Fills the container with a titled view per block: its items (DestinationContentBlockRendererBuilder) and, if asked, a "more" action. */
   public static void showBlocks(ViewGroup container, final DestinationContent content, boolean isLogged, boolean more, final DestinationContentItemListener listener) {
      // Clearing first makes a repeated call replace the blocks instead of appending a second
      // copy.
      container.removeAllViews();
      for (final DestinationContent.Block block : content.getBlocks()) {
         View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_content_block, container, false);
         ((TextView) view.findViewById(R.id.title)).setText(block.getTitle());
         // The more button is hidden when more is false, but its click listener is set either way.
         view.findViewById(R.id.more).setVisibility(more ? View.VISIBLE : View.GONE);
         view.findViewById(R.id.more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The block id goes out as a string and GridItemsActivity parses it back with
               // Integer.parseInt, so block 7 travels as "7" and is read as 7.
               listener.onMoreClick(block.getTitle(), content.getSection(), String.valueOf(block.getId()), block.getItems());
            }
         });
         ViewGroup items = (ViewGroup) view.findViewById(R.id.items);
         // The block's type, as text, is handed to DestinationContentBlockRendererBuilder together
         // with the login state and the listener.
         RendererAdapter<Object> adapter = new RendererAdapter<>(new DestinationContentBlockRendererBuilder(block.getType().toString(), isLogged, listener),
               new ListAdapteeCollection<>(block.getItems()));
         // Each item's view is built once with no view to recycle and added straight into the
         // block's layout, so every item of a block is inflated at once rather than on scroll.
         for (int i = 0; i < adapter.getCount(); i++) {
            items.addView(adapter.getView(i, null, items));
         }
         container.addView(view);
      }
   }

   @Override
   public void onAttach(Context context) {
      // Injection happens here, before onViewCreated uses presenter and showContent uses
      // userAccountsRepository; the host must be a BaseActivity or the cast fails.
      super.onAttach(context);
      ((BaseActivity) context).getActivityObjectGraph().inject(this);
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_destination_filter, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // The fragment registers as the presenter's view before asking for its section; results come
      // back through showContent or showError.
      this.presenter.attachView(this);
      this.presenter.loadSection(this.getArguments().getString(ID), this.getArguments().getString(SECTION), this.getArguments().getString(LEVEL));
   }

   @Override
   public void showContent(DestinationContent content) {
      // Does nothing while there is no view, such as after onDestroyView; content always shows
      // with the more action and this fragment as listener.
      if (this.getView() != null) {
         showBlocks((ViewGroup) this.getView().findViewById(R.id.blocks), content, this.userAccountsRepository.isLoggedIn(), true, this);
      }
   }

   @Override
   public void showError() {
      if (this.getView() != null) {
         this.getView().findViewById(R.id.error).setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void openSaveDialog(String city) {
      // getActivity is null while the fragment is detached, and then no dialog opens.
      if (this.getActivity() != null) {
         SaveContentDialogActivity.Companion.startActivity(this.getActivity(), city);
      }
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
      // The tapped name is not passed on; the POI is saved under the city argument given to
      // newInstance.
      this.presenter.savePoi(id, this.getArguments().getString(CITY));
   }

   @Override
   public void onListItemClick(String id, String name, String image) {
   }

   @Override
   public void onMoreClick(String title, String sectionTag, String sectionId, List<? extends Object> content) {
      Bundle arguments = this.getArguments();
      // Opens the grid with this tab's own id, level and city; sectionId is the block id from
      // showBlocks and must parse as an integer there.
      GridItemsActivity.start(this.getActivity(), arguments.getString(ID), arguments.getString(LEVEL), sectionTag, sectionId, title, arguments.getString(CITY));
   }
}
