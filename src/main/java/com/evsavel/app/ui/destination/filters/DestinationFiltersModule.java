package com.evsavel.app.ui.destination.filters;

import android.support.v4.app.FragmentManager;

import dagger.Provides;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.evsavel.app.ui.adapter.SimpleFragmentPagerAdapter;

@dagger.Module(
	complete = false,
	injects = {DestinationFiltersActivity.class, DestinationFiltersPresenter.class},
	library = true
)
@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0007\u001a\u00020\bH\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"Lcom/evsavel/app/ui/destination/filters/DestinationFiltersModule;",
	"", "fragmentManager", "Landroid/support/v4/app/FragmentManager;",
	"(Landroid/support/v4/app/FragmentManager;)V", "getFragmentManager",
	"()Landroid/support/v4/app/FragmentManager;", "providesPagerAdapter",
	"Lcom/evsavel/app/ui/adapter/SimpleFragmentPagerAdapter;", "EvsavelApp_austriaRelease"})
public final class DestinationFiltersModule {
	private final FragmentManager fragmentManager;
	
	public DestinationFiltersModule(FragmentManager fragmentManager) {
		Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
		this.fragmentManager = fragmentManager;
	}
	
	public final FragmentManager getFragmentManager() {
		return this.fragmentManager;
	}
	
	@Provides
	public final SimpleFragmentPagerAdapter providesPagerAdapter() {
		return new SimpleFragmentPagerAdapter(this.fragmentManager);
	}
}
