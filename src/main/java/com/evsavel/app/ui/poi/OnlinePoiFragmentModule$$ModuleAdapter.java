/*
 * Registers seven unscoped provider bindings with Dagger 1's runtime graph. These supply the
 * point-of-interest screen's interactors, a TourRiverPresenter and a PoiExperienceAdapter.
 * getBindings contributes one ProvidesBinding per @Provides method, each keyed by the fully
 * qualified name of the type it supplies, and all share the one module instance. Each binding
 * follows the same lifecycle: attach resolves its dependency bindings through the Linker into
 * fields, getDependencies reports those fields for graph validation, and get pulls values from
 * them and passes them to the matching module method. attach must run before the other two, since
 * the fields start out null.
 */
package com.evsavel.app.ui.poi;

import android.content.Context;

import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;
import com.evsavel.app.ui.tours.component.TourRiverPresenter;

import dagger.internal.Linker;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import com.evsavel.app.tracking.tours.ClickOutBuilder;
import com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractor;
import com.evsavel.app.domain.poi.GetPoiInteractorImpl;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.features.poi.interactors.LikeExperienceInteractor;
import dagger.internal.ModuleAdapter;
import com.evsavel.app.domain.pois_rating.detail.RatingPoi;
import com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl;
import com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor;
import com.evsavel.app.tracking.tours.TourClickTrack;
import com.evsavel.app.data.accounts.UserAccountsRepository;

/**
 * A manager of modules and its corresponding "@Provides" bindings.
 */
