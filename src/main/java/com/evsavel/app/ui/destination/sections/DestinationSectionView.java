package com.evsavel.app.ui.destination.sections;

import com.evsavel.app.ui.destination.filters.DestinationFilterView;
import com.evsavel.app.ui.destination.model.DestinationContent;

/** Shows what DestinationSectionPresenter loads (or its error) and the save dialog once a POI is saved. */
public interface DestinationSectionView extends DestinationFilterView {
   void showContent(DestinationContent content);

   void openSaveDialog(String city);
}
