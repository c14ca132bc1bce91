/*
 * Builds its two TextViews in code rather than from a layout, so no child views are needed in XML;
 * setState copies a DialogState's strings in and the getters read the shown text back.
 */
package com.evsavel.app.ui.components.dialogs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows a DialogState: its title above its message. */
public class Dialog extends LinearLayout {
   private final TextView title;
   private final TextView message;

   /**
    * Takes the attribute set so the view can be inflated from XML; setTextSize(20f) is in sp, and
    * the message keeps the default size.
    */
   public Dialog(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setOrientation(VERTICAL);
      this.title = new TextView(context);
      this.title.setTextSize(20f);
      this.message = new TextView(context);
      this.addView(this.title);
      this.addView(this.message);
   }

   public final void setState(DialogState state) {
      this.title.setText(state.getTitle());
      this.message.setText(state.getMessage());
   }

   public final CharSequence getTitle() {
      return this.title.getText();
   }

   public final CharSequence getMessage() {
      return this.message.getText();
   }
}
