/*
 * Bridges a one-shot RxJava pictures result to a SimpleDataListener, passing the list on success.
 */
package unnamed;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;

import com.evsavel.app.model.PicturesList;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class PicturesListObserver implements SingleObserver<PicturesList> {
    final SimpleDataListener listener;

    PicturesListObserver(SimpleDataListener dataListener) {
        this.listener = dataListener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is not kept
    }

    @Override
    public void onError(Throwable e) {
        // Every failure is reported as the fixed code 1; the throwable itself is neither passed on
        // nor logged.
        this.listener.onError(1);
    }

    @Override
    public void onSuccess(PicturesList value) {
        this.listener.onSuccess(value);
    }
}
