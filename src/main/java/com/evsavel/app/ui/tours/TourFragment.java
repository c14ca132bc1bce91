/*
 * Shows the tour title from its arguments at once, then attaches TourPresenter and asks it to load
 * the tour by id. The presenter answers with showTourInfo, which draws the header and main info
 * with the injected renderers, or with showError.
 */
package com.evsavel.app.ui.tours;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.ui.tours.model.TourViewModel;
import com.evsavel.app.ui.tours.renderers.HeaderRenderer;
import com.evsavel.app.ui.tours.renderers.MainInfoRenderer;

import javax.inject.Inject;

/** The tour screen: loads the tour its arguments name and shows its header and main info. */
public final class TourFragment extends Fragment implements TourView {
   @Inject
   public TourPresenter presenter;
   @Inject
   public HeaderRenderer headerRenderer;
   @Inject
   public MainInfoRenderer mainInfoRenderer;
   /**
    * Comes from the arguments; used for the title and the error message.
    */
   private String name;
   private InitBy initBy;

   @Inject
   public TourFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_tour, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      this.name = arguments.getString(TourActivity.NAME);
      // Read under the literal key init_by; null when that argument is missing.
      this.initBy = (InitBy) arguments.getSerializable("init_by");
      ((TextView) view.findViewById(R.id.title)).setText(this.name);
      // Attached before loadTour so the presenter has a view to answer.
      this.presenter.attachView(this);
      this.presenter.loadTour(arguments.getString(TourActivity.ID));
   }

   /** How the user reached the tour, for its tracking. */
   public final InitBy getInitBy() {
      // Null until onViewCreated has run.
      return this.initBy;
   }

   @Override
   public void showTourInfo(TourViewModel tour) {
      // Skipped if the view is already gone when the tour arrives.
      if (this.getView() != null) {
         // Both renderers draw into the same root view, the header first.
         this.headerRenderer.render(this.getView(), tour);
         this.mainInfoRenderer.render(this.getView(), tour);
      }
   }

   @Override
   public void showError() {
      if (this.getView() != null) {
         TextView error = (TextView) this.getView().findViewById(R.id.error);
         error.setText(this.getString(R.string.tour_error, this.name));
         error.setVisibility(View.VISIBLE);
      }
   }
}
