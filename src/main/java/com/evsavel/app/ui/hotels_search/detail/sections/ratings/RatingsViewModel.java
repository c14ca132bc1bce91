package com.evsavel.app.ui.hotels_search.detail.sections.ratings;

import java.util.List;

/** The ratings section of a hotel: its title, the kind of guests and their ratings. */
public final class RatingsViewModel {
   private final String title;
   private final RatingsType type;
   private final List<Rating> ratings;

   public RatingsViewModel(String title, RatingsType type, List<Rating> ratings) {
      this.title = title;
      this.type = type;
      this.ratings = ratings;
   }

   public final String getTitle() {
      return this.title;
   }

   public final RatingsType getType() {
      return this.type;
   }

   public final List<Rating> getRatings() {
      return this.ratings;
   }

   /** One rating: what is rated and its score. */
   public static final class Rating {
      private final String name;
      private final String score;

      public Rating(String name, String score) {
         this.name = name;
         this.score = score;
      }

      public final String getName() {
         return this.name;
      }

      public final String getScore() {
         return this.score;
      }
   }
}
