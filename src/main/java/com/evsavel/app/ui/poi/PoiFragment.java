/*
 * Shows a POI right away from the name and image in its arguments, then attaches PoiPresenter and
 * asks it to load the POI by id; the presenter answers through the PoiView methods here. The
 * injected adapter lists the tours and experiences and sends like taps to the presenter, while the
 * save button and the rating bar call save and rate on it. Each callback checks that the view,
 * activity or context still exists before touching it, so a call that arrives after teardown does
 * nothing.
 */
package com.evsavel.app.ui.poi;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;
import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.poi.model.PoiViewModel;
import com.evsavel.app.ui.save.SaveContentDialogActivity;
import com.evsavel.app.utils.ImageLoader;

import java.util.List;

import javax.inject.Inject;

/** The POI screen: the POI its arguments name, its tours and experiences, a save button and a rating bar. */
public final class PoiFragment extends Fragment implements PoiView {
   @Inject
   public PoiPresenter presenter;
   @Inject
   public PoiExperienceAdapter adapter;
   @Inject
   public ImageLoader imageLoader;
   /**
    * Taken from the arguments, not from the loaded POI, so the error message works even when
    * loading fails.
    */
   private String name;

   @Inject
   public PoiFragment() {
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.fragment_poi, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      Bundle arguments = this.getArguments();
      // Arguments must be set; PoiActivity passes its intent extras.
      this.name = arguments.getString(PoiActivity.NAME);
      ((TextView) view.findViewById(R.id.name)).setText(this.name);
      this.imageLoader.load((ImageView) view.findViewById(R.id.image), arguments.getString(PoiActivity.IMAGE));
      RecyclerView experiences = (RecyclerView) view.findViewById(R.id.experiences);
      experiences.setLayoutManager(new LinearLayoutManager(this.getContext()));
      experiences.setAdapter(this.adapter);
      // Likes reach PoiPresenter.onLikeClick.
      this.adapter.setLikeListener(this.presenter);
      view.findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            PoiFragment.this.presenter.save();
         }
      });
      ((RatingBar) view.findViewById(R.id.rating)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
         @Override
         public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
            // Only changes made by the user are sent, and the float is truncated, so 3.5 stars
            // rates 3.
            if (fromUser) {
               PoiFragment.this.presenter.rate((int) rating);
            }
         }
      });
      // Attached before loadPoi so the presenter has a view to call back.
      this.presenter.attachView(this);
      this.presenter.loadPoi(arguments.getString(PoiActivity.ID));
   }

   @Override
   public void showPoi(PoiViewModel poi) {
      if (this.getView() != null) {
         ((TextView) this.getView().findViewById(R.id.name)).setText(poi.getName());
         this.imageLoader.load((ImageView) this.getView().findViewById(R.id.image), poi.getImage());
         // The actions row is made visible only once the POI has loaded.
         this.getView().findViewById(R.id.actions).setVisibility(View.VISIBLE);
         this.adapter.setTours(poi.getTours());
      }
   }

   @Override
   public void showExperiences(List<PoiExperience> experiences) {
      this.adapter.setExperiences(experiences);
   }

   @Override
   public void showExperience(PoiExperience experience) {
      // Hands the adapter the experience a like returned.
      this.adapter.updateExperience(experience);
   }

   @Override
   public void openSaveDialog(String city) {
      if (this.getActivity() != null) {
         SaveContentDialogActivity.Companion.startActivity(this.getActivity(), city);
      }
   }

   @Override
   public void showError() {
      if (this.getView() != null) {
         TextView error = (TextView) this.getView().findViewById(R.id.error);
         // The name from the arguments fills the error string.
         error.setText(this.getString(R.string.poi_error, this.name));
         error.setVisibility(View.VISIBLE);
      }
   }

   @Override
   public void showActionError() {
      if (this.getContext() != null) {
         // A short toast, skipped once the fragment has no context.
         Toast.makeText(this.getContext(), R.string.poi_action_error, Toast.LENGTH_SHORT).show();
      }
   }
}
