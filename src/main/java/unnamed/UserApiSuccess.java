/*
 * A singleton success outcome for user API calls, matched by identity against INSTANCE because the
 * constructor is private.
 */
package unnamed;

import com.evsavel.app.data.base.UserApiResult;

public final class UserApiSuccess extends UserApiResult {
    public static final UserApiSuccess INSTANCE = new UserApiSuccess();

    private UserApiSuccess() {
    }
}
