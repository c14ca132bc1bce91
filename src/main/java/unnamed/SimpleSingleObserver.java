/*
 * Base RxJava SingleObserver that ignores subscription and sends every error to ErrorLogger, so
 * subclasses only have to implement onSuccess.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public abstract class SimpleSingleObserver<T> implements SingleObserver<T> {
    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onError(Throwable error) {
        ErrorLogger.log(error);
    }
}
