package com.evsavel.app.ui.destination.grid_detail;

import com.evsavel.app.R;
import com.evsavel.app.ui.destination.model.DestinationMini;
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener;
import com.evsavel.app.ui.destination.renderers.DestinationItemListener;
import com.evsavel.app.ui.destination.renderers.DestinationMiniRenderer;
import com.evsavel.app.ui.destination.renderers.ListItemListener;
import com.evsavel.app.ui.destination.renderers.PoiItemListener;
import com.evsavel.app.ui.list.model.ListMini;
import com.evsavel.app.ui.list.renderers.ListMiniRenderer;
import com.evsavel.app.ui.poi.model.PoiMini;
import com.evsavel.app.ui.poi.renderers.HotelMiniRenderer;
import com.evsavel.app.ui.poi.renderers.PoiMiniRenderer;
import com.evsavel.app.ui.tours.TourClickListener;
import com.evsavel.app.ui.tours.model.TourMiniViewModel;
import com.evsavel.app.ui.tours.renderers.TourMiniRenderer;
import com.evsavel.app.ui.tours.renderers.TourMiniWithProviderRenderer;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.PoiType;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

@Metadata(d1 = "\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u0014\u0010\u000b\u001a\u0006\u0012\u0002\b\u00030\f2\u0006\u0010\r\u001a\u00020\u0002H\u0014J\u0012\u0010\u000e\u001a\f\u0012\b\u0012\u0006\u0012\u0002\b\u00030\u00100\u000fH\u0002R\u0011\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\b\n\0\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\u0003\u0010\n\u00a8\u0006\u0011", d2 = {"Lcom/evsavel/app/ui/destination/grid_detail/GridItemsRendererBuilder;",
	"Lcom/pedrogomez/renderers/RendererBuilder;", "", "isLogged", "", "clickListener",
	"Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;",
	"(ZLcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;)V", "getClickListener",
	"()Lcom/evsavel/app/ui/destination/renderers/DestinationContentItemListener;", "()Z", "getPrototypeClass",
	"Ljava/lang/Class;", "content", "getRendererPrototypes", "", "Lcom/pedrogomez/renderers/Renderer;",
	"EvsavelApp_austriaRelease"})
public final class GridItemsRendererBuilder extends RendererBuilder<Object> {
	private final boolean isLogged;
	private final DestinationContentItemListener clickListener;
	
	public GridItemsRendererBuilder(boolean isLogged, DestinationContentItemListener clickListener) {
		Intrinsics.checkParameterIsNotNull(clickListener, "clickListener");
		this.isLogged = isLogged;
		this.clickListener = clickListener;
		this.setPrototypes(this.getRendererPrototypes());
	}
	
	public final DestinationContentItemListener getClickListener() {
		return this.clickListener;
	}
	
	public final boolean isLogged() {
		return this.isLogged;
	}
	
	private final List<Renderer<?>> getRendererPrototypes() {
		List prototypes = new LinkedList();
		prototypes.add(new TourMiniRenderer(R.layout.item_tour_mini, this.clickListener));
		prototypes.add(new TourMiniWithProviderRenderer(R.layout.item_tour_mini_provider, this.clickListener));
		prototypes.add(new PoiMiniRenderer(R.layout.item_poi_mini, this.isLogged, this.clickListener));
		prototypes.add(new ListMiniRenderer(R.layout.item_list_mini, this.clickListener));
		prototypes.add(new HotelMiniRenderer(R.layout.item_hotel_mini, this.clickListener));
		prototypes.add(new DestinationMiniRenderer(R.layout.item_destination_mini, this.clickListener));
		return prototypes;
	}
	
	@Override
	protected Class<?> getPrototypeClass(Object content) {
		Intrinsics.checkParameterIsNotNull(content, "content");
		Class prototypeClass = null;
		Class clz = content.getClass();
		if(Intrinsics.areEqual(clz, PoiMini.class)) {
			PoiType poiType = ((PoiMini) content).getPoiType();
			switch(poiType) {
			case HOTEL:
				prototypeClass = HotelMiniRenderer.class;
				break;
			default:
				prototypeClass = PoiMiniRenderer.class;
			}
		} else if(Intrinsics.areEqual(clz, ListMini.class)) {
			prototypeClass = ListMiniRenderer.class;
		} else if(Intrinsics.areEqual(clz, DestinationMini.class)) {
			prototypeClass = DestinationMiniRenderer.class;
		} else {
			if(!Intrinsics.areEqual(clz, TourMiniViewModel.class)) {
				throw new IllegalArgumentException("Unknown Renderer " + content.getClass());
			}
			
			prototypeClass = Intrinsics.areEqual("3", ((TourMiniViewModel) content).getStatus())?TourMiniRenderer.class:TourMiniWithProviderRenderer.class;
		}
		
		return prototypeClass;
	}
}
