/*
 * Plain JUnit checks on model rules: the destination enums map their lower-case wire values both
 * ways and throw IllegalArgumentException on unknown ones, and the params classes serialise every
 * key, writing unset ids as "0".
 */
package com.evsavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.evsavel.app.ui.destination.model.BlockType;
import com.evsavel.app.ui.destination.model.DestinationCategoryLevel;
import com.evsavel.app.ui.destination.model.Type;
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes;
import com.google.gson.Gson;

import org.junit.Test;

import unnamed.StarModuleParams;
import unnamed.TourByPoiParams;

public class ModelRulesTest {

   @Test
   public void enumsMapTheirLowerCaseValuesAndRejectOthers() {
      assertEquals(BlockType.RIVER, BlockType.Companion.fromValue("river"));
      assertEquals("river", BlockType.RIVER.toString());
      assertEquals(DestinationCategoryLevel.SUBCATEGORY, DestinationCategoryLevel.Companion.fromValue("subcategory"));
      assertEquals(Type.CUSTOM_LIST, Type.Companion.fromValue("custom_list"));
      assertEquals(NavigationSectionTypes.TOSEE, NavigationSectionTypes.Companion.fromValue("tosee"));
      // Each lambda passes a value its enum does not know; the loop fails as soon as any call
      // returns instead of throwing.
      Runnable[] unknown = {
         () -> BlockType.Companion.fromValue("carousel"),
         () -> DestinationCategoryLevel.Companion.fromValue("area"),
         () -> Type.Companion.fromValue("town"),
         () -> NavigationSectionTypes.Companion.fromValue("nearby"),
      };
      for (Runnable call : unknown) {
         try {
            call.run();
            fail("an unknown value must throw");
         } catch (IllegalArgumentException expected) {
         }
      }
   }

   @Test
   public void paramsAlwaysWriteEveryKey() {
      Gson gson = new Gson();
      StarModuleParams star = new StarModuleParams();
      star.setPoiId("12");
      star.setCityId("4");
      // Ids never set still appear as "0", so Gson, which drops null fields by default, sees
      // non-null defaults.
      assertEquals("{\"poi_id\":\"12\",\"city_id\":\"4\",\"country_id\":\"0\",\"zone_id\":\"0\",\"subcategory_id\":\"0\"}", gson.toJson(star));
      TourByPoiParams tour = new TourByPoiParams();
      assertEquals("{\"poi_id\":\"0\"}", gson.toJson(tour));
      tour.setPoiId("9");
      assertEquals("{\"poi_id\":\"9\"}", gson.toJson(tour));
   }
}