public final class OnlinePoiFragmentModule$$ModuleAdapter extends ModuleAdapter<OnlinePoiFragmentModule> {
  /**
   * Members-injection keys carry the "members/" prefix, one per class in the module's injects
   * list, so the graph can inject fields of PoiPresenter, PoiFragment and TourRiverPresenter.
   */
  private static final String[] INJECTS = {
      "members/com.evsavel.app.ui.poi.PoiPresenter",
      "members/com.evsavel.app.ui.poi.PoiFragment",
      "members/com.evsavel.app.ui.tours.component.TourRiverPresenter",
  };
  /**
   * Both arrays are empty because the module declares no static injections and includes no other
   * modules.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = {  };

  public OnlinePoiFragmentModule$$ModuleAdapter() {
    super(OnlinePoiFragmentModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Each key string must equal the key a consumer requests, including keys requested inside this
   * file, such as the TourRiverPresenter key the adapter binding asks for.
   */
  @Override public void getBindings(BindingsGroup map, OnlinePoiFragmentModule module) {
    map.contributeProvidesBinding("com.evsavel.app.domain.poi.GetPoiInteractor", new EvsavelApp_austriaReleaseProvidesAdapter_3(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor", new EvsavelApp_austriaReleaseProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", new EvsavelApp_austriaReleaseProvidesAdapter_2(module));
    map.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", new EvsavelApp_austriaReleaseProvidesAdapter_5(module));
    map.contributeProvidesBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoi", new EvsavelApp_austriaReleaseProvidesAdapter_4(module));
    // The PoiExperienceAdapter binding on the next line requests this key, so both must be
    // contributed to the same graph.
    map.contributeProvidesBinding("com.evsavel.app.ui.tours.component.TourRiverPresenter", new ProvidesTourRiverPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evsavel.app.ui.adapter.PoiExperienceAdapter", new ProvidesOnlinePoiExperienceAdapterProvidesAdapter(module));
  }

  /**
   * OnlinePoiFragmentModule holds no fields, so any fresh instance behaves the same as any other.
   */
  @Override
  public OnlinePoiFragmentModule newModule() {
    return new OnlinePoiFragmentModule();
  }

  /**
   * Builds a TourRiverPresenter from Router, ClickOutBuilder and TourClickTrack bindings. Because
   * the binding is not a singleton, every get call runs the module method again and each consumer
   * receives its own presenter.
   */
  public static final class ProvidesTourRiverPresenterProvidesAdapter extends ProvidesBinding<TourRiverPresenter> {
    private final OnlinePoiFragmentModule module;
    /**
     * These three fields are set only in attach and read by getDependencies and get.
     */
    private Binding<Router> routerProvider;
    private Binding<ClickOutBuilder> clickOutBuilderProvider;
    private Binding<TourClickTrack> tourClickTrackProvider;

    public ProvidesTourRiverPresenterProvidesAdapter(OnlinePoiFragmentModule module) {
      // The false argument marks the binding as unscoped; the last two strings name the module
      // class and method that the binding describes.
      super("com.evsavel.app.ui.tours.component.TourRiverPresenter", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesTourRiverPresenter");
      this.module = module;
      // Library bindings are exempt from Dagger 1's unused-binding check, matching library = true
      // on the module.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each request names this module as the requester, so a failed lookup is attributed to it,
      // and uses the class loader that loaded this adapter.
      routerProvider = (Binding<Router>) linker.requestBinding("com.evsavel.app.navigation.Router", OnlinePoiFragmentModule.class, getClass().getClassLoader());
      clickOutBuilderProvider = (Binding<ClickOutBuilder>) linker.requestBinding("com.evsavel.app.tracking.tours.ClickOutBuilder", OnlinePoiFragmentModule.class, getClass().getClassLoader());
      tourClickTrackProvider = (Binding<TourClickTrack>) linker.requestBinding("com.evsavel.app.tracking.tours.TourClickTrack", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    /**
     * injectMembersBindings is left untouched because the module method receives its inputs as
     * parameters, not by field injection.
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(routerProvider);
      getBindings.add(clickOutBuilderProvider);
      getBindings.add(tourClickTrackProvider);
    }

    /**
     * Dependencies are resolved on every call and passed in the module method's parameter order;
     * before attach the null fields would throw NullPointerException.
     */
    @Override
    public TourRiverPresenter get() {
      return module.providesTourRiverPresenter(routerProvider.get(), clickOutBuilderProvider.get(), tourClickTrackProvider.get());
    }
  }

  /**
   * Builds the experience adapter from a presenter, the activity context, the account repository
   * and the image loader. The presenter comes from the unscoped TourRiverPresenter binding above,
   * so each adapter is given a newly built presenter.
   */
  public static final class ProvidesOnlinePoiExperienceAdapterProvidesAdapter extends ProvidesBinding<PoiExperienceAdapter> {
    private final OnlinePoiFragmentModule module;
    private Binding<TourRiverPresenter> presenterProvider;
    private Binding<Context> contextProvider;
    private Binding<UserAccountsRepository> userAccountsRepositoryProvider;
    private Binding<ImageLoader> imageLoaderProvider;

    public ProvidesOnlinePoiExperienceAdapterProvidesAdapter(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.ui.adapter.PoiExperienceAdapter", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesOnlinePoiExperienceAdapter");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      presenterProvider = (Binding<TourRiverPresenter>) linker.requestBinding("com.evsavel.app.ui.tours.component.TourRiverPresenter", OnlinePoiFragmentModule.class, getClass().getClassLoader());
      // The key embeds the @Named qualifier, so only a Context bound as @Named("ActivityContext")
      // matches; an unqualified Context binding does not satisfy it.
      contextProvider = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", OnlinePoiFragmentModule.class, getClass().getClassLoader());
      userAccountsRepositoryProvider = (Binding<UserAccountsRepository>) linker.requestBinding("com.evsavel.app.data.accounts.UserAccountsRepository", OnlinePoiFragmentModule.class, getClass().getClassLoader());
      imageLoaderProvider = (Binding<ImageLoader>) linker.requestBinding("com.evsavel.app.utils.ImageLoader", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    /**
     * Reports four dependencies, one per field that attach sets.
     */
    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(presenterProvider);
      getBindings.add(contextProvider);
      getBindings.add(userAccountsRepositoryProvider);
      getBindings.add(imageLoaderProvider);
    }

    /**
     * Argument order must match providesOnlinePoiExperienceAdapter: presenter, context,
     * repository, image loader.
     */
    @Override
    public PoiExperienceAdapter get() {
      return module.providesOnlinePoiExperienceAdapter(presenterProvider.get(), contextProvider.get(), userAccountsRepositoryProvider.get(), imageLoaderProvider.get());
    }
  }

  /**
   * This and the four single-dependency bindings after it share one shape: they request a concrete
   * Impl class by name and return it through a module method typed as its interface, so consumers
   * of the interface receive the Impl instance.
   */
  public static final class EvsavelApp_austriaReleaseProvidesAdapter_4 extends ProvidesBinding<RatingPoi> {
    private final OnlinePoiFragmentModule module;
    private Binding<RatingPoiImpl> ratingPoiProvider;

    /**
     * Unscoped, so this binding caches nothing; whether the same RatingPoiImpl is returned again
     * depends on RatingPoiImpl's own binding.
     */
    public EvsavelApp_austriaReleaseProvidesAdapter_4(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.domain.pois_rating.detail.RatingPoi", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesRatingPoi$EvsavelApp_austriaRelease");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // RatingPoiImpl must itself be resolvable somewhere in the graph, or linking this binding
      // fails.
      ratingPoiProvider = (Binding<RatingPoiImpl>) linker.requestBinding("com.evsavel.app.domain.pois_rating.detail.RatingPoiImpl", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(ratingPoiProvider);
    }

    /**
     * Fetches a RatingPoiImpl and returns it unchanged as RatingPoi.
     */
    @Override
    public RatingPoi get() {
      return module.providesRatingPoi(ratingPoiProvider.get());
    }
  }

  /**
   * Maps SavePoiInteractor to SavePoiInteractorImpl with one dependency, the same shape as the
   * binding above.
   */
  public static final class EvsavelApp_austriaReleaseProvidesAdapter_5 extends ProvidesBinding<SavePoiInteractor> {
    private final OnlinePoiFragmentModule module;
    private Binding<SavePoiInteractorImpl> savePoiInteractorProvider;

    public EvsavelApp_austriaReleaseProvidesAdapter_5(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractor", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesSavePoiInteractor$EvsavelApp_austriaRelease");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The SavePoiInteractorImpl key must be bound elsewhere in the graph for this lookup to
     * succeed.
     */
    @Override
    public void attach(Linker linker) {
      savePoiInteractorProvider = (Binding<SavePoiInteractorImpl>) linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.SavePoiInteractorImpl", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(savePoiInteractorProvider);
    }

    /**
     * Returns the resolved implementation as the interface type, with no wrapping.
     */
    @Override
    public SavePoiInteractor get() {
      return module.providesSavePoiInteractor(savePoiInteractorProvider.get());
    }
  }

  /**
   * Maps LikeExperienceInteractor to LikeExperienceInteractorImpl.
   */
  public static final class EvsavelApp_austriaReleaseProvidesAdapter_2 extends ProvidesBinding<LikeExperienceInteractor> {
    private final OnlinePoiFragmentModule module;
    private Binding<LikeExperienceInteractorImpl> likeExperienceInteractorProvider;

    public EvsavelApp_austriaReleaseProvidesAdapter_2(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.features.poi.interactors.LikeExperienceInteractor", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesLikeExperienceInteractor$EvsavelApp_austriaRelease");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Requests the implementation key, not the interface key, so this binding does not depend on
     * itself.
     */
    @Override
    public void attach(Linker linker) {
      likeExperienceInteractorProvider = (Binding<LikeExperienceInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poi.interactors.LikeExperienceInteractorImpl", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(likeExperienceInteractorProvider);
    }

    /**
     * Each call fetches from the implementation binding and forwards the result.
     */
    @Override
    public LikeExperienceInteractor get() {
      return module.providesLikeExperienceInteractor(likeExperienceInteractorProvider.get());
    }
  }

  /**
   * Maps GetPoiCommentsInteractor to GetPoiCommentsInteractorImpl.
   */
  public static final class EvsavelApp_austriaReleaseProvidesAdapter extends ProvidesBinding<GetPoiCommentsInteractor> {
    private final OnlinePoiFragmentModule module;
    private Binding<GetPoiCommentsInteractorImpl> commentsInteractorProvider;

    public EvsavelApp_austriaReleaseProvidesAdapter(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractor", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesCommentsInteractor$EvsavelApp_austriaRelease");
      this.module = module;
      setLibrary(true);
    }

    /**
     * Resolves the comments implementation that get later forwards.
     */
    @Override
    public void attach(Linker linker) {
      commentsInteractorProvider = (Binding<GetPoiCommentsInteractorImpl>) linker.requestBinding("com.evsavel.app.features.poi.interactors.GetPoiCommentsInteractorImpl", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(commentsInteractorProvider);
    }

    /**
     * Forwards the implementation resolved through the binding set in attach.
     */
    @Override
    public GetPoiCommentsInteractor get() {
      return module.providesCommentsInteractor(commentsInteractorProvider.get());
    }
  }

  /**
   * Maps GetPoiInteractor to GetPoiInteractorImpl; getBindings contributes it first.
   */
  public static final class EvsavelApp_austriaReleaseProvidesAdapter_3 extends ProvidesBinding<GetPoiInteractor> {
    private final OnlinePoiFragmentModule module;
    private Binding<GetPoiInteractorImpl> poiInteractorProvider;

    public EvsavelApp_austriaReleaseProvidesAdapter_3(OnlinePoiFragmentModule module) {
      super("com.evsavel.app.domain.poi.GetPoiInteractor", false, "com.evsavel.app.ui.poi.OnlinePoiFragmentModule", "providesPoiInteractor$EvsavelApp_austriaRelease");
      this.module = module;
      setLibrary(true);
    }

    /**
     * As in the other pass-through bindings, only the Impl key is requested.
     */
    @Override
    public void attach(Linker linker) {
      poiInteractorProvider = (Binding<GetPoiInteractorImpl>) linker.requestBinding("com.evsavel.app.domain.poi.GetPoiInteractorImpl", OnlinePoiFragmentModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
      getBindings.add(poiInteractorProvider);
    }

    /**
     * Returns the fetched GetPoiInteractorImpl unchanged, typed as GetPoiInteractor.
     */
    @Override
    public GetPoiInteractor get() {
      return module.providesPoiInteractor(poiInteractorProvider.get());
    }
  }
}
