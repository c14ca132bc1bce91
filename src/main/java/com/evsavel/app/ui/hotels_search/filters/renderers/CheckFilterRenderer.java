package com.evsavel.app.ui.hotels_search.filters.renderers;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;

import com.evsavel.app.base.renderers.AbstractRenderer;
import kotlin.Metadata;
import unnamed.ViewUtils;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0019H\u0007J\b\u0010\u001a\u001a\u00020\u0019H\u0016R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001b", d2 = {"Lcom/evsavel/app/ui/hotels_search/filters/renderers/CheckFilterRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/hotels_search/filters/model/Filters;", "listener", "Lcom/evsavel/app/ui/hotels_search/filters/renderers/FilterClickListener;", "(Lcom/evsavel/app/ui/hotels_search/filters/renderers/FilterClickListener;)V", "checkBox", "Landroid/support/v7/widget/AppCompatCheckBox;", "getCheckBox", "()Landroid/support/v7/widget/AppCompatCheckBox;", "setCheckBox", "(Landroid/support/v7/widget/AppCompatCheckBox;)V", "title", "Landroid/widget/TextView;", "getTitle", "()Landroid/widget/TextView;", "setTitle", "(Landroid/widget/TextView;)V", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onRootClick", "", "render", "EvsavelApp_austriaRelease"})
public final class CheckFilterRenderer extends AbstractRenderer<Filters> {
    @Bind(value = {R.id.title})
    public TextView title;
    @Bind(value = {R.id.checkbox})
    public AppCompatCheckBox checkBox;
    private final FilterClickListener listener;
    
    public final TextView getTitle() {
        return title;
    }
    
    public final void setTitle(TextView title) {
        this.title = title;
    }
    
    public final AppCompatCheckBox getCheckBox() {
        return checkBox;
    }
    
    public final void setCheckBox(AppCompatCheckBox checkBox) {
        this.checkBox = checkBox;
    }
    
    @java.lang.Override()
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_check_filter, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }
    
    @java.lang.Override()
    public void render() {
        title.setText(getContent().getTitle());
        if (!getContent().isFilter()) {
            ViewUtils.hide(checkBox);
        } else {
            ViewUtils.show(checkBox);
            checkBox.setChecked(getContent().getChecked());
        }
    }
    
    @OnClick(value = {com.evsavel.app.R.id.root, com.evsavel.app.R.id.imageFilter})
    public final void onRootClick() {
        if (getContent().isFilter()) {
            checkBox.toggle();
            getContent().setChecked(checkBox.isChecked());
            listener.onCheckClick(getContent().getSelectionId(), checkBox.isChecked());
        } else {
            listener.onOthersClick();
        }
    }
    
    public CheckFilterRenderer(FilterClickListener listener) {
        super();
        this.listener = listener;
    }
}
