package com.evsavel.app.ui.poi;

import android.content.Context;

import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;
import com.evsavel.app.ui.tours.component.TourRiverPresenter;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import unnamed.ClickOutBuilder;
import unnamed.GetPoiCommentsInteractor;
import unnamed.GetPoiInteractor;
import unnamed.GetPoiInteractorImpl;
import unnamed.ImageLoader;
import unnamed.LikeExperienceInteractor;
import unnamed.PoiExperienceAdapterImpl;
import unnamed.RatingPoi;
import unnamed.RatingPoiImpl;
import unnamed.SavePoiInteractor;
import unnamed.TourClickTrack;
import unnamed.UserAccountsRepository;

/**
 * Dagger module. complete = false lets these methods depend on types such as Router or ImageLoader
 * that another module in the same graph binds. library = true keeps unused bindings from failing
 * validation.
 */
@Module(
        complete = false,
        injects = {
                PoiPresenter.class,
                PoiFragment.class,
                TourRiverPresenter.class
        },
        library = true
)
public final class OnlinePoiFragmentModule {

    // Binds the interface to the injected implementation unchanged. With no scope annotation, each
    // request yields whatever the implementation's own binding yields.
    @Provides
    public GetPoiInteractor providesPoiInteractor(GetPoiInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public GetPoiCommentsInteractor providesCommentsInteractor(GetPoiCommentsInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public LikeExperienceInteractor providesLikeExperienceInteractor(LikeExperienceInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public SavePoiInteractor providesSavePoiInteractor(SavePoiInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public RatingPoi providesRatingPoi(RatingPoiImpl ratingPoi) {return ratingPoi;}

    @Provides
    public TourRiverPresenter providesTourRiverPresenter(Router router, ClickOutBuilder clickOutBuilder, TourClickTrack tourClickTrack) {
        return new TourRiverPresenter(router, clickOutBuilder, tourClickTrack);
    }

    // The presenter comes from providesTourRiverPresenter, so each adapter receives a freshly
    // built one. The context must carry the "ActivityContext" name to match its binding.
    @Provides
    public PoiExperienceAdapter providesOnlinePoiExperienceAdapter(TourRiverPresenter presenter,
                                                                   @Named("ActivityContext")
                                                                   Context context,
                                                                   UserAccountsRepository userAccountsRepository,
                                                                   ImageLoader imageLoader) {
        return new PoiExperienceAdapterImpl(presenter, context, userAccountsRepository, imageLoader);
    }
}
