/*
 * Holds tours and experiences as two lists and shows them as one. Position 0 is the tours row when
 * there is at least one tour, and the experiences follow. toursRows(), which is 0 or 1, is the
 * offset between a list position and an experience index, and the count, the view type, binding
 * and updateExperience all use it. setTours, setExperiences and updateExperience each notify the
 * RecyclerView after they change the data.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import com.evsavel.app.ui.adapter.PoiExperienceAdapter;
import com.evsavel.app.ui.poi.model.PoiExperience;
import com.evsavel.app.ui.tours.component.TourRiverPresenter;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.TourMiniRenderer;
import com.evsavel.app.utils.ImageLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A POI's tours in one row whose taps go to the tour river presenter, then its experiences; only a signed-in user can like. */
public final class PoiExperienceAdapterImpl extends PoiExperienceAdapter {
    /**
     * View type of the single tours row; EXPERIENCE marks every other row.
     */
    private static final int TOURS = 0;
    private static final int EXPERIENCE = 1;
    private final TourRiverPresenter tourRiverPresenter;
    private final Context context;
    private final UserAccountsRepository userAccountsRepository;
    private final ImageLoader imageLoader;
    /**
     * The adapter's own list, filled by copying in setExperiences, so the caller's list object is
     * not kept.
     */
    private final List<PoiExperience> experiences = new ArrayList<>();
    /**
     * Starts empty, not null, so toursRows and getItemCount work before setTours is ever called.
     */
    private List<TourMiniViewModel> tours = Collections.emptyList();
    private LikeListener likeListener;

    public PoiExperienceAdapterImpl(TourRiverPresenter tourRiverPresenter, Context context, UserAccountsRepository userAccountsRepository, ImageLoader imageLoader) {
        this.tourRiverPresenter = tourRiverPresenter;
        this.context = context;
        this.userAccountsRepository = userAccountsRepository;
        this.imageLoader = imageLoader;
    }

    @Override
    public void setLikeListener(LikeListener listener) {
        this.likeListener = listener;
    }

    @Override
    public void setTours(List<TourMiniViewModel> tours) {
        // A null list is treated as no tours, which removes the tours row.
        this.tours = tours == null ? Collections.<TourMiniViewModel>emptyList() : tours;
        // A full refresh is used because adding or dropping the tours row shifts the position of
        // every experience.
        this.notifyDataSetChanged();
    }

    @Override
    public void setExperiences(List<PoiExperience> experiences) {
        this.experiences.clear();
        // Copies the entries, so later changes to the caller's list reach the adapter only through
        // another call.
        this.experiences.addAll(experiences);
        this.notifyDataSetChanged();
    }

    @Override
    public void updateExperience(PoiExperience experience) {
        for (int i = 0; i < this.experiences.size(); i++) {
            // Matches by id, not by object, and the loop does not stop at the first match, so
            // every entry with that id is replaced.
            if (this.experiences.get(i).getId().equals(experience.getId())) {
                this.experiences.set(i, experience);
                // Example: with tours shown, the experience at index 2 sits at list position 3.
                this.notifyItemChanged(i + this.toursRows());
            }
        }
    }

    private int toursRows() {
        // All tours share one row, so the result is 0 or 1 whatever the number of tours.
        return this.tours.isEmpty() ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        // Example: 5 tours and 3 experiences give 4 rows; no tours and 3 experiences give 3.
        return this.toursRows() + this.experiences.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0, and only when tours exist, is the tours row.
        return position < this.toursRows() ? TOURS : EXPERIENCE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TOURS) {
            // The tours row is built in code: a HorizontalScrollView holding one LinearLayout,
            // which onBindViewHolder reads back as child 0 and fills.
            view = new HorizontalScrollView(this.context);
            ((ViewGroup) view).addView(new LinearLayout(this.context));
        } else {
            view = LayoutInflater.from(this.context).inflate(R.layout.item_poi_experience, parent, false);
        }
        return new RecyclerView.ViewHolder(view) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (this.getItemViewType(position) == TOURS) {
            LinearLayout row = (LinearLayout) ((ViewGroup) holder.itemView).getChildAt(0);
            // A recycled row still holds the previous cards, so they are removed before the new
            // ones are added.
            row.removeAllViews();
            for (TourMiniViewModel tour : this.tours) {
                // A new renderer is made for each tour on every bind, each using the same
                // TourRiverPresenter as its click listener.
                TourMiniRenderer renderer = new TourMiniRenderer(R.layout.item_tour_mini_river, this.tourRiverPresenter);
                // Each renderer is set up with the tour, an inflater and the row, then rendered,
                // and only after that is its root view added to the row.
                renderer.onCreate(tour, LayoutInflater.from(this.context), row);
                renderer.render();
                row.addView(renderer.getRootView());
            }
            return;
        }
        // Subtracting toursRows turns the list position back into the experience index.
        final PoiExperience experience = this.experiences.get(position - this.toursRows());
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.user)).setText(experience.getUser());
        ((TextView) view.findViewById(R.id.text)).setText(experience.getText());
        ((TextView) view.findViewById(R.id.likes)).setText(String.valueOf(experience.getLikes()));
        this.imageLoader.load((ImageView) view.findViewById(R.id.image), experience.getImage());
        View like = view.findViewById(R.id.like);
        // The enabled state is taken from the current sign-in state at each bind, so a change
        // shows only once the row is bound again.
        like.setEnabled(this.userAccountsRepository.isLoggedIn());
        // The click listener is replaced on every bind, so it captures this row's experience and
        // not one from an earlier use of the recycled view.
        like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // likeListener is read when the click happens, so the listener most recently set
                // through setLikeListener gets the call.
                PoiExperienceAdapterImpl.this.likeListener.onLikeClick(experience);
            }
        });
    }
}
