/*
 * Parses one laundry JSON record with Gson and checks three things: the keys it binds, the
 * language switch in getName, and the generated equals, hashCode and toString. AppConfig.isArabic
 * is static, so the After hook resets it to English for later tests.
 */
package app.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import app.settings.AppConfig;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

public class ModelsTest {
    /**
     * Coordinates are strings in the JSON and stay strings in the model. The nested area parses
     * into a Region, with titleEn filling englishTitle.
     */
    private static final String LAUNDRY = "{\"id\":11,\"areaId\":1,\"englishName\":\"Clean Wave\",\"arabicName\":\"كلين ويف\","
            + "\"englishAddress\":\"12 Road 9\",\"arabicAddress\":\"١٢ شارع ٩\",\"mobileNumber\":\"0100\","
            + "\"latitude\":\"29.9\",\"longitude\":\"31.2\",\"area\":{\"id\":1,\"titleEn\":\"Maadi\",\"titleAr\":\"المعادي\"}}";
    private final Gson gson = new Gson();

    @After
    public void english() {
        AppConfig.isArabic = false;
    }

    @Test
    public void gsonReadsTheKeysAndNamesFollowTheLanguage() {
        Laundry laundry = gson.fromJson(LAUNDRY, Laundry.class);
        assertEquals("0100", laundry.mobileNumber);
        assertEquals("31.2", laundry.longitude);
        AppConfig.isArabic = false;
        assertEquals("Clean Wave", laundry.getName());
        assertEquals("Maadi", laundry.area.getName());
        // getName reads the static flag each time it is called, so the same parsed object answers
        // in either language.
        AppConfig.isArabic = true;
        assertEquals("كلين ويف", laundry.getName());
        assertEquals("المعادي", laundry.area.getName());
    }

    @Test
    public void equalityCoversEveryFieldWithTheNestedArea() {
        Laundry laundry = gson.fromJson(LAUNDRY, Laundry.class);
        Laundry same = gson.fromJson(LAUNDRY, Laundry.class);
        assertEquals(laundry, same);
        assertEquals(laundry.hashCode(), same.hashCode());
        // Changing only the nested area's English title makes both the areas and the laundries
        // unequal, so equals compares the area by value.
        same.area.englishTitle = "Degla";
        assertNotEquals(laundry, same);
        assertNotEquals(laundry.area, same.area);
        assertEquals("Region(titleAr=المعادي, titleEn=Maadi, id=1)", laundry.area.toString());
        // The exact field order is asserted, Arabic before English with id last, so reordering the
        // model's fields breaks this test.
        assertEquals("Laundry(arabicName=كلين ويف, englishName=Clean Wave, arabicAddress=١٢ شارع ٩, englishAddress=12 Road 9, "
                + "mobileNumber=0100, latitude=29.9, longitude=31.2, areaId=1, area=" + laundry.area + ", id=11)", laundry.toString());
    }
}
