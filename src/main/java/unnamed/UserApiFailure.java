/*
 * A singleton failure outcome for user API calls, matched by identity against INSTANCE because the
 * constructor is private.
 */
package unnamed;

import com.evsavel.app.data.base.UserApiResult;

public final class UserApiFailure extends UserApiResult {
    public static final UserApiFailure INSTANCE = new UserApiFailure();

    private UserApiFailure() {
    }
}
