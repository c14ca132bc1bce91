package com.evsavel.app.ui.destination.renderers;

import kotlin.jvm.internal.Intrinsics;

/** Hears the taps on the points of interest of a content block and on their save button. */
public interface PoiItemListener {
   void savePoi(String id, String name);

   default void onPoiItemClick(String id, String name, String image) {
   }

   final class DefaultImpls {
      public static void savePoi(PoiItemListener listener, String id, String name) {
         Intrinsics.checkParameterIsNotNull(id, "id");
         Intrinsics.checkParameterIsNotNull(name, "name");
      }
   }
}
