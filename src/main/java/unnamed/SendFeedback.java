/*
 * Contract for sending a user's feedback text, with the outcome reported through a listener's
 * success or error callback.
 */
package unnamed;

public interface SendFeedback {
    void execute(String userId, String userEmail, String feedback, SendFeedback.Listener listener);

    interface Listener {
        void onSuccess();

        void onError();
    }
}
