/*
 * Sends user feedback as a background Interactor. execute stores its arguments in fields and
 * submits this object to the thread executor. run then makes the blocking API request and posts
 * success or error back through the main thread. The stored fields are shared between execute and
 * run, so one instance carries one request at a time; a second execute before run reads them
 * replaces the values.
 */
package unnamed;

import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.base.interactors.Interactor;

import android.content.Context;

import com.evsavel.app.requests.ApiRequests;

import javax.inject.Inject;
import javax.inject.Named;

public final class SendFeedbackImpl implements Interactor, SendFeedback {
    private String feedback;
    private SendFeedback.Listener listener;
    private String userEmail;
    private String userId;
    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final Context context;

    @Inject
    public SendFeedbackImpl(ThreadExecutor executor, MainThread mainThread, @Named("ApplicationContext") Context context) {
        this.executor = executor;
        this.mainThread = mainThread;
        this.context = context;
    }

    @Override
    public void execute(String userId, String userEmail, String feedback, SendFeedback.Listener listener) {
        this.userId = userId;
        this.userEmail = userEmail;
        this.feedback = feedback;
        this.listener = listener;
        this.executor.execute(this);
    }

    @Override
    public void run() {
        try {
            ApiRequests.sendFeedBack(this.context, this.userId, this.userEmail, this.feedback);
            this.mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess();
                }
            });
        } catch (ApiException e) {
            // An ApiException is logged first, then the listener is told on the main thread; other
            // exceptions are not caught here.
            ErrorLogger.log(e);
            this.mainThread.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError();
                }
            });
        }
    }
}
