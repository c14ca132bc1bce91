package com.evsavel.app.data.base;

/** The answer to a request about the user's account: UserApiSuccess or UserApiFailure. */
public abstract class UserApiResult {
}
