package com.evsavel.app.ui.destination.renderers;

import kotlin.jvm.internal.Intrinsics;

/** Hears the save button of the points of interest of a content block. */
public interface PoiItemListener {
   void savePoi(String id, String name);

   final class DefaultImpls {
      public static void savePoi(PoiItemListener listener, String id, String name) {
         Intrinsics.checkParameterIsNotNull(id, "id");
         Intrinsics.checkParameterIsNotNull(name, "name");
      }
   }
}
