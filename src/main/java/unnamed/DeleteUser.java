package unnamed;

import com.evsavel.app.data.auth.AuthApiDataSource;
import com.evsavel.app.data.base.UserApiResult;
import com.evsavel.app.ui.listener.ResultDataListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
   d1 = {"\0(\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\nR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\f"},
   d2 = {"Lcom/evsavel/app/domain/auth/DeleteUser;", "", "authApiDataSource", "Lcom/evsavel/app/data/auth/AuthApiDataSource;", "(Lcom/evsavel/app/data/auth/AuthApiDataSource;)V", "delete", "", "userId", "", "listener", "Lcom/evsavel/app/ui/listener/ResultDataListener;", "Lcom/evsavel/app/data/base/UserApiResult;", "EvsavelApp_austriaRelease"}
)
public final class DeleteUser {
   private final AuthApiDataSource authApiDataSource;

   @Inject
   public DeleteUser(AuthApiDataSource authApiDataSource) {
      Intrinsics.checkNotNullParameter(authApiDataSource, "authApiDataSource");
      this.authApiDataSource = authApiDataSource;
   }

   public final void delete(String userId, ResultDataListener<? super UserApiResult> listener) {
      Intrinsics.checkNotNullParameter(userId, "userId");
      Intrinsics.checkNotNullParameter(listener, "listener");
      this.authApiDataSource.deleteUser(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DeleteUserObserver(listener));
   }
}
