/*
 * Callback for a tap on a list item, given its id, name and image.
 */
package com.evsavel.app.ui.destination.renderers;

import kotlin.jvm.internal.Intrinsics;

/** Hears taps on the lists of a content block. */
public interface ListItemListener {
   void onListItemClick(String id, String name, String image);

   final class DefaultImpls {
      /**
       * Default body for implementers: it only checks that the three strings are non-null,
       * throwing if one is, and does nothing more.
       */
      public static void onListItemClick(ListItemListener listener, String id, String name, String image) {
         Intrinsics.checkParameterIsNotNull(id, "id");
         Intrinsics.checkParameterIsNotNull(name, "name");
         Intrinsics.checkParameterIsNotNull(image, "image");
      }
   }
}
