package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;

import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;

import java.util.List;

/** The list of a POI's screen: the tours the POI lists, then its experiences, each with its like button. */
public abstract class PoiExperienceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public interface LikeListener {
      void onLikeClick(PoiExperience experience);
   }

   public abstract void setLikeListener(LikeListener listener);

   public abstract void setTours(List<TourMiniViewModel> tours);

   public abstract void setExperiences(List<PoiExperience> experiences);

   /** Shows the experience in place of the one with its id. */
   public abstract void updateExperience(PoiExperience experience);
}
