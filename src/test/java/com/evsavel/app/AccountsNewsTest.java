/*
 * Robolectric tests that run the account, device, feedback and news use cases from the
 * application's Dagger object graph against a stub ApiServer, which is started before each test
 * and stopped after it. Every listener adapter appends its answer to the shared results list, so
 * each assertion reads an outcome by its position in arrival order. await drives the main looper
 * until the expected number of answers is there. Some tests instead point
 * RetrofitUtils.API_URL_PROPERTY at a local JDK HttpServer or at a host that cannot resolve, to
 * produce server-error and no-connection answers.
 */
package com.evsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.Settings;

import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import com.evsavel.app.data.auth.model.UserLogedResource;
import com.evsavel.app.data.news.local.NewsLocalDatasource;
import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.model.apiresults.RegisterDeviceIdResult;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.ui.listener.DataListener;
import com.evsavel.app.ui.listener.ResultDataListener;
import com.evsavel.app.utils.EnviromentInfo;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.evsavel.stub.ApiServer;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpServer;

import dagger.ObjectGraph;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ApiErrorResult;
import unnamed.CheckIfUpdatedNews;
import unnamed.DeactivateUser;
import unnamed.DeleteUser;
import unnamed.ErrorResult;
import unnamed.GetNew;
import unnamed.NoConnectionResult;
import unnamed.RegisterDevice;
import unnamed.SaveIp;
import unnamed.SendFeedback;
import unnamed.SendFeedbackImpl;
import unnamed.ServerErrorResult;
import unnamed.SignupWithEvsavel;
import unnamed.UnregisterDevice;
import unnamed.UserApiFailure;
import unnamed.UserApiSuccess;

@RunWith(RobolectricTestRunner.class)
public class AccountsNewsTest {
   private ApiServer server;
   /**
    * Answers from every listener in arrival order; each test starts with it empty, because JUnit
    * builds a new instance for every test.
    */
   private final List<Object> results = new ArrayList<>();

   @Before
   public void startServer() throws Exception {
      this.server = ApiServer.start();
   }

   @After
   public void stopServer() {
      this.server.stop();
   }

   static ObjectGraph graph() {
      return ((EvsavelApplication) RuntimeEnvironment.getApplication()).getObjectGraph();
   }

   /** Runs the main looper until the listener has answered `count` times in all. */
   static void await(List<?> results, int count) throws InterruptedException {
      // Tries up to 500 times with a 10 ms sleep each, about five seconds, then checks the exact
      // count. An answer beyond the expected ones also fails the check, because the loop ends as
      // soon as the count is reached.
      for (int i = 0; i < 500 && results.size() < count; i++) {
         // Runs the callbacks queued on the main looper, so answers posted there reach the
         // listeners.
         shadowOf(Looper.getMainLooper()).idle();
         Thread.sleep(10);
      }
      assertEquals(count, results.size());
   }

   /**
    * Adapter for DataListener use cases; onError carries no detail, so a failure is recorded as
    * the string "error".
    */
   private <T> DataListener<T> data() {
      return new DataListener<T>() {
         public void onSuccess(T result) { results.add(result); }
         public void onError() { results.add("error"); }
      };
   }

   private <T> SimpleDataListener<T> simple() {
      return new SimpleDataListener<T>() {
         public void onSuccess(T result) { results.add(result); }
         // Stores the integer error code itself, so success values and error codes land in the
         // same list and are told apart only by what each test expects.
         public void onError(int error) { results.add(error); }
         public void onFinnish() { }
      };
   }

   private ResultDataListener<Object> result() {
      return new ResultDataListener<Object>() {
         public void onSuccess(Object result) { results.add(result); }
         // Keeps the ErrorResult object, so tests can assertSame against singletons such as
         // ServerErrorResult.INSTANCE.
         public void onError(ErrorResult error) { results.add(error); }
         public void onError() { results.add("error"); }
      };
   }

