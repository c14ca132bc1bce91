/*
 * Loads one section of a destination's content for the current user, one page at a time, and
 * delivers it to a DataListener. The request runs on the io scheduler, and the raw section model
 * is mapped to DestinationContent inside the chain. The result is observed on the Android main
 * thread through DestinationContentObserver.
 */
package unnamed;

import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.data.destination.DestinationApiDataSource;
import com.evsavel.app.domain.destination.DestinationMapper;
import com.evsavel.app.ui.listener.DataListener;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import com.evsavel.app.data.destination.model.DestinationSectionApiModel;
import com.evsavel.app.ui.destination.model.DestinationContent;

import javax.inject.Inject;

public final class GetDestinationContentBySection {
    private final DestinationApiDataSource destinationApiDataSource;
    private final DestinationMapper destinationMapper;
    private final UserAccountsRepository userAccountsRepository;

    @Inject
    public GetDestinationContentBySection(DestinationApiDataSource destinationApiDataSource, DestinationMapper destinationMapper, UserAccountsRepository userAccountsRepository) {
        this.destinationApiDataSource = destinationApiDataSource;
        this.destinationMapper = destinationMapper;
        this.userAccountsRepository = userAccountsRepository;
    }

    /**
     * The user id is read from the accounts repository when execute is called, not when the
     * request runs; sectionId, onlyGrid and page pass straight to the data source.
     */
    public final void execute(String destinationId, final String section, String level, int sectionId, boolean onlyGrid, int page, DataListener<? super DestinationContent> listener) {
        // Because map sits before observeOn, the mapping runs on the io thread and not on the main
        // thread.
        this.destinationApiDataSource.getDestinationSection(destinationId, section, level, sectionId, this.userAccountsRepository.getUserId(), onlyGrid, page).map(new Function() {
            @Override
            public Object apply(Object model) {
                // A missing section is mapped as an empty one
                return destinationMapper.map((DestinationSectionApiModel) model, section == null ? "" : section);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DestinationContentObserver(listener));
    }
}
