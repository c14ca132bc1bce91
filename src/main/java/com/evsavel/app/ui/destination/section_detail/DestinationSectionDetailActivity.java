package com.evsavel.app.ui.destination.section_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageViewExtensions;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(d1 = "\0:\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\0 \u00172\u00020\u0001:\u0001\u0017B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nH\u0014J\b\u0010\f\u001a\u00020\rH\u0002J\u0012\u0010\u000e\u001a\u00020\r2\b\u0010\u000f\u001a\u0004\u0018\u00010\u0010H\u0014J\u0010\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014H\u0016J\b\u0010\u0015\u001a\u00020\rH\u0002J\b\u0010\u0016\u001a\u00020\rH\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0018", d2 = {"Lcom/evsavel/app/ui/destination/section_detail/DestinationSectionDetailActivity;", "Lcom/evsavel/app/base/BaseActivity;", "()V", "destinationSectionDetailFragment", "Lcom/evsavel/app/ui/destination/section_detail/DestinationSectionDetailFragment;", "getDestinationSectionDetailFragment", "()Lcom/evsavel/app/ui/destination/section_detail/DestinationSectionDetailFragment;", "setDestinationSectionDetailFragment", "(Lcom/evsavel/app/ui/destination/section_detail/DestinationSectionDetailFragment;)V", "getModules", "", "", "initView", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "setupFragment", "setupHeader", "Companion", "EvsavelApp_austriaRelease"})
public final class DestinationSectionDetailActivity
        extends BaseActivity {
    public static final String CATEGORY = "category";
    public static final Companion Companion = new Companion(null);
    @Inject
    public DestinationSectionDetailFragment destinationSectionDetailFragment;
    
    public final DestinationSectionDetailFragment getDestinationSectionDetailFragment() {
        DestinationSectionDetailFragment fragment = this.destinationSectionDetailFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destinationSectionDetailFragment");
        }
        return fragment;
    }
    
    public final void setDestinationSectionDetailFragment(DestinationSectionDetailFragment fragment)
    {
        Intrinsics.checkParameterIsNotNull(fragment, "<set-?>");
        this.destinationSectionDetailFragment = fragment;
    }
    
    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_destination_section_detail);
        initView();
        setupHeader();
        setupFragment();
    }
    
    private final void setupHeader()
    {
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        DestinationCategoryViewModel category = intent.getExtras().getParcelable(CATEGORY);
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
        }
        actionBar.setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout)findViewById(R.id.collapsingToolbar);
        Context expandedContext = collapsingToolbarLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(expandedContext, "context");
        collapsingToolbarLayout.setExpandedTitleTypeface(Typeface.createFromAsset(expandedContext.getAssets(), "fonts/Gotham-Medium.otf"));
        Context collapsedContext = collapsingToolbarLayout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(collapsedContext, "context");
        collapsingToolbarLayout.setCollapsedTitleTypeface(Typeface.createFromAsset(collapsedContext.getAssets(), "fonts/Roboto-Medium.ttf"));
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout)findViewById(R.id.collapsingToolbar);
        Intrinsics.checkExpressionValueIsNotNull(collapsingToolbar, "collapsingToolbar");
        collapsingToolbar.setTitle(category.getName());
        ImageView imageView = (ImageView)findViewById(R.id.collapsingToolbarImage);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "collapsingToolbarImage");
        ImageViewExtensions.loadImage(imageView, category.getImage());
    }
    
    private final void setupFragment()
    {
        DestinationSectionDetailFragment fragment = this.destinationSectionDetailFragment;
        if (fragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destinationSectionDetailFragment");
        }
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        fragment.setArguments(intent.getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        DestinationSectionDetailFragment fragmentToShow = this.destinationSectionDetailFragment;
        if (fragmentToShow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("destinationSectionDetailFragment");
        }
        transaction.replace(R.id.container, fragmentToShow).commit();
    }
    
    private final void initView()
    {
        setSupportActionBar((Toolbar)findViewById(R.id.toolbar));
        ActionBar actionBar = getSupportActionBar();
        if (actionBar == null) {
            Intrinsics.throwNpe();
        }
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        Intrinsics.checkParameterIsNotNull(item, "item");
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
    
    @Override
    protected List<Object> getModules()
    {
        LinkedList<Object> list = new LinkedList<>();
        list.add(new DestinationSectionDetailActivityModule());
        return list;
    }
    
    @Metadata(d1 = "\0\u001e\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/ui/destination/section_detail/DestinationSectionDetailActivity$Companion;", "", "()V", "CATEGORY", "", "startActivity", "", "context", "Landroid/content/Context;", "EvsavelApp_austriaRelease"})
    public static final class Companion
    {
        private Companion() {}

        // Synthetic constructor used for the static instance
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void startActivity(Context context, DestinationCategoryViewModel category)
        {
            Intrinsics.checkParameterIsNotNull(context, "context");
            context.startActivity(new Intent(context, DestinationSectionDetailActivity.class).putExtra(CATEGORY, category));
            ((Activity)context).overridePendingTransition(R.anim.screen_enter, R.anim.screen_exit);
        }
    }
}