   /**
    * Signs up with a fixed name and password and waits for exactly one more answer. It returns the
    * new user's id, or null when that answer is not a UserLogedResource, for example "error" for a
    * refused email.
    */
   private String signUp(String email) throws Exception {
      graph().get(SignupWithEvsavel.class).signUp("Ana", email, "secret", data());
      await(results, results.size() + 1);
      Object answer = results.get(results.size() - 1);
      return answer instanceof UserLogedResource ? ((UserLogedResource) answer).getId() : null;
   }

   @Test
   public void signUpRegistersEachEmailOnce() throws Exception {
      String id = signUp("ana@example.org");
      assertEquals("Ana", ((UserLogedResource) results.get(0)).getName());
      assertEquals("ana@example.org", server.users.get(id).get("email").getAsString());
      // This email differs only in letter case, and the test expects that sign-up to be refused.
      assertNull(signUp("ANA@example.org"));
      assertEquals("error", results.get(1));
   }

   @Test
   public void deleteAndDeactivateAnswerForKnownUnknownAndRefusedUsers() throws Exception {
      String id = signUp("ana@example.org");
      graph().get(DeactivateUser.class).deactivate(id, result());
      await(results, 2);
      graph().get(DeleteUser.class).delete("999", result());
      await(results, 3);
      graph().get(DeleteUser.class).delete("ana", result());
      await(results, 4);
      assertFalse(server.users.get(id).get("active").getAsBoolean());
      assertEquals(java.util.Arrays.asList(UserApiSuccess.INSTANCE, UserApiFailure.INSTANCE), results.subList(1, 3));
      assertEquals("Malformed user id ana", ((ApiErrorResult) results.get(3)).getMessage());
      graph().get(DeleteUser.class).delete(id, result());
      await(results, 5);
      assertSame(UserApiSuccess.INSTANCE, results.get(4));
      assertTrue(server.users.isEmpty());
   }

   @Test
   public void deleteReportsServerFailuresAndNoConnection() throws Exception {
      // Binding to port 0 lets the system pick a free port; the handler answers 503 with no body
      // on every path.
      HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      failing.createContext("/", exchange -> { exchange.sendResponseHeaders(503, -1); exchange.close(); });
      failing.start();
      // Sends the use case's requests to the failing server, which maps the 503 to the
      // ServerErrorResult singleton.
      System.setProperty(RetrofitUtils.API_URL_PROPERTY, "http://localhost:" + failing.getAddress().getPort() + "/");
      graph().get(DeleteUser.class).delete("1", result());
      await(results, 1);
      failing.stop(0);
      assertSame(ServerErrorResult.INSTANCE, results.get(0));
   }

   @Test
   public void deactivateWithoutAHostGivesNoConnection() throws Exception {
      // The .invalid domain never resolves, so no request reaches any server, and the answer is
      // expected to be NoConnectionResult.
      System.setProperty(RetrofitUtils.API_URL_PROPERTY, "http://api.invalid/");
      graph().get(DeactivateUser.class).deactivate("1", result());
      await(results, 1);
      assertSame(NoConnectionResult.INSTANCE, results.get(0));
   }

