package com.evsavel.app.ui.save;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.base.BaseView;

import java.util.List;

import kotlin.Metadata;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.R;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ViewUtils;

@Metadata(d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u000f2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001:\u0001\u000fB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H\u0014J\u0012\u0010\t\u001a\u00020\n2\b\u0010\u000b\u001a\u0004\u0018\u00010\fH\u0014J\b\u0010\r\u001a\u00020\nH\u0002J\b\u0010\u000e\u001a\u00020\nH\u0002\u00a8\u0006\u0010", d2={"Lcom/evsavel/app/ui/save/SaveContentDialogActivity;", "Lcom/evsavel/app/base/BaseMVPActivity;", "Lcom/evsavel/app/ui/save/SaveContentDialogPresenter;", "Lcom/evsavel/app/base/BaseView;", "()V", "createPresenter", "getModules", "", "", "onCreate", "", "savedInstanceState", "Landroid/os/Bundle;", "setupListeners", "setupViews", "Companion", "EvsavelApp_austriaRelease"})
public final class SaveContentDialogActivity
  extends BaseMVPActivity<SaveContentDialogPresenter, BaseView>
{
  public static final Companion Companion = new Companion(null);
  public static final String CITY = "city";
  
  @Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\u0004R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2={"Lcom/evsavel/app/ui/save/SaveContentDialogActivity$Companion;", "", "()V", "CITY", "", "startActivity", "", "context", "Landroid/content/Context;", "city", "EvsavelApp_austriaRelease"})
  public static final class Companion
  {
    private Companion() {}
    
    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
    
    public final void startActivity(Context context, String city)
    {
      Intrinsics.checkParameterIsNotNull(context, "context");
      Intrinsics.checkParameterIsNotNull(city, "city");
      Intent intent = new Intent(context, SaveContentDialogActivity.class);
      intent.putExtra(CITY, city);
      context.startActivity(intent);
    }
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    SaveContentDialogPresenter dialogPresenter = this.presenter;
    if (!dialogPresenter.showDialog())
    {
      finish();
      return;
    }
    setContentView(R.layout.activity_save_content_dialog);
    setFinishOnTouchOutside(false);
    dialogPresenter.saveDialogDisplays();
    setupViews();
    setupListeners();
  }
  
  private final void setupViews()
  {
    TextView titleView = (TextView)findViewById(R.id.dialogTitle);
    Intrinsics.checkExpressionValueIsNotNull(titleView, "dialogTitle");
    Intent intent = getIntent();
    Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
    titleView.setText(getString(R.string.save_content_dialog_title, intent.getExtras().get(CITY)));
    boolean showHideAlways = this.presenter.checkDialogDisplays();
    if (showHideAlways)
    {
      RelativeLayout hideAlwaysLayer = (RelativeLayout)findViewById(R.id.hideAlwaysLayer);
      Intrinsics.checkExpressionValueIsNotNull(hideAlwaysLayer, "hideAlwaysLayer");
      ViewUtils.show(hideAlwaysLayer);
    }
  }
  
  private final void setupListeners()
  {
    TextView dismissButton = (TextView)findViewById(R.id.dismissButton);
    View.OnClickListener dismissListener = new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        SaveContentDialogActivity.this.finish();
      }
    };
    dismissButton.setOnClickListener(dismissListener);
    TextView profileButton = (TextView)findViewById(R.id.profileButton);
    View.OnClickListener profileListener = new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        SaveContentDialogPresenter dialogPresenter = SaveContentDialogActivity.this.presenter;
        dialogPresenter.openProfile();
      }
    };
    profileButton.setOnClickListener(profileListener);
    RelativeLayout hideAlwaysLayer = (RelativeLayout)findViewById(R.id.hideAlwaysLayer);
    View.OnClickListener hideAlwaysListener = new View.OnClickListener()
    {
      @Override
      public final void onClick(View view)
      {
        SaveContentDialogPresenter dialogPresenter = SaveContentDialogActivity.this.presenter;
        dialogPresenter.saveDialogState();
        SaveContentDialogActivity.this.finish();
      }
    };
    hideAlwaysLayer.setOnClickListener(hideAlwaysListener);
  }
  
  @Override
  protected List<Object> getModules()
  {
    return CollectionsKt.listOf(new SaveContentModule());
  }
  
  @Override
  public SaveContentDialogPresenter createPresenter()
  {
    SaveContentDialogPresenter resolved = getActivityObjectGraph().get(SaveContentDialogPresenter.class);
    Intrinsics.checkExpressionValueIsNotNull(resolved, "activityObjectGraph.get(\u2026logPresenter::class.java)");
    return resolved;
  }
}
