package com.evsavel.app.requests;

/** A request for a repository: the API controller it goes through, with its cache time, key and tag. */
public final class RepositoryRequest<T> {
   private final long cacheTime;
   private final String cacheKey;
   private final String tag;
   private final T controller;

   public RepositoryRequest(long cacheTime, String cacheKey, String tag, T controller) {
      this.cacheTime = cacheTime;
      this.cacheKey = cacheKey;
      this.tag = tag;
      this.controller = controller;
   }

   public final T getController() {
      return this.controller;
   }
}
