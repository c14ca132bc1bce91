/*
 * Adapts a one-shot RxJava result of destination content to a DataListener callback, passing the
 * value on success and signalling a bare error otherwise.
 */
package unnamed;

import com.evsavel.app.ui.listener.DataListener;

import com.evsavel.app.ui.destination.model.DestinationContent;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class DestinationContentObserver implements SingleObserver<DestinationContent> {
    final DataListener listener;

    DestinationContentObserver(DataListener dataListener) {
        this.listener = dataListener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is not kept
    }

    @Override
    public void onError(Throwable e) {
        // The throwable is dropped here, so the listener only learns that the request failed.
        this.listener.onError();
    }

    @Override
    public void onSuccess(DestinationContent value) {
        this.listener.onSuccess(value);
    }
}
