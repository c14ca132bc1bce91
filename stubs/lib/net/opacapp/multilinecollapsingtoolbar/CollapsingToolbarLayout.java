// Stand-in for the multiline CollapsingToolbarLayout library (not served): it hands everything on
// to the design library's CollapsingToolbarLayout, whose title stays on one line.
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.util.AttributeSet;

public class CollapsingToolbarLayout extends android.support.design.widget.CollapsingToolbarLayout {
   public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
   }
}
