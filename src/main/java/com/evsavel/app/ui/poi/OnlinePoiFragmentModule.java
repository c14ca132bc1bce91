/*
 * Declares how the point-of-interest screen obtains its collaborators: five methods return the
 * concrete implementation they receive as the interface consumers ask for, and two construct
 * objects directly, a TourRiverPresenter and a PoiExperienceAdapterImpl that takes that presenter.
 */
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

import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import unnamed.PoiExperienceAdapterImpl;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.tracking.tours.TourClickTrack;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * complete = false lets Router, ClickOutBuilder, TourClickTrack, the activity Context,
 * UserAccountsRepository and ImageLoader come from other modules; library = true keeps bindings
 * that nothing uses from being reported.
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

    // Pass-through: Dagger resolves GetPoiInteractorImpl and this method hands the same instance
    // back under the interface type, with no scope or wrapping.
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

    // Same pass-through as the interactor methods above, written on one line.
    @Provides
    public RatingPoi providesRatingPoi(RatingPoiImpl ratingPoi) {return ratingPoi;}

    // Not annotated as a singleton, so each request runs this constructor again and yields a
    // separate presenter.
    @Provides
    public TourRiverPresenter providesTourRiverPresenter(Router router, ClickOutBuilder clickOutBuilder, TourClickTrack tourClickTrack) {
        return new TourRiverPresenter(router, clickOutBuilder, tourClickTrack);
    }

    // The presenter parameter is produced by providesTourRiverPresenter, and the context must be
    // bound under the exact name ActivityContext.
    @Provides
    public PoiExperienceAdapter providesOnlinePoiExperienceAdapter(TourRiverPresenter presenter,
                                                                   @Named("ActivityContext")
                                                                   Context context,
                                                                   UserAccountsRepository userAccountsRepository,
                                                                   ImageLoader imageLoader) {
        return new PoiExperienceAdapterImpl(presenter, context, userAccountsRepository, imageLoader);
    }
}
