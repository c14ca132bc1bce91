/*
 * Robolectric tests of TrackingWrapper and two user-property senders, checked against what the
 * Amplitude SDK stored locally. Before each test, Amplitude is put offline and the test waits for
 * its background initialization. It also records how many identify events are already stored, so
 * that sent() only merges the $set or $setOnce properties queued during the test. The SDK's
 * private fields and database helper are reached by reflection. await() and sent() poll every 20
 * ms for up to 5 s.
 */
package com.evsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.amplitude.api.Amplitude;
import com.amplitude.api.AmplitudeClient;
import com.evsavel.app.core.tracking.TrackingWrapper;
import com.evsavel.app.model.User;
import com.evsavel.app.utils.SharedPreferenceManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MarketIdUserProperty;
import unnamed.SetUserCampaignData;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {
   /**
    * JUnit builds a new instance for each test, so these fields are read again from the
    * application that Robolectric creates for that test.
    */
   private final EvsavelApplication app = (EvsavelApplication) RuntimeEnvironment.getApplication();
   private final TrackingWrapper wrapper = app.getObjectGraph().get(TrackingWrapper.class);
   private final AmplitudeClient amplitude = Amplitude.getInstance();
   /**
    * The number of identify events stored before the test; sent() skips that many.
    */
   private int queued;

   @Before
   public void waitForAmplitude() throws Exception {
      amplitude.setOffline(true);
      // The SDK sets initialized and the device id on its own thread, so reading them earlier
      // could race.
      await(() -> (Boolean) field("initialized") && amplitude.getDeviceId() != null);
      queued = identifys().size();
   }

   @Test
   public void initStartsAmplitudeWithTheApplication() throws Exception {
      assertSame(app, field("context"));
      assertEquals("YOUR_AMPLITUDE_PROD_KEY", field("apiKey"));
   }

   @Test
   public void loginSendsTheUserPropertiesOnlyForAUserWithConsent() throws Exception {
      User user = new User();
      user.id = "42";
      user.userName = "ana";
      user.fullName = "Ana Maria Silva";
      user.hometownId = "7";
      amplitude.setUserId("42");
      await(() -> "42".equals(amplitude.getUserId()));
      // A null user must be accepted without throwing.
      wrapper.trackLoginUserProperties(null);
      wrapper.trackLoginUserProperties(user);
      // Without the ALLOW_TRACKING preference, the user id is expected to be cleared and no
      // identify queued, which the count comparison checks.
      await(() -> amplitude.getUserId() == null);
      assertEquals(queued, identifys().size());

      app.getObjectGraph().get(SharedPreferenceManager.class).put(TrackingWrapper.ALLOW_TRACKING, true);
      wrapper.trackLoginUserProperties(user);
      // first_name is expected to be the first word of fullName: "Ana Maria Silva" gives "Ana".
      assertEquals("{\"logged\":\"true\",\"user_id\":\"42\",\"username\":\"ana\",\"full_name\":\"Ana Maria Silva\","
            + "\"first_name\":\"Ana\",\"hometown\":\"7\"}", sent("$set", 6).toString());
   }

   @Test
   public void trackAsAnonymousUserClearsTheUserIdAndRenewsTheDeviceId() throws Exception {
      amplitude.setUserId("42");
      await(() -> "42".equals(amplitude.getUserId()));
      String device = amplitude.getDeviceId();
      wrapper.trackAsAnonymousUser();
      // Passes only once the user id is gone and the device id differs from the one saved above.
      await(() -> amplitude.getUserId() == null && !device.equals(amplitude.getDeviceId()));
   }

   @Test
   public void campaignDataSendsCampaignSourceMediumAndTerm() throws Exception {
      new SetUserCampaignData("email", "newsletter", "spring", "lisbon").setUserProperties();
      JSONObject set = sent("$set", 8);
      // The arguments map to medium "email", source "newsletter", campaign "spring" and term
      // "lisbon". Each value also appears under an analytics_ key, giving the 8 keys awaited
      // above.
      String[] expected = {"campaign", "spring", "utm_campaign", "spring", "utm_source", "newsletter",
            "analytics_utm_source", "newsletter", "utm_medium", "email", "analytics_utm_medium", "email",
            "utm_term", "lisbon", "analytics_utm_term", "lisbon"};
      for (int i = 0; i < expected.length; i += 2) {
         // The key is the assertion message, so a failure names the property that differs.
         assertEquals(expected[i], expected[i + 1], set.get(expected[i]));
      }
   }

   @Test
   public void marketIdSetsTheStoreOnce() throws Exception {
      new MarketIdUserProperty(null).send();
      // A null market id is expected to be sent once, as an empty store value.
      assertEquals("{\"store\":\"\"}", sent("$setOnce", 1).toString());
   }

   /** Merges the `op` user properties of the identify events queued since the test began. */
   private JSONObject sent(String op, int keys) throws Exception {
      JSONObject merged = new JSONObject();
      // Merging continues until the requested number of keys is present or 5 s pass. A later
      // identify overwrites an earlier value for the same key. A short result is still returned,
      // so the caller's assertion shows what is missing.
      long end = System.currentTimeMillis() + 5000;
      do {
         List<JSONObject> all = identifys();
         for (JSONObject identify : all.subList(queued, all.size())) {
            JSONObject props = identify.getJSONObject("user_properties").optJSONObject(op);
            // An identify without this op gives a null iterator, and the loop skips it.
            for (Iterator<String> it = props == null ? null : props.keys(); it != null && it.hasNext(); ) {
               String key = it.next();
               merged.put(key, props.get(key));
            }
         }
      } while (merged.length() < keys && System.currentTimeMillis() < end && sleep());
      return merged;
   }

   @SuppressWarnings("unchecked")
   private List<JSONObject> identifys() throws Exception {
      // dbHelper is a private field of AmplitudeClient, and getIdentifys is called on it by
      // reflection.
      Object db = field("dbHelper");
      Method getIdentifys = db.getClass().getDeclaredMethod("getIdentifys", long.class, long.class);
      getIdentifys.setAccessible(true);
      return (List<JSONObject>) getIdentifys.invoke(db, -1L, -1L);
   }

   private Object field(String name) throws Exception {
      Field field = AmplitudeClient.class.getDeclaredField(name);
      field.setAccessible(true);
      return field.get(amplitude);
   }

   private static void await(Callable<Boolean> done) throws Exception {
      long end = System.currentTimeMillis() + 5000;
      while (!done.call()) {
         // Fails with "timed out" once 5 s pass without the condition holding.
         assertTrue("timed out", System.currentTimeMillis() < end);
         sleep();
      }
   }

   private static boolean sleep() {
      try {
         Thread.sleep(20);
      } catch (InterruptedException e) {
         // The interrupt flag is restored so callers can still see the interruption.
         Thread.currentThread().interrupt();
      }
      return true;
   }
}
