/*
 * Starts ProfileActivity from the activity context that Dagger injects under the name
 * ActivityContext.
 */
package com.evsavel.app.ui.save;

import android.content.Context;
import android.content.Intent;

import com.evsavel.app.ui.profile.ProfileActivity;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.jvm.internal.Intrinsics;

/** Opens the screens the save-content dialog leads to. */
public final class SaveContentNavigator
{
  private final Context context;

  @Inject
  public SaveContentNavigator(@Named("ActivityContext") Context context)
  {
    // Fails at construction on a null context instead of at the first openProfile.
    Intrinsics.checkParameterIsNotNull(context, "context");
    this.context = context;
  }

  public final void openProfile()
  {
    this.context.startActivity(new Intent(this.context, ProfileActivity.class));
  }
}