   @Test
   public void devicesAreRegisteredAndDropped() throws Exception {
      String id = signUp("ana@example.org");
      String device = "a1b2c3";
      // The registered device id is read from Settings.Secure ANDROID_ID, so the test sets that
      // value before registering.
      Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, device);
      graph().get(RegisterDevice.class).registerDevice(id, data());
      await(results, 2);
      assertTrue(((RegisterDeviceIdResult) results.get(1)).getRegistered());
      assertEquals(device, server.users.get(id).getAsJsonArray("devices").get(0).getAsString());
      // The null listener means unregistering adds no answer, so the next await expects only the
      // refused registration for user 999, at index 2.
      graph().get(UnregisterDevice.class).unregisterDevice(id, null);
      graph().get(RegisterDevice.class).registerDevice("999", data());
      await(results, 3);
      assertEquals("error", results.get(2));
      assertEquals(0, server.users.get(id).getAsJsonArray("devices").size());
   }

   @Test
   public void checkIfUpdatedNewsCountsNewerItems() throws Exception {
      graph().get(CheckIfUpdatedNews.class).execute(simple());
      await(results, 1);
      assertEquals(3, results.get(0));
      new NewsLocalDatasource(preferences()).saveNews(new Gson().fromJson("[{\"id\":\"1\"},{\"id\":\"2\"}]", new TypeToken<List<NewsModel>>() { }.getType()));
      graph().get(CheckIfUpdatedNews.class).execute(simple());
      await(results, 2);
      assertEquals(1, results.get(1));
      server.stop();
      graph().get(CheckIfUpdatedNews.class).execute(simple());
      await(results, 3);
      assertEquals(0, results.get(2));
   }

   @Test
   public void checkIfUpdatedNewsCountsNoneWhenTheServerHasNone() throws Exception {
      HttpServer empty = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
      // Every path answers the two-byte body [] with a declared length of 2, so the server reports
      // no news at all.
      empty.createContext("/", exchange -> { exchange.sendResponseHeaders(200, 2); exchange.getResponseBody().write("[]".getBytes()); exchange.close(); });
      empty.start();
      System.setProperty(RetrofitUtils.API_URL_PROPERTY, "http://localhost:" + empty.getAddress().getPort() + "/");
      new NewsLocalDatasource(preferences()).saveNews(new Gson().fromJson("[{\"id\":\"1\"}]", new TypeToken<List<NewsModel>>() { }.getType()));
      graph().get(CheckIfUpdatedNews.class).execute(simple());
      await(results, 1);
      empty.stop(0);
      // Even with id 1 stored locally, an empty server list gives 0.
      assertEquals(0, results.get(0));
   }

   private static SharedPreferenceManager preferences() {
      return new SharedPreferenceManager(RuntimeEnvironment.getApplication());
   }

   @Test
   public void getNewReadsStorageThenTheServer() throws Exception {
      graph().get(GetNew.class).execute("3", simple());
      await(results, 1);
      assertEquals("Audio tours now work offline", ((NewsModel) results.get(0)).getTitle());
      graph().get(GetNew.class).execute("42", simple());
      await(results, 2);
      assertEquals(3, results.get(1));
      server.stop();
      graph().get(GetNew.class).execute("1", simple());
      await(results, 3);
      assertEquals("1", ((NewsModel) results.get(2)).getId());
      graph().get(GetNew.class).execute("42", simple());
      await(results, 4);
      assertEquals(3, results.get(3));
   }

   @Test
   public void saveIpStoresTheDevicesAddress() throws Exception {
      graph().get(SaveIp.class).saveCurrentIp();
      String expected = new EnviromentInfo().getIp();
      // The ip value appears asynchronously with no listener, so the test polls the preferences
      // directly for up to about five seconds instead of using await.
      for (int i = 0; i < 500 && preferences().getString("ip", null) == null; i++) {
         Thread.sleep(10);
      }
      assertEquals(expected, preferences().getString("ip", null));
   }

   @Test
   public void feedbackIsRecordedOrRefused() throws Exception {
      SendFeedback.Listener listener = new SendFeedback.Listener() {
         public void onSuccess() { results.add("sent"); }
         public void onError() { results.add("refused"); }
      };
      graph().get(SendFeedbackImpl.class).execute("1", "ana@example.org", "Great tours", listener);
      await(results, 1);
      graph().get(SendFeedbackImpl.class).execute("1", "ana@example.org", " ", listener);
      await(results, 2);
      assertEquals(java.util.Arrays.asList("sent", "refused"), results);
      assertEquals("Great tours", server.feedback.get(0).get("feedback").getAsString());
      assertEquals(1, server.feedback.size());
   }
}
